/*
 * Structure processor that places only the non-air blocks of a template, as a stateless singleton
 * whose codec and registered type let it be named in processor lists.
 */
package com.quavenex.world.processor;

import com.mojang.serialization.MapCodec;
import com.quavenex.registry.ModProcessors;

import net.minecraft.class_2338;
import net.minecraft.class_3491;
import net.minecraft.class_3492;
import net.minecraft.class_3499;
import net.minecraft.class_3828;
import net.minecraft.class_4538;

import org.jetbrains.annotations.Nullable;

public final class GroundLevelProcessor extends class_3491 {
   public static final GroundLevelProcessor INSTANCE = new GroundLevelProcessor();
   /**
    * A unit codec stores no fields and always decodes to the shared INSTANCE.
    */
   public static final MapCodec<GroundLevelProcessor> CODEC = MapCodec.unit(() -> INSTANCE);

   private GroundLevelProcessor() {
   }

   // Air blocks in the template are skipped so the existing terrain is kept
   @Nullable
   public class_3499.class_3501 method_15110(
      class_4538 level,
      class_2338 bottomLeft,
      class_2338 pos,
      class_3499.class_3501 blockInfo,
      class_3499.class_3501 blockInfoTransformed,
      class_3492 settings
   ) {
      // Tests the untransformed block's state; returning null drops that block from placement.
      return blockInfo.comp_1342().method_26215() ? null : blockInfoTransformed;
   }

   protected class_3828<?> method_16772() {
      return ModProcessors.GROUND_LEVEL.get();
   }
}
