// Stand-in for Minecraft's ItemStack: an item, a count and components.
package net.minecraft;

import java.util.*;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);
	private final class_1792 item;
	private int count;
	private final Map<class_9331<?>, Object> components = new HashMap<>();
	public class_1799(class_1935 item) { this(item, 1); }
	public class_1799(class_1935 item, int count) {
		this.item = item.method_8389();
		this.count = count;
	}
	public int method_7947() { return method_7960() ? 0 : count; }
	public boolean method_7960() { return item == class_1802.field_8162 || count <= 0; }
	public void method_7934(int amount) { count -= amount; }
	public <T> T method_57379(class_9331<? super T> type, T value) { return (T) components.put(type, value); }
	/**
	 * Only components set on this stack are found here, while Minecraft falls back to the item's
	 * defaults.
	 */
	public <T> T method_58694(class_9331<? extends T> type) { return (T) components.get(type); }
}
