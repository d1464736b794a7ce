/*
 * JUnit checks of the boss spawners: spawn ranges, spawning once, the server-only and non-peaceful
 * rules, otherworlder, child and colossus specifics, NBT persistence, the recovery cooldown and
 * its saved data, and the colossus targeting rules. Static helpers build a fresh server, add
 * players, run ticks, place a spawner at POS and look for the boss there. ContentTest imports
 * these helpers too.
 */
package com.quavenex;

import static com.quavenex.registry.ModBlocks.*;
import static org.junit.jupiter.api.Assertions.*;

import com.quavenex.block.entity.BossSpawnerBlockEntity;
import com.quavenex.compat.ElementalColossusSpawnerSupport;
import com.quavenex.config.BossConfig;
import com.quavenex.world.SpawnerRespawnData;
import com.quavenex.world.SpawnerRespawnData.Status;
import io.github.manasmods.tensura.entity.monster.ElementalColossusEntity;
import java.util.UUID;
import java.util.function.Supplier;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class SpawnerTest {
	/**
	 * Spawners are placed here, and bosses are expected on the block just below, which is where
	 * bossAt looks.
	 */
	static final class_2338 POS = new class_2338(0, 64, 0);

	static MinecraftServer server() {
		MinecraftServer server = new MinecraftServer();
		server.method_3823();
		return server;
	}

	static class_3222 player(class_3218 world, double x, double y, double z) {
		class_3222 player = new class_3222(world.method_8503(), world);
		player.method_5814(x, y, z);
		world.method_8649(player);
		return player;
	}

	static void tick(MinecraftServer server, int ticks) {
		for (int i = 0; i < ticks; i++) server.method_3748(() -> true);
	}

	static class_1297 bossAt(class_1937 world) {
		// Returns the first entity whose block position is one below POS, or null. Players placed
		// elsewhere never match.
		for (class_1297 entity : world.method_27909()) if (entity.method_24515().equals(POS.method_10074())) return entity;
		return null;
	}

	static class_1297 spawn(MinecraftServer server, class_2248 block, double distance) {
		server.method_30002().method_8652(POS, block.method_9564(), 3);
		// The player stands distance blocks from the block centre along z. One tick then gives the
		// spawner its chance to act.
		player(server.method_30002(), 0.5, 64.5, 0.5 + distance);
		tick(server, 1);
		return bossAt(server.method_30002());
	}

	static class_1299<?> type(String id) {
		return class_7923.field_41177.method_10223(class_2960.method_60654(id));
	}

	@Test
	void spawnsItsBossOnceWithinItsRangeOnlyOnTheServerOutsidePeaceful() {
		MinecraftServer server = server();
		// A player 24.4 blocks away gets Hinata, and the spawner block is removed once the boss
		// spawns.
		assertSame(type("tensura:hinata_sakaguchi"), spawn(server, HINATA_SPAWNER.get(), 24.4).method_5864());
		assertTrue(server.method_30002().method_8320(POS).method_26215());
		// Each row is a spawner and its range. A player at range + 0.5 gets no boss and one at
		// range - 0.5 does. Each call uses a new server, so blocks and entities from earlier rows
		// do not interfere.
		Object[][] ranges = {{RIMURU_OGRE_FIGHT_SPAWNER, 16}, {ORC_DISASTER_SPAWNER, 36}, {LUMINOUS_SPAWNER, 30}, {CARRION_SPAWNER, 128},
				{ELEMENTAL_COLOSSUS_SPAWNER, 30}, {OTHERWORLDER_SPAWNER, 36}, {SHIZU_SPAWNER, 30}, {CHILD_OTHERWORLDER_SPAWNER, 64}};
		for (Object[] range : ranges) {
			class_2248 block = ((Supplier<class_2248>) range[0]).get();
			assertNull(spawn(server(), block, (Integer) range[1] + 0.5));
			assertNotNull(spawn(server(), block, (Integer) range[1] - 0.5));
		}
		// The first keyword listed wins: an id naming Carrion after Hinata gets Hinata's 25 blocks.
		class_2378.method_10230(class_7923.field_41177, class_2960.method_60654("tensura:hinata_carrion"),
				class_1299.class_1300.method_5903((class_1299.class_4049<class_1308>) (type, world) -> new class_1308(type, world) {}, class_1311.field_6302).method_5905(""));
		// At 24 blocks the boss appears and at 26 it does not, matching Hinata's 25 rather than
		// Carrion's 128.
		for (double distance : new double[] {24, 26}) {
			class_3218 world = server().method_30002();
			player(world, 0.5, 64.5, 0.5 + distance);
			BossSpawnerBlockEntity.tick(world, POS, CARRION_SPAWNER.get().method_9564(), new BossSpawnerBlockEntity(POS, null, "tensura:hinata_carrion"));
			assertEquals(distance < 25, bossAt(world) != null);
		}
		server = server();
		// On peaceful difficulty, nothing spawns and the block stays.
		server.method_3776(class_1267.field_5801, true);
		assertNull(spawn(server, HINATA_SPAWNER.get(), 5));
		assertFalse(server.method_30002().method_8320(POS).method_26215());
		// A world built with the client flag true keeps the block even after a tick with a player
		// next to it.
		class_1937 client = new class_1937(class_1937.field_25179, true) {};
		client.method_8652(POS, HINATA_SPAWNER.get().method_9564(), 3);
		client.method_8649(new class_3222(null, null));
		client.method_18471();
		assertFalse(client.method_8320(POS).method_26215());
	}

	@Test
	void otherworldersAreRandomChildrenAreBabiesAndTheColossusIsTaggedAndWoken() {
		// The otherworlder is not a baby and the child otherworlder is. The colossus gets the
		// spawner tag and is not sleeping.
		assertFalse(((class_1296) spawn(server(), OTHERWORLDER_SPAWNER.get(), 5)).method_6109());
		assertTrue(((class_1296) spawn(server(), CHILD_OTHERWORLDER_SPAWNER.get(), 5)).method_6109());
		ElementalColossusEntity colossus = (ElementalColossusEntity) spawn(server(), ELEMENTAL_COLOSSUS_SPAWNER.get(), 5);
		assertTrue(colossus.method_5752().contains(ElementalColossusSpawnerSupport.SPAWNER_TAG) && !colossus.isSleeping());
	}

	@Test
	void hasSpawnedAndEntityIdSurviveNbtAndAnEmptyIdSpawnsNothing() {
		class_3218 world = server().method_30002();
		player(world, 0.5, 64.5, 3);
		// A spawner made without an entity id spawns nothing and keeps its block.
		BossSpawnerBlockEntity spawner = new BossSpawnerBlockEntity(POS, null);
		world.method_8652(POS, HINATA_SPAWNER.get().method_9564(), 3);
		BossSpawnerBlockEntity.tick(world, POS, HINATA_SPAWNER.get().method_9564(), spawner);
		assertFalse(bossAt(world) != null || world.method_8320(POS).method_26215());
		// First pass: data from an unspawned spawner with id shizu loads, so the block is removed
		// on spawning. Second pass: data from that loaded spawner, which has now spawned, carries
		// the spawned state over, so the block stays.
		for (int spawned = 0; spawned < 2; spawned++) {
			BossSpawnerBlockEntity loaded = new BossSpawnerBlockEntity(POS, null);
			loaded.method_58690((spawned == 0 ? new BossSpawnerBlockEntity(POS, null, "tensura:shizu") : spawner).method_38244(null), null);
			world.method_8652(POS, HINATA_SPAWNER.get().method_9564(), 3);
			BossSpawnerBlockEntity.tick(world, POS, HINATA_SPAWNER.get().method_9564(), spawner = loaded);
			assertEquals(spawned == 0, world.method_8320(POS).method_26215());
		}
	}

	@Test
	void bossDeathStartsTheCooldownAfterWhichTheBlockComesBackUnlessRecoveryIsOff() {
		MinecraftServer server = server();
		class_3218 world = server.method_30002();
		// With a one-minute cooldown, the countdown is 1200 ticks at 20 ticks a second.
		BossConfig.SPAWNER_RECOVERY_COOLDOWN_MINUTES.set(1);
		class_1309 boss = (class_1309) spawn(server, ORC_DISASTER_SPAWNER.get(), 5);
		world.method_18456().get(0).method_31472();
		SpawnerRespawnData.Entry entry = SpawnerRespawnData.get(world).getEntries().get(0);
		tick(server, 100);
		// The boss is still alive after 100 ticks, so the entry is waiting for its death and the
		// counter is untouched.
		assertEquals(Status.WAITING_FOR_DEATH + " 1200", entry.status + " " + entry.ticksLeft);
		boss.method_6078(null);
		// 1160 ticks after the death the block is still gone, and by 1220 it is back, so it
		// returns around the 1200-tick mark.
		tick(server, 1160);
		assertTrue(world.method_8320(POS).method_26215());
		tick(server, 60);
		assertSame(ORC_DISASTER_SPAWNER.get(), world.method_8320(POS).method_26204());
		// A child otherworlder spawn here and a spawn with recovery turned off leave the list
		// empty once the orc entry has finished. The flag is restored before the assertion so
		// later tests see the default.
		spawn(server, CHILD_OTHERWORLDER_SPAWNER.get(), 5);
		BossConfig.SPAWNER_RECOVERY_ENABLED.set(false);
		spawn(server(), SHIZU_SPAWNER.get(), 5);
		BossConfig.SPAWNER_RECOVERY_ENABLED.set(true);
		assertTrue(SpawnerRespawnData.get(world).getEntries().isEmpty());
	}

	@Test
	void entriesSurviveSaveAndReloadUnknownStatusCoolsDownAndMissingDimensionsStay() {
		MinecraftServer server = server();
		class_3218 world = server.method_30002();
		UUID boss = UUID.randomUUID();
		// An entry with a 20-tick cooldown for the_nether, a dimension this server does not have.
		// After save and unload it must come back field for field.
		SpawnerRespawnData.get(world).addEntry(new class_2338(-5, -60, 7), class_2960.method_60654("a:b"), class_2960.method_60656("the_nether"), 20, boss);
		world.method_17983().method_125();
		world.method_17983().unload();
		SpawnerRespawnData data = SpawnerRespawnData.get(world);
		SpawnerRespawnData.Entry entry = data.getEntries().get(0);
		assertEquals(new class_2338(-5, -60, 7), entry.pos);
		assertEquals("a:b minecraft:the_nether 20 20 WAITING_FOR_DEATH " + boss,
				entry.blockId + " " + entry.dimension + " " + entry.cooldownTicks + " " + entry.ticksLeft + " " + entry.status + " " + entry.bossUuid);
		class_2487 saved = data.method_75(new class_2487(), null);
		// An unknown Status string loads as COOLING_DOWN.
		saved.method_10554("Entries", 10).method_10602(0).method_10582("Status", "RESPAWNED");
		assertEquals(Status.COOLING_DOWN, SpawnerRespawnData.load(saved, null).getEntries().get(0).status);
		// Forced into cooldown, the entry's counter runs out, but the entry stays listed because
		// its dimension is missing.
		entry.status = Status.COOLING_DOWN;
		tick(server, 60);
		assertTrue(entry.ticksLeft <= 0 && data.getEntries().contains(entry));
	}

	@Test
	void spawnerColossusAttacksPlayersAndKeepsSubordinatesOnThem() {
		MinecraftServer server = server();
		class_3218 world = server.method_30002();
		ElementalColossusEntity colossus = (ElementalColossusEntity) spawn(server, ELEMENTAL_COLOSSUS_SPAWNER.get(), 5);
		class_1308 subordinate = (class_1308) type("tensura:orc_disaster").method_5883(world);
		subordinate.method_5814(0, 64, 0);
		class_3222 player = player(world, 10, 64, 0);
		// A player 10 blocks away is attacked and the subordinate keeps them as its target. At 65
		// blocks the subordinate drops the target.
		assertTrue(colossus.shouldAttack(player) && !colossus.shouldStopTarget(subordinate, player));
		assertTrue(colossus.shouldStopTarget(subordinate, player(world, 65, 64, 0)));
		// Two other game modes stop the attack, and in the second one subordinates also drop the
		// player.
		player.method_7336(class_1934.field_9219);
		assertFalse(colossus.shouldAttack(player));
		player.method_7336(class_1934.field_9220);
		assertFalse(colossus.shouldAttack(player) || !colossus.shouldStopTarget(subordinate, player));
		player.method_7336(class_1934.field_9215);
		// Sharing a team with the subordinate makes it drop the player.
		class_268 team = world.method_8428().method_1171("guards");
		world.method_8428().method_1172(subordinate.method_5820(), team);
		world.method_8428().method_1172(player.method_5820(), team);
		assertTrue(colossus.shouldStopTarget(subordinate, player));
	}
}
