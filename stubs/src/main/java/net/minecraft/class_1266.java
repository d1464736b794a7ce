// Stand-in for Minecraft's LocalDifficulty.
package net.minecraft;

public class class_1266 {
	/**
	 * All arguments are ignored, unlike Minecraft, which computes a local difficulty from them.
	 */
	public class_1266(class_1267 difficulty, long timeOfDay, long inhabitedTime, float moonSize) {}
}
