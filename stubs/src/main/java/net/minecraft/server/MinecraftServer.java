// Stand-in for Minecraft's MinecraftServer: an overworld, the dynamic registries with the vanilla village house pools, ticks and reloads.
package net.minecraft.server;

import com.mojang.datafixers.util.Pair;
import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.minecraft.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.BooleanSupplier;

public class MinecraftServer {
	private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
	private final Map<class_5321<?>, class_2378<?>> registries = Map.of(class_7924.field_41249, villagePools());
	private final class_5455.class_6890 registryManager = new class_5455.class_6890() {
		@SuppressWarnings("unchecked")
		public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) { return (class_2378<E>) registries.get(key); }
	};
	public MinecraftServer() { worlds.put(class_1937.field_25179, new class_3218(this, class_1937.field_25179)); }
	/** The vanilla village house pools as the game decodes them: immutable element lists. */
	private static class_2370<class_3785> villagePools() {
		class_2370<class_3785> pools = new class_2370<>();
		for (String village : new String[] {"plains", "taiga"}) {
			class_3784 house = class_3784.method_30434("minecraft:village/" + village + "/houses/" + village + "_small_house_1").apply(class_3785.class_3786.field_16687);
			class_2378.method_10230(pools, class_2960.method_60656("village/" + village + "/houses"), new class_3785(null, List.of(Pair.of(house, 2))));
		}
		return pools;
	}
	public boolean method_3823() {
		ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(this);
		return true;
	}
	public void method_3748(BooleanSupplier shouldKeepTicking) {
		worlds.values().forEach(world -> world.method_18765(shouldKeepTicking));
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
	}
	public CompletableFuture<Void> method_29439(Collection<String> dataPacks) {
		ServerLifecycleEvents.END_DATA_PACK_RELOAD.invoker().endDataPackReload(this, null, true);
		return CompletableFuture.completedFuture(null);
	}
	public class_3218 method_30002() { return worlds.get(class_1937.field_25179); }
	public class_3218 method_3847(class_5321<class_1937> key) { return worlds.get(key); }
	public Iterable<class_3218> method_3738() { return worlds.values(); }
	public class_5455.class_6890 method_30611() { return registryManager; }
	public void method_3776(class_1267 difficulty, boolean forceUpdate) { worlds.values().forEach(world -> world.setDifficulty(difficulty)); }
}
