// Stand-in for Minecraft's SharedConstants.
package net.minecraft;

public class class_155 { public static final int field_29703 = 1200; }
