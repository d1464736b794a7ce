// Stand-in for Minecraft's StructurePoolElement.
package net.minecraft;

import com.mojang.datafixers.util.Either;
import java.util.function.Function;

public abstract class class_3784 {
	protected class_3784(class_3785.class_3786 projection) {}
	public static Function<class_3785.class_3786, class_3781> method_30434(String id) {
		return projection -> new class_3781(Either.left(class_2960.method_60654(id)), projection);
	}
	public abstract boolean method_16626(class_3485 structureTemplateManager, class_5281 world, class_5138 structureAccessor,
			class_2794 chunkGenerator, class_2338 pos, class_2338 pivot, class_2470 rotation, class_3341 box,
			class_5819 random, class_9822 liquidSettings, boolean keepJigsaws);
}
