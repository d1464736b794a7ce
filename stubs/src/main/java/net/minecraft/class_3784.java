// Stand-in for Minecraft's StructurePoolElement.
package net.minecraft;

import com.mojang.datafixers.util.Either;
import java.util.function.Function;

public abstract class class_3784 {
	protected class_3784(class_3785.class_3786 projection) {}
	public static Function<class_3785.class_3786, class_3781> method_30434(String id) {
		return projection -> new class_3781(Either.left(class_2960.method_60654(id)), projection);
	}
}
