/*
 * Overrides two targeting checks on ElementalColossusEntity so that colossi flagged by
 * ElementalColossusSpawnerSupport as spawner-made can take players as targets and keep them.
 * @Pseudo lets the target class be absent at load time, in which case the mixin does not apply.
 * remap = false keeps the method names exactly as written.
 */
package com.quavenex.mixin;

import com.quavenex.compat.ElementalColossusSpawnerSupport;

import net.minecraft.class_1308;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Pseudo
@Mixin(targets = "io.github.manasmods.tensura.entity.monster.ElementalColossusEntity", remap = false)
public abstract class ElementalColossusSpawnerMixin {
	/**
	 * Runs before the original check. When both support checks pass, it returns true and cancels
	 * the original; otherwise the original check decides.
	 */
	@Inject(method = "shouldAttack", at = @At("HEAD"), cancellable = true, remap = false)
	private void quaveNex$allowSpawnerPlayerTargets(class_1309 target, CallbackInfoReturnable<Boolean> cir) {
		if (ElementalColossusSpawnerSupport.isSpawnerColossus(this) && ElementalColossusSpawnerSupport.isValidPlayerTarget(target)) {
			cir.setReturnValue(true);
		}
	}

	/**
	 * Returns false, which keeps the current target, only when both support checks pass; otherwise
	 * the original check runs.
	 */
	@Inject(method = "shouldStopTarget", at = @At("HEAD"), cancellable = true, remap = false)
	private void quaveNex$keepSpawnerPlayerTargets(class_1308 subordinate, class_1309 target, CallbackInfoReturnable<Boolean> cir) {
		if (ElementalColossusSpawnerSupport.isSpawnerColossus(this) && ElementalColossusSpawnerSupport.shouldKeepPlayerTarget(subordinate, target)) {
			cir.setReturnValue(false);
		}
	}
}
