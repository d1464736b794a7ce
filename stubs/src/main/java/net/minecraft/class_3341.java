// Stand-in for Minecraft's BlockBox.
package net.minecraft;

public class class_3341 {}
