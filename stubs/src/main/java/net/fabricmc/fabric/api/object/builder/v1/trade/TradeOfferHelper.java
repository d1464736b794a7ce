// Stand-in for Fabric API's TradeOfferHelper.
package net.fabricmc.fabric.api.object.builder.v1.trade;

import it.unimi.dsi.fastutil.ints.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.*;

public final class TradeOfferHelper {
	public static void registerVillagerOffers(class_3852 profession, int level, Consumer<List<class_3853.class_1652>> factories) {
		Int2ObjectMap<class_3853.class_1652[]> byLevel = class_3853.field_17067.computeIfAbsent(profession, p -> new Int2ObjectOpenHashMap<>());
		List<class_3853.class_1652> list = new ArrayList<>(List.of(byLevel.getOrDefault(level, new class_3853.class_1652[0])));
		factories.accept(list);
		byLevel.put(level, list.toArray(new class_3853.class_1652[0]));
	}
}
