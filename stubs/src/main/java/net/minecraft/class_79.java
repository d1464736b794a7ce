// Stand-in for Minecraft's LootPoolEntry.
package net.minecraft;

import java.util.function.Consumer;

public interface class_79 {
	void generate(Consumer<class_1799> lootConsumer);
	abstract class class_80<T extends class_80<T>> { public abstract class_79 method_419(); }
}
