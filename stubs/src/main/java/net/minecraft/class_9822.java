// Stand-in for Minecraft's StructureLiquidSettings.
package net.minecraft;

public enum class_9822 {}
