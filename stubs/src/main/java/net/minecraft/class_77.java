// Stand-in for Minecraft's ItemEntry.
package net.minecraft;

public final class class_77 {
	public static class_79.class_80<?> method_411(class_1935 item) { return new Builder(item.method_8389()); }
	private static final class Builder extends class_79.class_80<Builder> {
		private final class_1792 item;
		Builder(class_1792 item) { this.item = item; }
		/**
		 * Always one item, with no weight, conditions or functions.
		 */
		public class_79 method_419() { return lootConsumer -> lootConsumer.accept(new class_1799(item)); }
	}
}
