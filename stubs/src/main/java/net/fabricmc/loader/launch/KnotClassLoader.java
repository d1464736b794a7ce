// Stand-in for Fabric Loader's class loader: defines the game's and the mods' classes itself, passing their bytes through Mixin's transformer.
package net.fabricmc.loader.launch;

import java.io.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

final class KnotClassLoader extends ClassLoader {
	/** Packages that stay with the parent: the JDK, Mixin and its libraries, logging, JUnit and this loader. */
	private static final String[] PARENT_PACKAGES = {"java.", "javax.", "jdk.", "sun.", "com.sun.", "org.spongepowered.", "org.objectweb.asm.",
			"com.google.", "org.slf4j.", "org.junit.", "org.opentest4j.", "org.apiguardian.", "net.fabricmc.loader.launch."};
	static { registerAsParallelCapable(); }
	private final IMixinTransformer transformer;
	KnotClassLoader(ClassLoader parent, IMixinTransformer transformer) {
		super("knot", parent);
		this.transformer = transformer;
	}
	static boolean isParentClass(String name) {
		for (String prefix : PARENT_PACKAGES) {
			if (name.startsWith(prefix)) { return true; }
		}
		return false;
	}
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		if (isParentClass(name)) { return super.loadClass(name, resolve); }
		synchronized (getClassLoadingLock(name)) {
			Class<?> loaded = findLoadedClass(name);
			if (loaded == null) {
				byte[] bytes = MixinServiceKnot.readClass(getParent(), name);
				if (bytes == null) { return super.loadClass(name, resolve); }
				bytes = transformer.transformClassBytes(name, name, bytes);
				loaded = defineClass(name, bytes, 0, bytes.length);
			}
			if (resolve) { resolveClass(loaded); }
			return loaded;
		}
	}
}
