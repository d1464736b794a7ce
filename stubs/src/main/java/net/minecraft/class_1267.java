// Stand-in for Minecraft's Difficulty.
package net.minecraft;

/**
 * Only two of Minecraft's four difficulties, so ordinals differ from Minecraft's.
 */
public enum class_1267 {
	field_5801, // PEACEFUL
	field_5802  // NORMAL
}
