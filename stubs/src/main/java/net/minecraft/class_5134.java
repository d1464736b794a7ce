// Stand-in for Minecraft's EntityAttributes.
package net.minecraft;

public final class class_5134 {
	public static final class_6880<class_1320> field_23717 = class_6880.method_40223(new class_1320("attribute.name.generic.follow_range", 32.0));
}
