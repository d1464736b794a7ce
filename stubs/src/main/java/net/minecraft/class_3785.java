// Stand-in for Minecraft's StructurePool.
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.List;

public class class_3785 {
	private final List<Pair<class_3784, Integer>> field_16864;
	private final ObjectArrayList<class_3784> field_16680 = new ObjectArrayList<>();
	/**
	 * The fallback pool is dropped, while the game keeps it.
	 */
	public class_3785(class_6880<class_3785> fallback, List<Pair<class_3784, Integer>> elementCounts) {
		this.field_16864 = elementCounts;
		for (Pair<class_3784, Integer> pair : elementCounts) {
			for (int i = 0; i < pair.getSecond(); i++) { field_16680.add(pair.getFirst()); }
		}
	}
	public enum class_3786 { field_16687 } // RIGID
}
