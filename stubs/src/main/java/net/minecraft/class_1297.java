// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.*;

public abstract class class_1297 {
	private final class_1937 world;
	private final UUID uuid = UUID.randomUUID();
	private final Set<String> commandTags = new HashSet<>();
	private double x;
	private double y;
	private double z;
	private boolean removed;
	private final class_1299<?> type;
	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
	}
	public class_1299<?> method_5864() { return type; }
	public class_1937 method_37908() { return world; }
	public UUID method_5667() { return uuid; }
	public String method_5820() { return uuid.toString(); }
	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public class_2338 method_24515() { return class_2338.method_49637(x, y, z); }
	public void method_5814(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
	/**
	 * Yaw and pitch are ignored here, while Minecraft's entity also stores them.
	 */
	public void method_5808(double x, double y, double z, float yaw, float pitch) { method_5814(x, y, z); }
	public double method_5858(class_1297 other) {
		double dx = x - other.x, dy = y - other.y, dz = z - other.z;
		return dx * dx + dy * dy + dz * dz;
	}
	public Set<String> method_5752() { return commandTags; }
	public boolean method_5780(String tag) { return commandTags.size() < 1024 && commandTags.add(tag); }
	public boolean method_5805() { return !removed; }
	public boolean method_31481() { return removed; }
	public void method_31472() { removed = true; }
	public boolean method_7325() { return false; }
	public class_268 method_5781() { return world.method_8428().method_1164(method_5820()); }
	public boolean method_5722(class_1297 other) { return method_5781() != null && method_5781() == other.method_5781(); }
}
