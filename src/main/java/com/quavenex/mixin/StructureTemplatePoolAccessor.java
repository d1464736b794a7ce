/*
 * Mixin accessor that reads and replaces two list fields of the template pool class. @Mutable lets
 * the setters assign new lists.
 */
package com.quavenex.mixin;

import com.mojang.datafixers.util.Pair;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import net.minecraft.class_3784;
import net.minecraft.class_3785;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes a template pool's weighted element list and its flattened list, both replaceable.
 */
@Mixin(class_3785.class)
public interface StructureTemplatePoolAccessor {
	@Accessor("field_16864")
	List<Pair<class_3784, Integer>> getRawTemplates();

	/**
	 * The two lists are separate fields, so changing one leaves the other as it was. A caller that
	 * adds elements has to update both lists itself.
	 */
	@Mutable
	@Accessor("field_16864")
	void setRawTemplates(List<Pair<class_3784, Integer>> rawTemplates);

	@Accessor("field_16680")
	ObjectArrayList<class_3784> getTemplates();

	@Mutable
	@Accessor("field_16680")
	void setTemplates(ObjectArrayList<class_3784> templates);
}
