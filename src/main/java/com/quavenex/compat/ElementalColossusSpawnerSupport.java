/*
 * Helpers for Elemental Colossus mobs created by the boss spawner. prepareSpawnedMob tags such a
 * mob with SPAWNER_TAG and tries to wake it through a public setSleeping(boolean) method found by
 * reflection, and isSpawnerColossus later recognises these mobs by that tag. The remaining two
 * methods decide whether a living player may stay the mob's target.
 */
package com.quavenex.compat;

import com.quavenex.QuaveNex;

import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_5134;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ElementalColossusSpawnerSupport {
    public static final String ENTITY_ID = "tensura:elemental_colossus";
    public static final String SPAWNER_TAG = "tensura_boss_structure_elemental_colossus_spawner";

    private static final Logger LOGGER = LoggerFactory.getLogger(QuaveNex.MOD_ID);

    private ElementalColossusSpawnerSupport() {
    }

    public static void prepareSpawnedMob(class_1308 mob, String entityId) {
        if (!ENTITY_ID.equals(entityId)) {
            return;
        }

        mob.method_5780(SPAWNER_TAG);
        try {
            mob.getClass().getMethod("setSleeping", boolean.class).invoke(mob, false);
        } catch (ReflectiveOperationException exception) {
            // If the method is missing or the call fails, a warning is logged; the tag stays in
            // place and spawning goes on.
            LOGGER.warn("Could not wake Elemental Colossus spawned by boss spawner", exception);
        }
    }

    public static boolean isSpawnerColossus(Object entity) {
        return entity instanceof class_1297 minecraftEntity && minecraftEntity.method_5752().contains(SPAWNER_TAG);
    }

    public static boolean isValidPlayerTarget(class_1309 target) {
        return target instanceof class_1657 && target.method_5805() && !target.method_7325() && !target.method_56992();
    }

    public static boolean shouldKeepPlayerTarget(class_1308 mob, class_1309 target) {
        // Rejects invalid players and teammates first, and also rejects the target when the mob's
        // own range test on it fails.
        if (!isValidPlayerTarget(target) || mob.method_5722(target) || !mob.method_18395(target)) {
            return false;
        }

        // The allowed distance is twice the follow range, compared squared. A follow range of 32
        // allows 64 blocks, i.e. a squared distance up to 4096; a follow range of zero or less
        // always rejects.
        double followRange = mob.method_45325(class_5134.field_23717);
        double maxDistance = followRange * 2.0D;
        return followRange > 0.0D && mob.method_5858(target) <= maxDistance * maxDistance;
    }
}
