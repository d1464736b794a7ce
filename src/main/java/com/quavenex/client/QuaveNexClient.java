/*
 * Client entry point that puts every boss spawner block on one shared render layer (the cutout
 * layer), so fully transparent texture pixels render as gaps. A new spawner block must be added to
 * this list to render the same way.
 */
package com.quavenex.client;

import com.quavenex.registry.ModBlocks;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1921;

public final class QuaveNexClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        BlockRenderLayerMap.INSTANCE.putBlocks(class_1921.method_23581(),
                ModBlocks.RIMURU_OGRE_FIGHT_SPAWNER.get(),
                ModBlocks.HINATA_SPAWNER.get(),
                ModBlocks.ORC_DISASTER_SPAWNER.get(),
                ModBlocks.LUMINOUS_SPAWNER.get(),
                ModBlocks.CARRION_SPAWNER.get(),
                ModBlocks.ELEMENTAL_COLOSSUS_SPAWNER.get(),
                ModBlocks.OTHERWORLDER_SPAWNER.get(),
                ModBlocks.SHIZU_SPAWNER.get(),
                ModBlocks.CHILD_OTHERWORLDER_SPAWNER.get());
    }
}
