/*
 * Limits placement of the otherworlder template by recording, for each world, the positions where
 * it has already been placed. At the head of method_16626 the hook checks the element's template.
 * For a match, it takes the lock on the shared map, fetches the set for the world given by
 * method_8410, and cancels with false if any stored position is too close. Otherwise it records
 * pos and lets the original placement run. Each set only grows, and the WeakHashMap drops a
 * world's entry once that world is no longer referenced elsewhere.
 */
package com.quavenex.mixin;

import com.mojang.datafixers.util.Either;
import com.quavenex.QuaveNex;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.class_2338;
import net.minecraft.class_2470;
import net.minecraft.class_2794;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3341;
import net.minecraft.class_3485;
import net.minecraft.class_3499;
import net.minecraft.class_3781;
import net.minecraft.class_5138;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_9822;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Prevents duplicate Otherworlder placement by tracking placed positions:
 * a placement is rejected if it is too close to an already-placed one.
 */
@Mixin(class_3781.class)
public abstract class OtherworlderPoolElementMixin {

    @Accessor("field_24015")
    public abstract Either<class_2960, class_3499> tensura$getTemplate();

    /**
     * One set per world, guarded by this map for the threads placing structures.
     */
    @Unique
    private static final Map<class_3218, Set<class_2338>> tensura$placedOtherworlder = new WeakHashMap<>();

    /**
     * Compared as a square, 200 * 200 = 40000, against method_10262 between two positions.
     */
    @Unique
    private static final int MIN_DISTANCE = 200;

    @Unique
    private boolean tensura$isOtherworlder() {
        Either<class_2960, class_3499> template = tensura$getTemplate();
        // Only the left side of the template is checked, so a template held as a class_3499 object
        // never counts as otherworlder.
        if (template.left().isPresent()) {
            String path = template.left().get().method_12832();
            // Matches a bare otherworlder path as well as any path ending in /otherworlder.
            return path.endsWith("/otherworlder") || path.equals("otherworlder");
        }
        return false;
    }

    @Inject(method = "method_16626", at = @At("HEAD"), cancellable = true)
    public void tensura$onPlace(
            class_3485 structureTemplateManager,
            class_5281 levelAccessor,
            class_5138 structureManager,
            class_2794 chunkGenerator,
            class_2338 pos,
            class_2338 pivot,
            class_2470 rotation,
            class_3341 boundingBox,
            class_5819 random,
            class_9822 liquidSettings,
            boolean keepJigsaw,
            CallbackInfoReturnable<Boolean> cir
    ) {
        // Templates that do not match skip all tracking and go straight to the original method.
        if (!tensura$isOtherworlder()) return;

        // The lock guards both the map and the HashSet inside it, since neither is thread-safe on
        // its own.
        synchronized (tensura$placedOtherworlder) {
            Set<class_2338> placed = tensura$placedOtherworlder.computeIfAbsent(levelAccessor.method_8410(), world -> new HashSet<>());
            // Check if the actual pos is too close to any already-placed Otherworlder
            for (class_2338 placedPos : placed) {
                // Example: a stored position 150 blocks away on one axis gives 22500 < 40000, so
                // placement is blocked; at 250 blocks it gives 62500 and placement proceeds. The
                // != test skips only the very same object, so an equal position passed as a new
                // object has distance 0 and is blocked.
                if (pos != placedPos && placedPos.method_10262(pos) < MIN_DISTANCE * MIN_DISTANCE) {
                    QuaveNex.LOGGER.debug("[OTHERWORLDER] Blocked duplicate at {} (too close to existing at {})", pos, placedPos);
                    cir.setReturnValue(false);
                    return;
                }
            }

            // Mark this position as placed
            placed.add(pos);
        }
        QuaveNex.LOGGER.debug("[OTHERWORLDER] Placed at {}", pos);
    }
}
