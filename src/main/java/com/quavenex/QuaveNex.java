/*
 * Fabric entry point for the mod. On initialisation it calls each config, registry and event
 * handler class's init in a fixed sequence, ending with structure registration. The id() helper
 * builds identifiers in the mod's own namespace for use by the other classes.
 */
package com.quavenex;

import com.quavenex.config.BossConfig;
import com.quavenex.event.ServerStartingHandler;
import com.quavenex.event.SpawnerRespawnHandler;
import com.quavenex.event.VillagerTradeHandler;
import com.quavenex.fabric.loot.FabricLootHandler;
import com.quavenex.init.ModStructures;
import com.quavenex.registry.ModBlockEntities;
import com.quavenex.registry.ModBlocks;
import com.quavenex.registry.ModItems;
import com.quavenex.registry.ModProcessors;
import com.quavenex.registry.ModStructureTypes;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class QuaveNex implements ModInitializer {
    /**
     * Serves both as the logger name and as the namespace used by id().
     */
    public static final String MOD_ID = "tensura_boss_structure";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        BossConfig.init();
        ModBlocks.init();
        ModItems.init();
        ModBlockEntities.init();
        ModStructureTypes.init();
        ModProcessors.init();
        ServerStartingHandler.init();
        SpawnerRespawnHandler.init();
        VillagerTradeHandler.init();
        FabricLootHandler.init();

        // Register Fabric structures during mod init
        ModStructures.register();
    }

    /**
     * Joins MOD_ID and the path into one namespaced identifier, e.g. id("otherworlder") gives
     * tensura_boss_structure:otherworlder, which ServerStartingHandler adds to village pools.
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }
}
