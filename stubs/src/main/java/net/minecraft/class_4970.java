// Stand-in for Minecraft's AbstractBlock, its Settings and its block states.
package net.minecraft;

import java.util.*;

public abstract class class_4970 {
	protected class_4970(class_2251 settings) {}
	public static class class_2251 {
		public static class_2251 method_9637() { return new class_2251(); }
		/**
		 * These setters store nothing, unlike the game's.
		 */
		public class_2251 method_9629(float hardness, float resistance) { return this; }
		public class_2251 method_9626(class_2498 soundGroup) { return this; }
		public class_2251 method_22488() { return this; }
		public class_2251 method_9634() { return this; }
		public class_2251 method_42327() { return this; }
	}
	/** A block with property values; a property that the state lacks is added by with(). */
	public abstract static class class_4971 {
		private final class_2248 block;
		private final Map<class_2769<?>, Comparable<?>> properties;
		protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> properties) {
			this.block = block;
			this.properties = properties;
		}
		public class_2248 method_26204() { return block; }
		public boolean method_26215() { return block == class_2246.field_10124; }
		public boolean method_28498(class_2769<?> property) { return properties.containsKey(property); }
		/**
		 * A missing property gives NullPointerException here and IllegalArgumentException in the
		 * game.
		 */
		public <T extends Comparable<T>> T method_11654(class_2769<T> property) { return (T) Objects.requireNonNull(properties.get(property)); }
		/**
		 * The game throws instead of adding the property.
		 */
		public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
			Map<class_2769<?>, Comparable<?>> changed = new HashMap<>(properties);
			changed.put(property, value);
			return new class_2680(block, changed);
		}
	}
}
