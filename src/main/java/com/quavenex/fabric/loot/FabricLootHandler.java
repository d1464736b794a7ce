/*
 * Adds one extra pool carrying the SLIME_KING_SUMMON item to fifteen chest loot tables. init
 * registers a listener on Fabric's loot table MODIFY event. Each time a table is built, the
 * listener skips the table if its source is not built-in or if its key's method_29177 value is not
 * in TARGET_TABLES, and otherwise appends the pool. Call init only once, because each call
 * registers another listener and so adds another pool to every matching table.
 */
package com.quavenex.fabric.loot;

import com.quavenex.registry.ModItems;

import java.util.Set;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_219;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_77;

/**
 * Fabric loot integration: injects Slime King Summon drop into vanilla loot tables.
 */
public final class FabricLootHandler {
	private FabricLootHandler() {}

	private static final float DROP_CHANCE = 0.01f;
	/**
	 * Set.of throws on a duplicate element, so listing a table twice fails when the class
	 * initializes.
	 */
	private static final Set<class_2960> TARGET_TABLES = Set.of(
			chest("simple_dungeon"),
			chest("abandoned_mineshaft"),
			chest("buried_treasure"),
			chest("desert_pyramid"),
			chest("jungle_temple"),
			chest("pillager_outpost"),
			chest("stronghold_corridor"),
			chest("stronghold_crossing"),
			chest("woodland_mansion"),
			chest("ancient_city"),
			chest("igloo_chest"),
			chest("shipwreck_treasure"),
			chest("end_city_treasure"),
			chest("bastion_treasure"),
			chest("ruined_portal")
	);

	public static void init() {
		LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
			if (!source.isBuiltin()) {
				return;
			}

			if (!TARGET_TABLES.contains(key.method_29177())) {
				return;
			}

			class_55.class_56 pool = class_55.method_347()
					.method_352(class_44.method_32448(1.0f))
					.method_356(class_219.method_932(DROP_CHANCE))
					.method_351(class_77.method_411(ModItems.SLIME_KING_SUMMON.get()));
			tableBuilder.method_336(pool);
		});
	}

	private static class_2960 chest(String path) {
		return class_2960.method_60656("chests/" + path);
	}
}
