/*
 * A single shared structure processor. Its codec has no fields and always decodes to INSTANCE, and
 * its type comes from ModProcessors.SMART_GRASS.
 */
package com.quavenex.world.processor;

import com.mojang.serialization.MapCodec;
import com.quavenex.registry.ModProcessors;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3491;
import net.minecraft.class_3492;
import net.minecraft.class_3499;
import net.minecraft.class_3828;
import net.minecraft.class_4538;

import org.jetbrains.annotations.Nullable;

public final class SmartGrassProcessor extends class_3491 {
	public static final SmartGrassProcessor INSTANCE = new SmartGrassProcessor();
	public static final MapCodec<SmartGrassProcessor> CODEC = MapCodec.unit(() -> INSTANCE);

	private SmartGrassProcessor() {
	}

	// Template grass is placed as dirt where the world above it is not air, so grass never lies
	// buried under the ground it lands in.
	@Nullable
	public class_3499.class_3501 method_15110(
			class_4538 level,
			class_2338 bottomLeft,
			class_2338 pos,
			class_3499.class_3501 blockInfo,
			class_3499.class_3501 blockInfoTransformed,
			class_3492 settings
	) {
		// The check uses the transformed position, where the block lands after placement
		// transforms, and reads only the world block one above it. Example: with dirt at y 61,
		// grass landing at y 60 comes back as dirt. With air at y 61, the same info object is
		// returned.
		if (blockInfoTransformed.comp_1342().method_26204() != class_2246.field_10219
				|| level.method_8320(blockInfoTransformed.comp_1341().method_10084()).method_26215()) {
			return blockInfoTransformed;
		}
		// Only the state changes, to dirt's default state. The position and the third component
		// are copied from the incoming info.
		return new class_3499.class_3501(blockInfoTransformed.comp_1341(), class_2246.field_10566.method_9564(),
				blockInfoTransformed.comp_1343());
	}

	protected class_3828<?> method_16772() {
		return ModProcessors.SMART_GRASS.get();
	}
}
