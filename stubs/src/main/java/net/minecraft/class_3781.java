// Stand-in for Minecraft's SinglePoolElement; placing it is not rebuilt.
package net.minecraft;

import com.mojang.datafixers.util.Either;

public class class_3781 extends class_3784 {
	protected final Either<class_2960, class_3499> field_24015;
	protected class_3781(Either<class_2960, class_3499> location, class_3785.class_3786 projection) {
		super(projection);
		this.field_24015 = location;
	}
	/**
	 * Places nothing and always reports success, while the game loads and places the template.
	 */
	public boolean method_16626(class_3485 structureTemplateManager, class_5281 world, class_5138 structureAccessor,
			class_2794 chunkGenerator, class_2338 pos, class_2338 pivot, class_2470 rotation, class_3341 box,
			class_5819 random, class_9822 liquidSettings, boolean keepJigsaws) {
		return true;
	}
	public String toString() { return "Single[" + field_24015 + "]"; }
}
