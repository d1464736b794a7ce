// Stand-in for Fabric Loader's launcher: reads each fabric.mod.json, starts Mixin, loads the game and the mods through Mixin's transformer and calls their entrypoints.
package net.fabricmc.loader.launch;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;

public final class Knot {
	private static ClassLoader gameLoader;
	private Knot() {}
	/** Starts the loader once and returns the class loader that holds the game and the mods. */
	public static synchronized ClassLoader start() throws Exception {
		if (gameLoader != null) { return gameLoader; }
		ClassLoader parent = Knot.class.getClassLoader();
		List<JsonObject> mods = new ArrayList<>();
		for (URL url : Collections.list(parent.getResources("fabric.mod.json"))) {
			try (InputStreamReader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
				mods.add(JsonParser.parseReader(reader).getAsJsonObject());
			}
		}
		MixinBootstrap.init();
		for (JsonObject mod : mods) {
			if (mod.has("mixins")) { mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString())); }
		}
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		gameLoader = new KnotClassLoader(parent, MixinServiceKnot.transformer);
		Thread.currentThread().setContextClassLoader(gameLoader);
		invokeEntrypoints(mods, "main", "onInitialize");
		invokeEntrypoints(mods, "client", "onInitializeClient");
		for (JsonObject mod : mods) { System.out.println("Loaded mod " + mod.get("id").getAsString() + " " + mod.get("version").getAsString()); }
		return gameLoader;
	}
	private static void invokeEntrypoints(List<JsonObject> mods, String type, String method) throws Exception {
		for (JsonObject mod : mods) {
			JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
			if (entrypoints != null && entrypoints.has(type)) {
				for (JsonElement name : entrypoints.getAsJsonArray(type)) {
					Class<?> entrypoint = gameLoader.loadClass(name.getAsString());
					entrypoint.getMethod(method).invoke(entrypoint.getConstructor().newInstance());
				}
			}
		}
	}
	public static void main(String[] args) throws Exception {
		start().loadClass("net.minecraft.server.Main").getMethod("main", String[].class).invoke(null, (Object) args);
	}
}
