// Stand-in for Minecraft's JigsawStructure; world generation is not rebuilt.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.Optional;

public class class_5434 extends class_3195 {
	public static final MapCodec<class_5434> field_37794 = MapCodec.unit(() -> new class_5434(new class_7302()));
	public class_5434(class_7302 config) { super(config); }
	/**
	 * Always empty, while the game generates jigsaw pieces here.
	 */
	public Optional<class_7150> method_38676(class_7149 context) { return Optional.empty(); }
	public class_7151<?> method_41618() { return null; }
}
