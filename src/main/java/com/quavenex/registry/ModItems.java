/*
 * Registers eight spawner block items, six structure map items and one SlimeKingSummonItem, all
 * through register into class_7923.field_41178 under QuaveNex ids. Each block item reads its block
 * from ModBlocks, which forces that class to initialize and register its blocks first. init then
 * adds the six maps and the summon item to one creative item group through Fabric's
 * ItemGroupEvents; the spawner items are not added to that group. FabricLootHandler also reads
 * SLIME_KING_SUMMON when it builds its loot pool.
 */
package com.quavenex.registry;

import com.quavenex.QuaveNex;
import com.quavenex.fabric.registry.RegistryReference;
import com.quavenex.item.SlimeKingSummonItem;
import com.quavenex.item.StructureMapItem;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

/**
 * Item definitions for spawner block items and structure map items.
 */
public final class ModItems {
	private ModItems() {}

	// Spawner BlockItems
	public static final RegistryReference<class_1747> RIMURU_OGRE_FIGHT_SPAWNER = register(
			"rimuru_ogre_fight_spawner",
			new class_1747(ModBlocks.RIMURU_OGRE_FIGHT_SPAWNER.get(), new class_1792.class_1793()));

	/**
	 * Each spawner item takes a fresh settings object with no calls made on it, and is registered
	 * under the same name as its block.
	 */
	public static final RegistryReference<class_1747> HINATA_SPAWNER = register(
			"hinata_spawner",
			new class_1747(ModBlocks.HINATA_SPAWNER.get(), new class_1792.class_1793()));

	public static final RegistryReference<class_1747> ORC_DISASTER_SPAWNER = register(
			"orc_disaster_spawner",
			new class_1747(ModBlocks.ORC_DISASTER_SPAWNER.get(), new class_1792.class_1793()));

	public static final RegistryReference<class_1747> LUMINOUS_SPAWNER = register(
			"luminous_spawner",
			new class_1747(ModBlocks.LUMINOUS_SPAWNER.get(), new class_1792.class_1793()));

	public static final RegistryReference<class_1747> CARRION_SPAWNER = register(
			"carrion_spawner",
			new class_1747(ModBlocks.CARRION_SPAWNER.get(), new class_1792.class_1793()));

	public static final RegistryReference<class_1747> ELEMENTAL_COLOSSUS_SPAWNER = register(
			"elemental_colossus_spawner",
			new class_1747(ModBlocks.ELEMENTAL_COLOSSUS_SPAWNER.get(), new class_1792.class_1793()));

	public static final RegistryReference<class_1747> SHIZU_SPAWNER = register(
			"shizu_spawner",
			new class_1747(ModBlocks.SHIZU_SPAWNER.get(), new class_1792.class_1793()));

	public static final RegistryReference<class_1747> CHILD_OTHERWORLDER_SPAWNER = register(
			"child_otherworlder_spawner",
			new class_1747(ModBlocks.CHILD_OTHERWORLDER_SPAWNER.get(), new class_1792.class_1793()));

	// Structure map items
	public static final RegistryReference<StructureMapItem> RIMURU_ARENA_MAP = registerMap(
			"rimuru_arena_map", "rimuru_ogre_fight", "filled_map.tensura_boss_structure.rimuru_arena");

	/**
	 * Each map call passes three things: the item name, the structure name (later turned into a
	 * full id string), and a translation key. The item name and structure name can differ, as with
	 * rimuru_arena_map pointing at rimuru_ogre_fight.
	 */
	public static final RegistryReference<StructureMapItem> HINATA_CHURCH_MAP = registerMap(
			"hinata_church_map", "hinata_church", "filled_map.tensura_boss_structure.hinata_church");

	public static final RegistryReference<StructureMapItem> ORC_DISASTER_TEMPLE_MAP = registerMap(
			"orc_disaster_temple_map", "orc_disaster_temple", "filled_map.tensura_boss_structure.orc_disaster_temple");

	public static final RegistryReference<StructureMapItem> NIGHT_ROSE_MAP = registerMap(
			"night_rose_map", "night_rose", "filled_map.tensura_boss_structure.night_rose");

	public static final RegistryReference<StructureMapItem> SHIZHU_SCHOOL_MAP = registerMap(
			"shizhu_school_map", "shizhu_school", "filled_map.tensura_boss_structure.shizhu_school");

	public static final RegistryReference<StructureMapItem> BEAST_KINGDOM_OF_EURAZANIA_MAP = registerMap(
			"beast_kingdom_of_eurazania_map", "beast_kingdom_of_eurazania", "filled_map.tensura_boss_structure.beast_kingdom_of_eurazania");

	/**
	 * Built with method_7889(1), the same settings call that registerMap applies to every map.
	 */
	public static final RegistryReference<SlimeKingSummonItem> SLIME_KING_SUMMON = register(
			"slime_king_summon",
			new SlimeKingSummonItem(new class_1792.class_1793().method_7889(1)));



	/**
	 * Calling init initializes this class, so every item is registered before the listener is
	 * added. Whenever the group's entries are built, the listener appends the seven items in the
	 * order listed here.
	 */
	public static void init() {
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
			entries.method_45421(RIMURU_ARENA_MAP.get());
			entries.method_45421(HINATA_CHURCH_MAP.get());
			entries.method_45421(ORC_DISASTER_TEMPLE_MAP.get());
			entries.method_45421(NIGHT_ROSE_MAP.get());
			entries.method_45421(SHIZHU_SCHOOL_MAP.get());
			entries.method_45421(BEAST_KINGDOM_OF_EURAZANIA_MAP.get());
			entries.method_45421(SLIME_KING_SUMMON.get());
		});
	}

	/**
	 * Turns the structure name into a namespaced id string with QuaveNex.id(...).toString(), then
	 * builds a StructureMapItem whose settings use method_7889(1).
	 */
	private static RegistryReference<StructureMapItem> registerMap(String itemName, String structureName, String translationKey) {
		return register(itemName, new StructureMapItem(
				new class_1792.class_1793().method_7889(1),
				QuaveNex.id(structureName).toString(),
				translationKey));
	}

	/**
	 * Used for every item in this class. The generic T lets each field keep its exact item type,
	 * such as RegistryReference<SlimeKingSummonItem>.
	 */
	private static <T extends class_1792> RegistryReference<T> register(String name, T item) {
		return new RegistryReference<>(class_2378.method_10230(class_7923.field_41178, QuaveNex.id(name), item));
	}
}
