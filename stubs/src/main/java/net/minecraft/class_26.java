// Stand-in for Minecraft's PersistentStateManager: saves to NBT kept in memory.
package net.minecraft;

import java.util.*;

public class class_26 {
	private final Map<String, class_18> loaded = new HashMap<>();
	private final Map<String, class_2487> saved = new HashMap<>();
	public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) {
		return (T) loaded.computeIfAbsent(id, key -> saved.containsKey(key)
				? type.deserializer().apply(saved.get(key), null)
				: type.constructor().get());
	}
	public void method_125() {
		loaded.forEach((id, state) -> {
			if (state.method_79()) {
				saved.put(id, state.method_75(new class_2487(), null));
				state.method_78(false);
			}
		});
	}
	/** Drops the states in memory, as a restart does, so the next lookup loads the saved NBT. */
	public void unload() { loaded.clear(); }
}
