/*
 * Restores boss spawner blocks from SpawnerRespawnData in two stages. When a living entity dies in
 * a server world, the first WAITING_FOR_DEATH entry in that world's data whose boss UUID matches
 * moves to COOLING_DOWN with its full cooldown. Every 20 server ticks, the data fetched from the
 * overworld is walked: each cooling entry loses 20 ticks, and once it reaches zero its block's
 * default state is placed back in the matching dimension if that position is loaded, and the entry
 * is removed. Both stages do nothing while recovery is disabled.
 */
package com.quavenex.event;

import com.quavenex.config.BossConfig;
import com.quavenex.world.SpawnerRespawnData;

import java.util.Iterator;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2248;
import net.minecraft.class_3218;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public final class SpawnerRespawnHandler {
    /**
     * Entries are processed once every 20 ticks, and each pass takes 20 ticks off every cooldown,
     * so the countdown follows game time.
     */
    private static final int TICK_INTERVAL = 20;
    private static int tickCounter;

    private SpawnerRespawnHandler() {
    }

    public static void init() {
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) ->
                onLivingDeath(entity));
        ServerTickEvents.END_SERVER_TICK.register(SpawnerRespawnHandler::onServerTick);
    }

    public static void markBoss(class_1297 boss) {
    }

    /**
     * After the first match it marks the data dirty so the status change is saved, and returns.
     */
    private static void onLivingDeath(class_1309 entity) {
        if (!BossConfig.SPAWNER_RECOVERY_ENABLED.get()) {
            return;
        }

        if (!(entity.method_37908() instanceof class_3218 serverLevel)) {
            return;
        }

        UUID deadUuid = entity.method_5667();
        SpawnerRespawnData data = SpawnerRespawnData.get(serverLevel);
        for (SpawnerRespawnData.Entry entry : data.getEntries()) {
            if (entry.status == SpawnerRespawnData.Status.WAITING_FOR_DEATH
                    && entry.bossUuid.equals(deadUuid)) {
                entry.status = SpawnerRespawnData.Status.COOLING_DOWN;
                entry.ticksLeft = entry.cooldownTicks;
                data.method_80();
                return;
            }
        }
    }

    private static void onServerTick(MinecraftServer server) {
        if (!BossConfig.SPAWNER_RECOVERY_ENABLED.get()) {
            return;
        }

        // The counter is static and only advances while recovery is enabled.
        tickCounter++;
        if (tickCounter < TICK_INTERVAL) {
            return;
        }

        tickCounter = 0;

        SpawnerRespawnData data = SpawnerRespawnData.get(server.method_30002());
        if (data.getEntries().isEmpty()) {
            return;
        }

        boolean dirty = false;

        Iterator<SpawnerRespawnData.Entry> iterator = data.getEntries().iterator();
        while (iterator.hasNext()) {
            SpawnerRespawnData.Entry entry = iterator.next();
            if (entry.status == SpawnerRespawnData.Status.WAITING_FOR_DEATH) {
                continue;
            }

            // For example, a 6000-tick cooldown reaches zero after 300 passes. A cooldown that is
            // not a multiple of 20 ends on the pass that takes it below zero.
            entry.ticksLeft -= TICK_INTERVAL;
            // Any cooling entry marks the data dirty, so the lowered counter gets saved.
            dirty = true;

            if (entry.ticksLeft > 0) {
                continue;
            }

            // Looks for the world whose dimension id matches the entry. If none matches, or the
            // position is not loaded, the entry stays and is tried again on the next pass.
            class_3218 targetLevel = null;
            for (class_3218 level : server.method_3738()) {
                if (level.method_27983().method_29177().equals(entry.dimension)) {
                    targetLevel = level;
                    break;
                }
            }

            // Restore the spawner once its chunk is loaded
            if (targetLevel != null && targetLevel.method_8477(entry.pos)) {
                class_2248 block = class_7923.field_41175.method_10223(entry.blockId);
                // NOTIFY_ALL updates neighbours and sends the change to clients.
                targetLevel.method_8652(entry.pos, block.method_9564(), class_2248.field_31036);
                // Removing through the iterator keeps the loop over the entries valid.
                iterator.remove();
            }
        }

        if (dirty) {
            data.method_80();
        }
    }
}
