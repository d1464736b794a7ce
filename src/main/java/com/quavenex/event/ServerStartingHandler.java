/*
 * Adds this mod's otherworlder structure piece to the plains and taiga village house pools, once
 * after the server starts and again after each successful data pack reload. The pools are read
 * from the server's registries. Through a mixin accessor, both the pool's weighted raw list and
 * its expanded template list are updated. A weak set records which pool objects already have the
 * piece, so repeated calls leave a pool unchanged.
 */
package com.quavenex.event;

import com.mojang.datafixers.util.Pair;
import com.quavenex.QuaveNex;
import com.quavenex.mixin.StructureTemplatePoolAccessor;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3781;
import net.minecraft.class_3784;
import net.minecraft.class_3785;
import net.minecraft.class_5455;
import net.minecraft.class_7924;

public final class ServerStartingHandler {
    /**
     * Weak keys let pool objects that are no longer referenced be collected. Any pool object not
     * yet in the set gets the piece added.
     */
    private static final Set<class_3785> MODIFIED_POOLS =
            Collections.newSetFromMap(new WeakHashMap<>());

    private ServerStartingHandler() {
    }

    public static void init() {
        ServerLifecycleEvents.SERVER_STARTED.register(server ->
                injectVillagePools(server.method_30611()));
        ServerLifecycleEvents.END_DATA_PACK_RELOAD.register((server, resourceManager, success) -> {
            if (success) {
                injectVillagePools(server.method_30611());
            }
        });
    }

    private static void injectVillagePools(class_5455 registryAccess) {
        addToPool(registryAccess, class_2960.method_60656("village/plains/houses"),
                QuaveNex.id("otherworlder"));
        addToPool(registryAccess, class_2960.method_60656("village/taiga/houses"),
                QuaveNex.id("otherworlder"));
    }

    private static void addToPool(class_5455 registryAccess,
                                  class_2960 poolLocation,
                                  class_2960 structureLocation) {
        class_2378<class_3785> registry = registryAccess.method_30530(class_7924.field_41249);
        // An unknown pool id is skipped without error.
        class_3785 pool = registry.method_10223(poolLocation);
        // Each pool instance is only modified once, even across reloads
        if (pool == null || !MODIFIED_POOLS.add(pool)) {
            return;
        }

        StructureTemplatePoolAccessor accessor = (StructureTemplatePoolAccessor) pool;
        // The raw list may be a list that cannot grow, so it is first copied into an ArrayList so
        // that the add below succeeds.
        if (!(accessor.getRawTemplates() instanceof ArrayList<?>)) {
            accessor.setRawTemplates(new ArrayList<>(accessor.getRawTemplates()));
        }

        class_3781 element = class_3781
                .method_30434(structureLocation.toString())
                .apply(class_3785.class_3786.field_16687);
        // Raw entries pair an element with its weight. Weight 1 makes the piece one more choice
        // among the existing houses, placed at the front.
        accessor.getRawTemplates().add(0, Pair.of(element, 1));

        // The expanded list holds each element once per unit of weight, so with weight 1 the piece
        // is added once; both lists must be changed together to stay consistent.
        ObjectArrayList<class_3784> templates =
                new ObjectArrayList<>(accessor.getTemplates());
        templates.add(0, element);
        accessor.setTemplates(templates);
    }
}
