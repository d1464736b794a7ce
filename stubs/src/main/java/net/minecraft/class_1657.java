// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
	/**
	 * Players get a null entity type here, unlike Minecraft's player type.
	 */
	protected class_1657(class_1937 world) { super(null, world); }
	public abstract boolean method_7325();
	public abstract boolean method_7337();
	public boolean method_56992() { return method_7337(); }
}
