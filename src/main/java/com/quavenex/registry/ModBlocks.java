/*
 * Registers nine spawner blocks, each a BossSpawnerBlock holding an entity id string. Registration
 * happens in the static field initializers, in declaration order, the first time the class is
 * touched; init has no body and only triggers that load. ModBlockEntities and ModItems read these
 * fields, which pulls this class in before them.
 */
package com.quavenex.registry;

import com.quavenex.QuaveNex;
import com.quavenex.block.BossSpawnerBlock;
import com.quavenex.fabric.registry.RegistryReference;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public final class ModBlocks {
	private ModBlocks() {}

	public static final RegistryReference<class_2248> RIMURU_OGRE_FIGHT_SPAWNER = registerSpawner(
			"rimuru_ogre_fight_spawner",
			"tensura_neb:rimuru_ogre_fight");

	public static final RegistryReference<class_2248> HINATA_SPAWNER = registerSpawner(
			"hinata_spawner",
			"tensura:hinata_sakaguchi");

	public static final RegistryReference<class_2248> ORC_DISASTER_SPAWNER = registerSpawner(
			"orc_disaster_spawner",
			"tensura:orc_disaster");

	public static final RegistryReference<class_2248> LUMINOUS_SPAWNER = registerSpawner(
			"luminous_spawner",
			"tensura_neb:luminous_valentine");

	public static final RegistryReference<class_2248> CARRION_SPAWNER = registerSpawner(
			"carrion_spawner",
			"tensura_neb:carrion");

	public static final RegistryReference<class_2248> ELEMENTAL_COLOSSUS_SPAWNER = registerSpawner(
			"elemental_colossus_spawner",
			"tensura:elemental_colossus");

	/**
	 * Unlike the other ids, random_otherworlder and random_child_otherworlder have no namespace
	 * and are passed to the block as plain strings.
	 */
	public static final RegistryReference<class_2248> OTHERWORLDER_SPAWNER = registerSpawner(
			"otherworlder_spawner",
			"random_otherworlder");

	public static final RegistryReference<class_2248> SHIZU_SPAWNER = registerSpawner(
			"shizu_spawner",
			"tensura:shizu");

	public static final RegistryReference<class_2248> CHILD_OTHERWORLDER_SPAWNER = registerSpawner(
			"child_otherworlder_spawner",
			"random_child_otherworlder");

	public static void init() {}

	private static RegistryReference<class_2248> registerSpawner(String name, String entityId) {
		// Every spawner shares this one settings chain, so a change here applies to all nine
		// blocks.
		BossSpawnerBlock block = new BossSpawnerBlock(
				class_4970.class_2251.method_9637()
						.method_9629(-1.0F, 3600000.0F)
						.method_9626(class_2498.field_11544)
						.method_22488()
						.method_9634()
						.method_42327(),
				entityId);

		// Wraps what the registry call returns in the same RegistryReference form used by the
		// other registries.
		return new RegistryReference<>(class_2378.method_10230(class_7923.field_41175, QuaveNex.id(name), block));
	}
}
