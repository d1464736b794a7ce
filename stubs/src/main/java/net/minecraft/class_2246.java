// Stand-in for Minecraft's Blocks.
package net.minecraft;

/**
 * Registers just three blocks, unlike the game's full block list.
 */
public final class class_2246 {
	public static final class_2248 field_10124 = register("air");
	public static final class_2248 field_10219 = register("grass_block");
	public static final class_2248 field_10566 = register("dirt");
	private static class_2248 register(String name) {
		return class_2378.method_10230(class_7923.field_41175, class_2960.method_60656(name), new class_2248(class_4970.class_2251.method_9637()));
	}
}
