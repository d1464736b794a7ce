// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import com.google.gson.JsonParser;
import net.minecraft.server.MinecraftServer;
import java.io.*;
import java.util.*;
import java.util.function.BooleanSupplier;

public class class_3218 extends class_1937 implements class_5281 {
	private final MinecraftServer server;
	private final class_26 persistentStateManager = new class_26();
	/** Structure starts in this world, by position; world generation is not rebuilt, so the caller records them. */
	public final Map<class_2338, class_2960> structureStarts = new LinkedHashMap<>();
	public class_3218(MinecraftServer server, class_5321<class_1937> registryKey) {
		super(registryKey, false);
		this.server = server;
	}
	public class_3218 method_8410() { return this; }
	public MinecraftServer method_8503() { return server; }
	public class_26 method_17983() { return persistentStateManager; }
	public void method_18765(BooleanSupplier shouldKeepTicking) { method_18471(); }
	/**
	 * Scans only the recorded starts, horizontally, within radius times 16 blocks, and ignores the
	 * last flag, while the game asks the chunk generator.
	 */
	public class_2338 method_8487(class_6862<class_3195> tag, class_2338 pos, int radius, boolean skipReferencedStructures) {
		Set<class_2960> members = tagMembers(tag.comp_327());
		class_2338 nearest = null;
		double best = Math.pow(radius * 16.0, 2);
		for (Map.Entry<class_2338, class_2960> start : structureStarts.entrySet()) {
			double dx = start.getKey().method_10263() - pos.method_10263(), dz = start.getKey().method_10260() - pos.method_10260();
			if (members.contains(start.getValue()) && dx * dx + dz * dz <= best) {
				best = dx * dx + dz * dz;
				nearest = start.getKey();
			}
		}
		return nearest;
	}
	private static Set<class_2960> tagMembers(class_2960 tag) {
		Set<class_2960> members = new HashSet<>();
		InputStream in = class_3218.class.getClassLoader().getResourceAsStream("data/" + tag.method_12836() + "/tags/worldgen/structure/" + tag.method_12832() + ".json");
		// Nested "#" tag entries are not expanded, unlike the game.
		if (in != null) { JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("values").forEach(v -> members.add(class_2960.method_60654(v.getAsString()))); }
		return members;
	}
}
