// Stand-in for Minecraft's NbtCompound, with the game's defaults for missing keys.
package net.minecraft;

import java.util.*;

public class class_2487 implements class_2520 {
	private final Map<String, Object> values = new HashMap<>();
	public byte method_10711() { return field_33260; }
	public class_2520 method_10566(String key, class_2520 element) { return (class_2520) values.put(key, element); }
	public void method_10582(String key, String value) { values.put(key, value); }
	public void method_10569(String key, int value) { values.put(key, value); }
	public void method_10544(String key, long value) { values.put(key, value); }
	public void method_10556(String key, boolean value) { values.put(key, value); }
	public void method_25927(String key, UUID value) { values.put(key, value); }
	public String method_10558(String key) { return values.get(key) instanceof String s ? s : ""; }
	/**
	 * Reads only a stored int, while the game narrows any stored number.
	 */
	public int method_10550(String key) { return values.get(key) instanceof Integer i ? i : 0; }
	public long method_10537(String key) { return values.get(key) instanceof Long l ? l : 0L; }
	public boolean method_10577(String key) { return values.get(key) instanceof Boolean b && b; }
	/**
	 * A missing key gives null here, while the game throws.
	 */
	public UUID method_25926(String key) { return (UUID) values.get(key); }
	public class_2499 method_10554(String key, int type) {
		return values.get(key) instanceof class_2499 list && (list.isEmpty() || list.get(0).method_10711() == type) ? list : new class_2499();
	}
}
