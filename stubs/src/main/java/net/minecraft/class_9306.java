// Stand-in for Minecraft's TradedItem.
package net.minecraft;

public record class_9306(class_1792 item, int count) {
	public class_9306(class_1935 item) { this(item, 1); }
	public class_9306(class_1935 item, int count) { this(item.method_8389(), count); }
	public class_1799 createDisplayStack() { return new class_1799(item, count); }
}
