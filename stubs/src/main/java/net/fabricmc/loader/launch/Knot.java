// Stand-in for Fabric Loader's launcher, also started for JUnit.
package net.fabricmc.loader.launch;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.*;
import org.junit.platform.launcher.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;

public final class Knot implements LauncherSessionListener {
	private static final List<String> PARENT_PACKAGES = List.of("java.", "javax.", "jdk.", "sun.", "com.sun.", "org.spongepowered.",
			"org.objectweb.asm.", "com.google.", "org.slf4j.", "org.junit.", "org.opentest4j.", "org.apiguardian.", "net.fabricmc.loader.launch.");
	private static ClassLoader gameLoader;

	public static synchronized ClassLoader start() throws Exception {
		if (gameLoader != null) { return gameLoader; }
		ClassLoader parent = Knot.class.getClassLoader();
		List<JsonObject> mods = new ArrayList<>();
		for (URL url : Collections.list(parent.getResources("fabric.mod.json"))) {
			try (InputStreamReader reader = new InputStreamReader(url.openStream())) { mods.add(JsonParser.parseReader(reader).getAsJsonObject()); }
		}
		MixinBootstrap.init();
		for (JsonObject mod : mods) {
			if (mod.has("mixins")) { mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString())); }
		}
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		gameLoader = new ClassLoader("knot", parent) {
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				byte[] bytes = PARENT_PACKAGES.stream().anyMatch(name::startsWith) ? null : MixinServiceKnot.readClass(name);
				if (bytes == null) { return super.loadClass(name, resolve); }
				synchronized (getClassLoadingLock(name)) {
					Class<?> loaded = findLoadedClass(name);
					if (loaded != null) { return loaded; }
					bytes = MixinServiceKnot.transformer.transformClassBytes(name, name, bytes);
					return defineClass(name, bytes, 0, bytes.length);
				}
			}
		};
		Thread.currentThread().setContextClassLoader(gameLoader);
		// Main and then client entrypoints always run in this one process, whereas Fabric Loader
		// runs client entrypoints only on a client.
		for (String[] type : new String[][] {{"main", "onInitialize"}, {"client", "onInitializeClient"}}) {
			for (JsonObject mod : mods) {
				JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
				// Each entry must be a plain class-name string with a public no-argument
				// constructor, while Fabric Loader also accepts adapter objects and member
				// references.
				for (JsonElement name : entrypoints != null && entrypoints.has(type[0]) ? entrypoints.getAsJsonArray(type[0]) : new JsonArray()) {
					Class<?> entrypoint = gameLoader.loadClass(name.getAsString());
					entrypoint.getMethod(type[1]).invoke(entrypoint.getConstructor().newInstance());
				}
			}
		}
		MixinServiceKnot.transformer.audit(MixinEnvironment.getCurrentEnvironment());
		mods.forEach(mod -> System.out.println("Loaded mod " + mod.get("id").getAsString() + " " + mod.get("version").getAsString()));
		return gameLoader;
	}

	public void launcherSessionOpened(LauncherSession session) {
		try {
			Thread.currentThread().setContextClassLoader(start());
		} catch (Exception e) { throw new IllegalStateException("The stand-in loader failed to start", e); }
	}

	public static void main(String[] args) throws Exception {
		start().loadClass("net.minecraft.server.MinecraftServer").getMethod("main", String[].class).invoke(null, (Object) args);
	}
}
