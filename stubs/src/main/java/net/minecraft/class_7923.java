// Stand-in for Minecraft's Registries.
package net.minecraft;

public final class class_7923 {
	/**
	 * These registries are never frozen, while the game freezes its own after startup.
	 */
	public static final class_7922<class_2248> field_41175 = new class_2370<>();
	public static final class_7922<class_1299<?>> field_41177 = new class_2370<>();
	public static final class_7922<class_1792> field_41178 = new class_2370<>();
	public static final class_2378<class_2591<?>> field_41181 = new class_2370<>();
	public static final class_2378<class_7151<?>> field_41147 = new class_2370<>();
	public static final class_2378<class_3828<?>> field_41161 = new class_2370<>();
}
