/*
 * Registers one structure type, jigsaw_min_height, into class_7923.field_41147 as a lambda
 * returning JigsawMinHeightStructure.CODEC. The empty init exists only to load this class and run
 * that registration.
 */
package com.quavenex.registry;

import com.quavenex.QuaveNex;
import com.quavenex.fabric.registry.RegistryReference;
import com.quavenex.world.structure.JigsawMinHeightStructure;

import net.minecraft.class_2378;
import net.minecraft.class_7151;
import net.minecraft.class_7923;

public final class ModStructureTypes {
	private ModStructureTypes() {}

	public static final RegistryReference<class_7151<JigsawMinHeightStructure>> JIGSAW_MIN_HEIGHT =
			new RegistryReference<>(class_2378.method_10230(
					class_7923.field_41147,
					QuaveNex.id("jigsaw_min_height"),
					() -> JigsawMinHeightStructure.CODEC
			));

	public static void init() {}
}
