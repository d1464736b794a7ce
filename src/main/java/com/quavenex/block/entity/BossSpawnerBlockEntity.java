/*
 * Block entity for a one-shot boss spawner. On each tick it waits for a player within a range
 * chosen from its stored entity id, creates the named mob (or a random pick for the two random
 * markers) one block below itself, then removes its own block and sets a flag so it will not fire
 * again. When recovery is enabled and the id is not a random marker, it records the position,
 * block id, dimension, cooldown and boss UUID in SpawnerRespawnData, so that SpawnerRespawnHandler
 * can restore the block after that boss dies. The flag and the id persist through NBT.
 */
package com.quavenex.block.entity;

import com.quavenex.compat.ElementalColossusSpawnerSupport;
import com.quavenex.config.BossConfig;
import com.quavenex.event.SpawnerRespawnHandler;
import com.quavenex.registry.ModBlockEntities;
import com.quavenex.world.SpawnerRespawnData;

import net.minecraft.class_1267;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_155;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_7225;
import net.minecraft.class_7923;

public class BossSpawnerBlockEntity extends class_2586 {
    /**
     * Player detection radii in blocks, chosen by getDetectionRange from the entity id; any id
     * that matches none of the named cases gets the default of 16.
     */
    private static final int DEFAULT_DETECTION_RANGE = 16;
    private static final int HINATA_DETECTION_RANGE = 25;
    private static final int ORC_DISASTER_DETECTION_RANGE = 36;
    private static final int LUMINOUS_DETECTION_RANGE = 30;
    private static final int CARRION_DETECTION_RANGE = 128;
    private static final int ELEMENTAL_COLOSSUS_DETECTION_RANGE = 30;
    private static final int OTHERWORLDER_DETECTION_RANGE = 36;
    private static final int SHIZU_DETECTION_RANGE = 30;
    private static final int CHILD_OTHERWORLDER_DETECTION_RANGE = 64;

    /**
     * Set once a boss has been added to the world, and saved to NBT so that a reloaded spawner
     * which has already fired stays inert.
     */
    private boolean hasSpawned = false;
    /**
     * Registry id of the mob to spawn, or one of the markers random_otherworlder and
     * random_child_otherworlder. The short constructor leaves it empty, and an empty id makes
     * spawnBoss return null, so such a spawner never fires.
     */
    private String entityId;

    public BossSpawnerBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.BOSS_SPAWNER.get(), pos, state);
        this.entityId = "";
    }

    public BossSpawnerBlockEntity(class_2338 pos, class_2680 state, String entityId) {
        super(ModBlockEntities.BOSS_SPAWNER.get(), pos, state);
        this.entityId = entityId;
    }

    /**
     * Runs every tick and returns early if the spawner has already fired or no player is near the
     * block centre; the player check runs before the side and difficulty check. If spawnBoss
     * returns null, the block and the flag stay as they were, so the attempt repeats on later
     * ticks while a player is close.
     */
    public static void tick(class_1937 level, class_2338 pos, class_2680 state, BossSpawnerBlockEntity blockEntity) {
        // Don't spawn if already spawned
        if (blockEntity.hasSpawned) return;

        // Check for nearby players
        int detectionRange = blockEntity.getDetectionRange();
        boolean playerNearby = level.method_18458(
                pos.method_10263() + 0.5,
                pos.method_10264() + 0.5,
                pos.method_10260() + 0.5,
                detectionRange
        );

        if (!playerNearby) return;

        // Only spawn on the server and outside peaceful mode
        if (level.method_8608() || level.method_8407() == class_1267.field_5801) return;

        class_3218 serverLevel = (class_3218) level;

        // Spawn the boss
        class_1297 boss = blockEntity.spawnBoss(serverLevel, pos);
        if (boss != null) {
            // The random markers are left out of recovery, so those spawners are gone for good
            // once used. Every other spawner gets an entry keyed by the boss UUID, which the
            // respawn handler moves to cooldown when that entity dies.
            if (BossConfig.SPAWNER_RECOVERY_ENABLED.get()
                    && !"random_otherworlder".equals(blockEntity.entityId)
                    && !"random_child_otherworlder".equals(blockEntity.entityId)) {
                SpawnerRespawnHandler.markBoss(boss);
                class_2960 blockId = class_7923.field_41175.method_10221(state.method_26204());
                // Minutes to ticks, e.g. 5 minutes gives 6000 ticks.
                int cooldownTicks = BossConfig.SPAWNER_RECOVERY_COOLDOWN_MINUTES.get() * class_155.field_29703;
                SpawnerRespawnData data = SpawnerRespawnData.get(serverLevel);
                data.addEntry(pos, blockId, serverLevel.method_27983().method_29177(),
                        cooldownTicks, boss.method_5667());
            }
            // Removes the spawner block without drops, so this position cannot fire again until
            // recovery puts the block back.
            level.method_22352(pos, false);
            blockEntity.hasSpawned = true;
        }
    }

    /**
     * Checks run top to bottom and the first match wins. Most are substring tests, so
     * tensura:hinata gives 25 and tensura:shizu gives 30, while the two random markers must match
     * exactly.
     */
    private int getDetectionRange() {
        if (entityId != null && entityId.contains("hinata")) {
            return HINATA_DETECTION_RANGE;
        }
        if (entityId != null && entityId.contains("orc_disaster")) {
            return ORC_DISASTER_DETECTION_RANGE;
        }
        if (entityId != null && entityId.contains("luminous")) {
            return LUMINOUS_DETECTION_RANGE;
        }
        if (entityId != null && entityId.contains("elemental_colossus")) {
            return ELEMENTAL_COLOSSUS_DETECTION_RANGE;
        }
        if ("random_otherworlder".equals(entityId)) {
            return OTHERWORLDER_DETECTION_RANGE;
        }
        if (entityId != null && entityId.contains("carrion")) {
            return CARRION_DETECTION_RANGE;
        }
        if (entityId != null && entityId.contains("shizu")) {
            return SHIZU_DETECTION_RANGE;
        }
        if ("random_child_otherworlder".equals(entityId)) {
            return CHILD_OTHERWORLDER_DETECTION_RANGE;
        }
        return DEFAULT_DETECTION_RANGE;
    }

    /**
     * Resolves the id to an entity type, creates the entity and places it. Returns null for an
     * empty or unregistered id, for an entity that is not a mob, or when the world does not add
     * it; the caller treats each of these as a failed attempt.
     */
    private class_1297 spawnBoss(class_3218 level, class_2338 pos) {
        if (entityId == null || entityId.isEmpty()) {
            return null;
        }

        String actualEntityId = entityId;

        // Handle random Otherworlder spawning
        if ("random_otherworlder".equals(entityId)) {
            String[] otherworlders = {
                    "tensura:kirara_mizutani",
                    "tensura:kyoya_tachibana",
                    "tensura:mai_furuki",
                    "tensura:mark_lauren",
                    "tensura:shinji_tanimura",
                    "tensura:shin_ryusei",
                    "tensura:shizu",
                    "tensura:shogo_taguchi",
                    "tensura:folgen"
            };
            // A uniform pick over the nine names, so each has one chance in nine; the child list
            // below has seven names.
            actualEntityId = otherworlders[level.method_8409().method_43048(otherworlders.length)];
        }

        // Handle random child Otherworlder spawning
        if ("random_child_otherworlder".equals(entityId)) {
            String[] childOtherworlders = {
                    "tensura:shin_ryusei",
                    "tensura:kirara_mizutani",
                    "tensura:kyoya_tachibana",
                    "tensura:mai_furuki",
                    "tensura:shogo_taguchi",
                    "tensura:mark_lauren",
                    "tensura:shinji_tanimura"
            };
            actualEntityId = childOtherworlders[level.method_8409().method_43048(childOtherworlders.length)];
        }

        class_1299<?> entityType = class_7923.field_41177.method_17966(
                class_2960.method_60654(actualEntityId)
        ).orElse(null);

        if (entityType == null) {
            return null;
        }

        // The instanceof test rejects both a non-mob entity and a null result, which then fall
        // through to return null.
        class_1297 entity = entityType.method_5883(level);
        if (entity instanceof class_1308 mob) {
            // Spawn one block below the spawner position
            class_2338 spawnPos = pos.method_10074();
            // Centred on the block below the spawner, facing a random yaw from 0 to 360 degrees.
            mob.method_5808(spawnPos.method_10263() + 0.5, spawnPos.method_10264(), spawnPos.method_10260() + 0.5,
                    level.method_8409().method_43057() * 360.0F, 0.0F);
            mob.method_5943(level, level.method_8404(spawnPos),
                    class_3730.field_16469, null);
            // Acts only when the resolved id is the Elemental Colossus, tagging the mob so that
            // later checks can tell it came from a spawner.
            ElementalColossusSpawnerSupport.prepareSpawnedMob(mob, actualEntityId);
            // Sets the spawner position as the mob's home with a radius of 50.
            mob.method_18408(pos, 50);

            // Make child Otherworlder actually a child
            if ("random_child_otherworlder".equals(entityId) && mob instanceof class_1296 ageable) {
                ageable.method_7217(true);
            }

            if (level.method_8649(mob)) {
                return mob;
            }
        }

        return null;
    }

    /**
     * Writes the flag and the id under the keys HasSpawned and EntityId, which the read method
     * below must use as well.
     */
    @Override
    protected void method_11007(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11007(tag, registries);
        tag.method_10556("HasSpawned", hasSpawned);
        tag.method_10582("EntityId", entityId);
    }

    @Override
    protected void method_11014(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11014(tag, registries);
        this.hasSpawned = tag.method_10577("HasSpawned");
        this.entityId = tag.method_10558("EntityId");
    }
}
