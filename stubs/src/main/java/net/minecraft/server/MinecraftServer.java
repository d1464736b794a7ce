// Stand-in for Minecraft's MinecraftServer and its Main.
package net.minecraft.server;

import com.mojang.datafixers.util.Pair;
import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.minecraft.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.BooleanSupplier;

public class MinecraftServer {
	private final class_3218 overworld = new class_3218(this, class_1937.field_25179);
	private final class_2370<class_3785> templatePools = new class_2370<>();
	private final class_5455.class_6890 registryManager = new class_5455.class_6890() {
		public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
			// Only the template pool registry is served; any other key gives null, where the game
			// throws.
			return key.equals(class_7924.field_41249) ? (class_2378<E>) templatePools : null;
		}
	};
	public MinecraftServer() {
		for (String village : new String[] {"plains", "taiga"}) {
			class_3784 house = class_3784.method_30434("minecraft:village/" + village + "/houses/" + village + "_small_house_1").apply(class_3785.class_3786.field_16687);
			class_2378.method_10230(templatePools, class_2960.method_60656("village/" + village + "/houses"), new class_3785(null, List.of(Pair.of(house, 2))));
		}
	}
	public static void main(String[] args) throws Exception {
		MinecraftServer server = new MinecraftServer();
		server.method_3823();
		System.out.println("Server started");
		if (args.length > 0) {
			Class.forName(args[0], true, MinecraftServer.class.getClassLoader()).getMethod("main", String[].class).invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
		}
		for (int tick = 0; tick < 20; tick++) { server.method_3748(() -> true); }
		System.out.println("Server ticked 20 times, stopping");
	}
	public boolean method_3823() {
		ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(this);
		return true;
	}
	public void method_3748(BooleanSupplier shouldKeepTicking) {
		overworld.method_18765(shouldKeepTicking);
		// START_SERVER_TICK is never fired here, unlike the game.
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
	}
	public CompletableFuture<Void> method_29439(Collection<String> dataPacks) {
		// Reloads nothing and fires only the end event, with a null manager.
		ServerLifecycleEvents.END_DATA_PACK_RELOAD.invoker().endDataPackReload(this, null, true);
		return CompletableFuture.completedFuture(null);
	}
	public class_3218 method_30002() { return overworld; }
	public Iterable<class_3218> method_3738() { return List.of(overworld); }
	public class_5455.class_6890 method_30611() { return registryManager; }
	public void method_3776(class_1267 difficulty, boolean forceUpdate) { overworld.setDifficulty(difficulty); }
}
