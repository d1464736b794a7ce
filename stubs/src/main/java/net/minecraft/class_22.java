// Stand-in for Minecraft's MapState: the decorations of a map.
package net.minecraft;

public class class_22 {
	public static void method_110(class_1799 stack, class_2338 pos, String id, class_6880<?> decorationType) {
		class_9292 decorations = stack.method_58694(class_9334.field_49647);
		stack.method_57379(class_9334.field_49647, (decorations == null ? class_9292.field_49347 : decorations)
				.method_57503(id, new class_9292.class_9293(decorationType, pos.method_10263(), pos.method_10260(), 180.0F)));
	}
}
