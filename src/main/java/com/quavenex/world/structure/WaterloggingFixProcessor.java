/*
 * A single shared structure processor whose field-less codec always yields INSTANCE and whose type
 * comes from ModProcessors.WATERLOGGING_FIX. It rewrites a block only when its state has the
 * waterlogged property.
 */
package com.quavenex.world.structure;

import com.mojang.serialization.MapCodec;
import com.quavenex.registry.ModProcessors;

import net.minecraft.class_2338;
import net.minecraft.class_2741;
import net.minecraft.class_3491;
import net.minecraft.class_3492;
import net.minecraft.class_3499;
import net.minecraft.class_3828;
import net.minecraft.class_4538;

import org.jetbrains.annotations.Nullable;

public final class WaterloggingFixProcessor extends class_3491 {
	public static final WaterloggingFixProcessor INSTANCE = new WaterloggingFixProcessor();
	public static final MapCodec<WaterloggingFixProcessor> CODEC = MapCodec.unit(() -> INSTANCE);

	private WaterloggingFixProcessor() {
	}

	// A template block that can be waterlogged is placed dry, so structures sunk below sea level
	// do not fill with water.
	@Nullable
	public class_3499.class_3501 method_15110(
			class_4538 level,
			class_2338 bottomLeft,
			class_2338 pos,
			class_3499.class_3501 blockInfo,
			class_3499.class_3501 blockInfoTransformed,
			class_3492 settings
	) {
		// Blocks without the property, such as stone or air, are returned as the very same object.
		if (!blockInfoTransformed.comp_1342().method_28498(class_2741.field_12508)) {
			return blockInfoTransformed;
		}
		// A block that is already dry is still rebuilt as a new info with equal contents. The
		// position and the third component are kept, and the world is not read.
		return new class_3499.class_3501(blockInfoTransformed.comp_1341(),
				blockInfoTransformed.comp_1342().method_11657(class_2741.field_12508, false), blockInfoTransformed.comp_1343());
	}

	protected class_3828<?> method_16772() {
		return ModProcessors.WATERLOGGING_FIX.get();
	}
}
