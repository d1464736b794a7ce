// Stand-in for Minecraft's LootTable: its pools, rolled with a random.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.*;

public class class_52 {
	private final List<class_55> pools;
	private class_52(List<class_55> pools) { this.pools = pools; }
	public static class_53 method_324() { return new class_53(); }
	/**
	 * Ignores the parameters, so only the random reaches the pools.
	 */
	public ObjectArrayList<class_1799> method_60569(Object parameters, class_5819 random) {
		ObjectArrayList<class_1799> loot = new ObjectArrayList<>();
		class_47 context = new class_47(random);
		pools.forEach(pool -> pool.method_341(loot::add, context));
		return loot;
	}
	public static class class_53 {
		private final List<class_55> pools = new ArrayList<>();
		public class_53 method_336(class_55.class_56 pool) {
			pools.add(pool.method_355());
			return this;
		}
		public class_52 method_338() { return new class_52(List.copyOf(pools)); }
	}
}
