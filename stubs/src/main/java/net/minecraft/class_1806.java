// Stand-in for Minecraft's FilledMapItem; map pixels are not drawn.
package net.minecraft;

public class class_1806 {
	public static class_1799 method_8005(class_1937 world, int x, int z, byte scale, boolean showIcons, boolean unlimitedTracking) {
		return new class_1799(class_1802.field_8204);
	}
	public static void method_8002(class_3218 world, class_1799 map) {}
}
