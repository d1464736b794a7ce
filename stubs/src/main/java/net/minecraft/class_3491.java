// Stand-in for Minecraft's StructureProcessor.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_3491 {
	@Nullable
	public class_3499.class_3501 method_15110(class_4538 world, class_2338 pos, class_2338 pivot,
			class_3499.class_3501 originalBlockInfo, class_3499.class_3501 currentBlockInfo, class_3492 data) {
		return currentBlockInfo;
	}
	protected abstract class_3828<?> method_16772();
}
