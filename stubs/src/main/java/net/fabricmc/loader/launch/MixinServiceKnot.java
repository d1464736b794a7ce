// Stand-in for Fabric Loader's Mixin service.
package net.fabricmc.loader.launch;

import java.io.*;
import java.net.URL;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class MixinServiceKnot extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
	static IMixinTransformer transformer;
	private static final Map<String, Object> PROPERTIES = new HashMap<>();
	private static final ClassLoader CLASS_PATH = MixinServiceKnot.class.getClassLoader();

	static byte[] readClass(String name) {
		try (InputStream in = CLASS_PATH.getResourceAsStream(name.replace('.', '/') + ".class")) {
			return in == null ? null : in.readAllBytes();
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
	public void offer(IMixinInternal internal) {
		if (internal instanceof IMixinTransformerFactory factory) { transformer = factory.createTransformer(); }
		super.offer(internal);
	}
	public String getName() { return "Knot (stand-in)"; }
	public boolean isValid() { return true; }
	public IClassProvider getClassProvider() { return this; }
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	public ITransformerProvider getTransformerProvider() { return null; }
	public IClassTracker getClassTracker() { return null; }
	public IMixinAuditTrail getAuditTrail() { return null; }
	public Collection<String> getPlatformAgents() { return List.of(); }
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	public InputStream getResourceAsStream(String name) { return CLASS_PATH.getResourceAsStream(name); }
	public URL[] getClassPath() { return new URL[0]; }
	/**
	 * Names resolve through the calling thread's context loader, which start sets to the game
	 * loader only after Mixin's phases, while Fabric Loader's service always asks its target
	 * loader.
	 */
	public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
	public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
		return Class.forName(name, initialize, Thread.currentThread().getContextClassLoader());
	}
	public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, CLASS_PATH); }
	public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
	public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException { return getClassNode(name, runTransformers, 0); }
	/**
	 * runTransformers is ignored and the classpath bytes are parsed as they are, while Fabric
	 * Loader's service passes that flag on to its launcher.
	 */
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException {
		byte[] bytes = readClass(name.replace('/', '.'));
		if (bytes == null) { throw new ClassNotFoundException(name); }
		ClassNode node = new ClassNode();
		new ClassReader(bytes).accept(node, readerFlags);
		return node;
	}
	public IPropertyKey resolveKey(String name) { return new IPropertyKey() { public String toString() { return name; } }; }
	public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
	public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key.toString(), value); }
	public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(key.toString(), defaultValue); }
	public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(PROPERTIES.get(key.toString()), defaultValue); }
}
