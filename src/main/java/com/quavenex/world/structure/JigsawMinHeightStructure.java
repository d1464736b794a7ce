/*
 * A custom structure type that wraps a vanilla jigsaw structure, decoded from the same JSON
 * object, and rejects any generation position below min_height. The codec joins the common
 * structure settings, the jigsaw fields and the extra integer key. Placement is delegated to the
 * inner jigsaw, and its result is then filtered.
 */
package com.quavenex.world.structure;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.quavenex.registry.ModStructureTypes;

import java.util.Optional;

import net.minecraft.class_3195;
import net.minecraft.class_5434;
import net.minecraft.class_7151;

/**
 * A jigsaw structure that is never placed below min_height; the vanilla jigsaw structure reads the
 * same keys and lays out the pieces.
 */
public class JigsawMinHeightStructure extends class_3195 {
	public static final MapCodec<JigsawMinHeightStructure> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
			class_3195.method_42697(instance),
			class_5434.field_37794.forGetter(structure -> structure.jigsaw),
			Codec.INT.fieldOf("min_height").forGetter(structure -> structure.minHeight)
	).apply(instance, JigsawMinHeightStructure::new));

	/**
	 * The inner vanilla structure, used only to compute the candidate position and pieces.
	 */
	private final class_5434 jigsaw;
	private final int minHeight;

	public JigsawMinHeightStructure(class_3195.class_7302 config, class_5434 jigsaw, int minHeight) {
		super(config);
		this.jigsaw = jigsaw;
		this.minHeight = minHeight;
	}

	@Override
	public Optional<class_3195.class_7150> method_38676(class_3195.class_7149 context) {
		// An empty result stays empty. With min_height 50, a candidate at y 40 becomes empty, so
		// nothing generates from it, while y 50 passes because the check is inclusive.
		return jigsaw.method_38676(context).filter(position -> position.comp_566().method_10264() >= minHeight);
	}

	@Override
	public class_7151<?> method_41618() {
		return ModStructureTypes.JIGSAW_MIN_HEIGHT.get();
	}
}
