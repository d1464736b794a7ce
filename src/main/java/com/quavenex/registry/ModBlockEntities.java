/*
 * Registers a single block entity type under boss_spawner. It is constructed with
 * BossSpawnerBlockEntity::new and is valid on all nine spawner blocks from ModBlocks.
 */
package com.quavenex.registry;

import com.quavenex.QuaveNex;
import com.quavenex.block.entity.BossSpawnerBlockEntity;
import com.quavenex.fabric.registry.RegistryReference;

import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_7923;

public final class ModBlockEntities {
	private ModBlockEntities() {}

	/**
	 * Reading the ModBlocks fields initializes ModBlocks first, so those blocks are registered
	 * before this type is built.
	 */
	public static final RegistryReference<class_2591<BossSpawnerBlockEntity>> BOSS_SPAWNER =
			new RegistryReference<>(class_2378.method_10230(
					class_7923.field_41181,
					QuaveNex.id("boss_spawner"),
					class_2591.class_2592.method_20528(
							BossSpawnerBlockEntity::new,
							ModBlocks.RIMURU_OGRE_FIGHT_SPAWNER.get(),
							ModBlocks.HINATA_SPAWNER.get(),
							ModBlocks.ORC_DISASTER_SPAWNER.get(),
							ModBlocks.LUMINOUS_SPAWNER.get(),
							ModBlocks.CARRION_SPAWNER.get(),
							ModBlocks.ELEMENTAL_COLOSSUS_SPAWNER.get(),
							ModBlocks.OTHERWORLDER_SPAWNER.get(),
							ModBlocks.SHIZU_SPAWNER.get(),
							ModBlocks.CHILD_OTHERWORLDER_SPAWNER.get()
					).method_11034(null)
			));

	/**
	 * Has no body; calling it forces this class to initialize, which runs the registration above.
	 */
	public static void init() {}
}
