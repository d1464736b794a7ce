// Stand-in for Minecraft's SimpleRegistry.
package net.minecraft;

import java.util.*;

public class class_2370<T> implements class_7922<T> {
	private final Map<class_2960, T> entries = new LinkedHashMap<>();
	private final Map<T, class_2960> ids = new IdentityHashMap<>();
	void add(class_2960 id, T entry) {
		entries.put(id, entry);
		ids.put(entry, id);
	}
	/**
	 * Unknown entries or ids give null here, not a defaulted registry's default.
	 */
	public class_2960 method_10221(T entry) { return ids.get(entry); }
	public T method_10223(class_2960 id) { return entries.get(id); }
	public Set<class_2960> method_10235() { return entries.keySet(); }
	public Iterator<T> iterator() { return entries.values().iterator(); }
}
