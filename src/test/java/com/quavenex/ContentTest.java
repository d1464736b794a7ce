/*
 * JUnit checks of the mod's content and data: registry counts, render layers, config file
 * handling, boss structure JSON and templates, the processors, village pool injection, maps,
 * trades, the summon item, creative tab entries and loot tables. Two helpers count the mod's
 * registry entries of a given type and load JSON from the mod's data folder. The server() and
 * player() helpers come from SpawnerTest.
 */
package com.quavenex;

import static com.quavenex.SpawnerTest.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import com.quavenex.config.BossConfig;
import com.quavenex.item.*;
import com.quavenex.mixin.*;
import com.quavenex.registry.*;
import com.quavenex.world.processor.*;
import com.quavenex.world.structure.WaterloggingFixProcessor;
import java.io.InputStreamReader;
import java.nio.file.*;
import java.util.*;
import java.util.zip.GZIPInputStream;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.fabricmc.fabric.api.loot.v3.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class ContentTest {
	/**
	 * Counts the ids in the mod's own namespace whose entry is an instance of type, so
	 * Object.class counts them all. The trailing space lets several counts be joined into one
	 * string for a single assertEquals.
	 */
	static String count(class_2378<?> registry, Class<?> type) {
		return registry.method_10235().stream().filter(id -> id.method_12836().equals(QuaveNex.MOD_ID) && type.isInstance(registry.method_10223(id))).count() + " ";
	}

	/**
	 * Reads data/tensura_boss_structure/<path>.json from the test classpath. A missing file gives
	 * a null stream, and the InputStreamReader constructor then throws.
	 */
	static JsonObject json(String path) throws Exception {
		return JsonParser.parseReader(new InputStreamReader(ContentTest.class.getClassLoader().getResourceAsStream("data/tensura_boss_structure/" + path + ".json"))).getAsJsonObject();
	}

	@Test
	void registriesHoldTheModAndTheClientPutsSpawnersOnCutout() {
		// Read in order: 9 blocks, 8 block items, 6 structure maps, 1 summon item, and then 1, 1
		// and 3 entries in the last three registries.
		assertEquals("9 8 6 1 1 1 3 ", count(class_7923.field_41175, Object.class) + count(class_7923.field_41178, class_1747.class)
				+ count(class_7923.field_41178, StructureMapItem.class) + count(class_7923.field_41178, SlimeKingSummonItem.class)
				+ count(class_7923.field_41181, Object.class) + count(class_7923.field_41147, Object.class) + count(class_7923.field_41161, Object.class));
		// A spawner block must be on the cutout layer. The layer map's size of 9 matches the 9
		// blocks counted above.
		assertSame(class_1921.method_23581(), class_4696.field_21469.get(ModBlocks.CHILD_OTHERWORLDER_SPAWNER.get()));
		assertEquals(9, class_4696.field_21469.size());
	}

	@Test
	void configFileIsCreatedWithDefaultsReadBackAndBadValuesKeepTheDefault() throws Exception {
		Path file = FabricLoader.getInstance().getConfigDir().resolve("tensura_boss_structure.properties");
		// Deleting the file first forces init through the write-defaults branch.
		Files.deleteIfExists(file);
		BossConfig.init();
		assertTrue(Files.readString(file).contains("spawner_recovery_cooldown_minutes=5"));
		// Writing both keys checks that they are read back. The third write leaves out
		// spawner_recovery_enabled and uses a bad number, so both values return to their defaults,
		// which shows that init resets values left by an earlier call.
		Files.writeString(file, "spawner_recovery_enabled=false\nspawner_recovery_cooldown_minutes=12\n");
		BossConfig.init();
		assertEquals("false 12", BossConfig.SPAWNER_RECOVERY_ENABLED.get() + " " + BossConfig.SPAWNER_RECOVERY_COOLDOWN_MINUTES.get());
		Files.writeString(file, "spawner_recovery_cooldown_minutes=ten\n");
		BossConfig.init();
		assertEquals("true 5", BossConfig.SPAWNER_RECOVERY_ENABLED.get() + " " + BossConfig.SPAWNER_RECOVERY_COOLDOWN_MINUTES.get());
		// Removed so later runs start again from a freshly written default file.
		Files.delete(file);
	}

	@Test
	void eachBossStructureIsTaggedPooledAndTemplatedWithItsSpawners() throws Exception {
		// Each pair is a structure tag file name and the spawner block id that the structure's
		// template must contain.
		String[][] structures = {{"rimuru_ogre_fight", "rimuru_ogre_fight_spawner"}, {"hinata_church", "hinata_spawner"}, {"night_rose", "luminous_spawner"},
				{"orc_disaster_temple", "orc_disaster_spawner"}, {"shizhu_school", "child_otherworlder_spawner"}, {"beast_kingdom_of_eurazania", "carrion_spawner"}};
		for (String[] structure : structures) {
			// Follows the chain from tag to its first structure, that structure's start_pool, the
			// pool's first element, and that element's processor list and template. split(":")[1]
			// drops the namespace and json() always reads this mod's folder, so every link must
			// point into it.
			String id = json("tags/worldgen/structure/" + structure[0]).getAsJsonArray("values").get(0).getAsString();
			JsonObject element = json("worldgen/template_pool/" + json("worldgen/structure/" + id.split(":")[1]).get("start_pool").getAsString().split(":")[1])
					.getAsJsonArray("elements").get(0).getAsJsonObject().getAsJsonObject("element");
			assertEquals(3, json("worldgen/processor_list/" + element.get("processors").getAsString().split(":")[1]).getAsJsonArray("processors").size());
			// The template is gunzipped and read as ISO-8859-1, which maps each byte to one char.
			// That way an ASCII id stored in the NBT can be found with contains.
			String template = new String(new GZIPInputStream(getClass().getClassLoader().getResourceAsStream(
					"data/tensura_boss_structure/structure/" + element.get("location").getAsString().split(":")[1] + ".nbt")).readAllBytes(), "ISO-8859-1");
			assertTrue(template.contains("tensura_boss_structure:" + structure[1]), structure[0]);
		}
		// The cast through Object is needed because the mixin interface is applied only at run
		// time. The invoker calls the processor's protected type method, which must return the
		// registered SMART_GRASS type.
		assertSame(ModProcessors.SMART_GRASS.get(), ((AccessorStructureProcessor) (Object) SmartGrassProcessor.INSTANCE).callGetType());
	}

	@Test
	void processorsSkipAirBuryNoGrassAndClearWaterlogging() {
		class_3218 world = server().method_30002();
		class_2338 pos = new class_2338(0, 60, 0);
		// Dirt at y 61 buries the info at y 60. The open info sits at y 61 with air at y 62 above
		// it, so it comes back unchanged as the same object.
		world.method_8652(pos.method_10084(), class_2246.field_10566.method_9564(), 3);
		class_3499.class_3501 air = new class_3499.class_3501(pos, class_2246.field_10124.method_9564(), null);
		class_3499.class_3501 grass = new class_3499.class_3501(pos, class_2246.field_10219.method_9564(), null);
		class_3499.class_3501 wet = new class_3499.class_3501(pos, grass.comp_1342().method_11657(class_2741.field_12508, true), null);
		class_3499.class_3501 open = new class_3499.class_3501(pos.method_10084(), grass.comp_1342(), null);
		// GroundLevelProcessor must drop air by returning null.
		assertNull(GroundLevelProcessor.INSTANCE.method_15110(world, pos, pos, air, air, null));
		assertSame(class_2246.field_10566, SmartGrassProcessor.INSTANCE.method_15110(world, pos, pos, grass, grass, null).comp_1342().method_26204());
		assertSame(open, SmartGrassProcessor.INSTANCE.method_15110(world, pos, pos, open, open, null));
		assertFalse(WaterloggingFixProcessor.INSTANCE.method_15110(world, pos, pos, wet, wet, null).comp_1342().method_11654(class_2741.field_12508));
	}

	@Test
	void otherworlderHouseJoinsPlainsAndTaigaPoolsOnceAndKeepsItsDistance() {
		MinecraftServer server = new MinecraftServer();
		ServerLifecycleEvents.END_DATA_PACK_RELOAD.invoker().endDataPackReload(server, null, false);
		// The first pass expects the plains and taiga house pools untouched: 1 weighted entry, 2
		// flat entries, and no otherworlder at index 0. Each pass after method_29439 and
		// method_3823 expects 2 and 3 entries with the otherworlder first in the flat list, so
		// repeating those calls does not add it twice.
		for (int otherworlders : new int[] {0, 1, 1}) {
			for (String village : new String[] {"plains", "taiga"}) {
				StructureTemplatePoolAccessor pool = (StructureTemplatePoolAccessor) server.method_30611().method_30530(class_7924.field_41249)
						.method_10223(class_2960.method_60656("village/" + village + "/houses"));
				assertEquals((otherworlders + 1) + " " + (otherworlders + 2) + " " + (otherworlders == 1), pool.getRawTemplates().size() + " "
						+ pool.getTemplates().size() + " " + pool.getTemplates().get(0).toString().contains("tensura_boss_structure:otherworlder"));
			}
			server.method_29439(List.of());
			server.method_3823();
		}
		class_3781 house = class_3784.method_30434("tensura_boss_structure:otherworlder").apply(class_3785.class_3786.field_16687);
		class_3218[] worlds = {server.method_30002(), new MinecraftServer().method_30002()};
		// Each row is x, whether placement must succeed, and which world. 900000 succeeds, then
		// 900150 and 900000 fail in the same world, while 900201 succeeds. So an earlier house
		// blocks spots 150 blocks away but not 201. A fresh server's world accepts 900000 again.
		for (int[] placement : new int[][] {{900_000, 1, 0}, {900_150, 0, 0}, {900_000, 0, 0}, {900_201, 1, 0}, {900_000, 1, 1}}) {
			class_2338 pos = new class_2338(placement[0], 64, 0);
			assertEquals(placement[1] == 1, house.method_16626(null, worlds[placement[2]], null, null, pos, pos, null, null, null, null, false));
		}
	}

	@Test
	void mapsTradesAndTheSummonLeadToTheirStructureOrBoss() {
		class_3218 world = server().method_30002();
		// A structure start at (800, 70, -300) gives both the traded map and the item map a
		// target. The marker check below expects exactly that x and z.
		class_2338 church = new class_2338(800, 70, -300);
		world.structureStarts.put(church, class_2960.method_60654("tensura_boss_structure:hinata_church"));
		class_3222 player = player(world, 0, 64, 0);
		class_3853.class_1652[] trades = class_3853.field_17067.get(class_3852.field_17054).get(5);
		class_1914 offer = trades[1].method_7246(player, class_5819.method_43049(7));
		// Across 300 seeds, the count of the offer's first cost stack must span 48 to 64, and the
		// level-5 array must hold six listings.
		IntSummaryStatistics prices = java.util.stream.IntStream.range(0, 300)
				.map(seed -> trades[1].method_7246(player, class_5819.method_43049(seed)).method_8246().method_7947()).summaryStatistics();
		assertEquals("48 64 6", prices.getMin() + " " + prices.getMax() + " " + trades.length);
		// The first listing yields no offer for this player.
		assertNull(trades[0].method_7246(player, class_5819.method_43049(7)));
		class_1799 map = ModItems.HINATA_CHURCH_MAP.get().method_7836(world, player, class_1268.field_5808).method_5466();
		for (class_1799 stack : List.of(offer.method_8250(), map)) {
			class_9292.class_9293 mark = stack.method_58694(class_9334.field_49647).comp_2404().get("+");
			assertEquals("800.0 -300.0", mark.comp_2406() + " " + mark.comp_2407());
			assertEquals("filled_map.tensura_boss_structure.hinata_church", stack.method_58694(class_9334.field_49631).getString());
		}
		// No Night Rose start exists in this world, so that map takes StructureMapItem's not-found
		// branch.
		assertEquals(class_1269.field_5814, ModItems.NIGHT_ROSE_MAP.get().method_7836(world, player, class_1268.field_5808).method_5467());
		player.method_6122(class_1268.field_5808, new class_1799(ModItems.SLIME_KING_SUMMON.get()));
		// The single summon item is used up, leaving an empty hand. The boss joins the world after
		// the player, at entity index 1.
		assertTrue(ModItems.SLIME_KING_SUMMON.get().method_7836(world, player, class_1268.field_5808).method_5466().method_7960());
		assertSame(type("tensura_neb:rimuru_ogre_fight"), ((List<class_1297>) world.method_27909()).get(1).method_5864());
		FabricItemGroupEntries tools = new FabricItemGroupEntries();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(tools);
		// Seven stacks are added to that creative tab.
		assertEquals(7, tools.getDisplayStacks().size());
	}

	@Test
	void summonGoesIntoTheBuiltInChestTablesOnly() {
		// Three tables crossed with a built-in and a replaced source. Only ruined_portal from the
		// built-in source may gain the summon, not the village chest, the entity table or any
		// replaced table.
		for (String table : new String[] {"chests/ruined_portal", "chests/village/village_weaponsmith", "entities/slime"}) {
			for (LootTableSource source : new LootTableSource[] {LootTableSource.VANILLA, LootTableSource.REPLACED}) {
				class_52.class_53 builder = class_52.method_324();
				LootTableEvents.MODIFY.invoker().modifyLootTable(class_5321.method_29179(class_5321.method_29180(class_2960.method_60656("loot_table")),
						class_2960.method_60656(table)), builder, source, null);
				class_52 loot = builder.method_338();
				class_5819 random = class_5819.method_43049(1);
				int drops = 0;
				// 3000 rolls from a fixed seed. A drop total strictly between 10 and 60 shows a
				// rare added entry, while a table that gained nothing drops 0.
				for (int roll = 0; roll < 3000; roll++) drops += loot.method_60569(null, random).size();
				assertEquals(table.startsWith("chests/") && !table.contains("village") && source.isBuiltin(), drops > 10 && drops < 60, table);
			}
		}
	}
}
