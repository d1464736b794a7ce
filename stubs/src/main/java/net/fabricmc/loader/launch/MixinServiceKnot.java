// Stand-in for Fabric Loader's Mixin service: hands Mixin the classes' bytes from the class path and keeps its transformer.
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
	static byte[] readClass(ClassLoader loader, String name) {
		try (InputStream in = loader.getResourceAsStream(name.replace('.', '/') + ".class")) {
			return in == null ? null : in.readAllBytes();
		} catch (IOException e) { throw new IllegalStateException("Couldn't read " + name, e); }
	}
	private static ClassLoader gameLoader() {
		ClassLoader context = Thread.currentThread().getContextClassLoader();
		return context instanceof KnotClassLoader ? context : MixinServiceKnot.class.getClassLoader();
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
	public InputStream getResourceAsStream(String name) { return MixinServiceKnot.class.getClassLoader().getResourceAsStream(name); }
	public URL[] getClassPath() { return new URL[0]; }
	public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name, true, gameLoader()); }
	public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, gameLoader()); }
	public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
		return Class.forName(name, initialize, MixinServiceKnot.class.getClassLoader());
	}
	public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
	public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {
		return getClassNode(name, runTransformers, 0);
	}
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
		byte[] bytes = readClass(MixinServiceKnot.class.getClassLoader(), name.replace('/', '.'));
		if (bytes == null) { throw new ClassNotFoundException(name); }
		ClassNode node = new ClassNode();
		new ClassReader(bytes).accept(node, readerFlags);
		return node;
	}
	public IPropertyKey resolveKey(String name) { return new Key(name); }
	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key) { return (T) PROPERTIES.get(key.toString()); }
	public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key.toString(), value); }
	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(key.toString(), defaultValue); }
	public String getPropertyString(IPropertyKey key, String defaultValue) {
		Object value = PROPERTIES.get(key.toString());
		return value != null ? value.toString() : defaultValue;
	}
	private record Key(String name) implements IPropertyKey {
		public String toString() { return name; }
	}
}
