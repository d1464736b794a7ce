// Stand-in for Minecraft's NbtElement.
package net.minecraft;

public interface class_2520 { byte method_10711(); }
