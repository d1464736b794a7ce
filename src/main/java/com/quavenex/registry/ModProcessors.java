/*
 * Registers three structure processor types into class_7923.field_41161. Each is given as a lambda
 * that returns the processor's CODEC, which the compiler accepts as a class_3828<P>. Registration
 * runs when the class initializes, and the empty init is what triggers it.
 */
package com.quavenex.registry;

import com.quavenex.QuaveNex;
import com.quavenex.fabric.registry.RegistryReference;
import com.quavenex.world.processor.GroundLevelProcessor;
import com.quavenex.world.processor.SmartGrassProcessor;
import com.quavenex.world.structure.WaterloggingFixProcessor;

import net.minecraft.class_2378;
import net.minecraft.class_3491;
import net.minecraft.class_3828;
import net.minecraft.class_7923;

public final class ModProcessors {
    private ModProcessors() {}

    /**
     * The registered id is no_waterlog_processor, which is not derived from the field name.
     */
    public static final RegistryReference<class_3828<WaterloggingFixProcessor>> WATERLOGGING_FIX =
            register("no_waterlog_processor", () -> WaterloggingFixProcessor.CODEC);

    public static final RegistryReference<class_3828<SmartGrassProcessor>> SMART_GRASS =
            register("smart_grass", () -> SmartGrassProcessor.CODEC);

    public static final RegistryReference<class_3828<GroundLevelProcessor>> GROUND_LEVEL =
            register("ground_level", () -> GroundLevelProcessor.CODEC);

    public static void init() {}

    /**
     * P ties the returned type to the processor class, so each field keeps its own specific
     * class_3828 type.
     */
    private static <P extends class_3491> RegistryReference<class_3828<P>> register(
            String name, class_3828<P> type
    ) {
        return new RegistryReference<>(class_2378.method_10230(
                class_7923.field_41161, QuaveNex.id(name), type));
    }
}
