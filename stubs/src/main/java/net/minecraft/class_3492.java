// Stand-in for Minecraft's StructurePlacementData.
package net.minecraft;

public class class_3492 {}
