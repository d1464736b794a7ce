// Stand-in for Minecraft's NbtElement.
package net.minecraft;

public interface class_2520 { byte field_33260 = 10; byte method_10711(); }
