// Stand-in for Minecraft's MapDecorationTypes.
package net.minecraft;

public final class class_21 {
	public static final class_6880<Object> field_110 = class_6880.method_40223("target_x");
}
