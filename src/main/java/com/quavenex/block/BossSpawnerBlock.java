/*
 * A block that stores one entity id and hands it to each BossSpawnerBlockEntity it returns. Its
 * ticker runs BossSpawnerBlockEntity.tick only for block entities of the registered BOSS_SPAWNER
 * type, casting the entity to that class.
 */
package com.quavenex.block;

import com.quavenex.block.entity.BossSpawnerBlockEntity;
import com.quavenex.registry.ModBlockEntities;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

/**
 * A boss spawner block; its block entity spawns the boss with the given entity id.
 */
public class BossSpawnerBlock extends class_2248 implements class_2343 {
	/**
	 * Copied unchanged into every block entity this block returns, so one class serves spawners
	 * for different bosses.
	 */
	private final String entityId;

	public BossSpawnerBlock(class_4970.class_2251 settings, String entityId) {
		super(settings);
		this.entityId = entityId;
	}

	@Override
	public class_2586 method_10123(class_2338 pos, class_2680 state) {
		return new BossSpawnerBlockEntity(pos, state, entityId);
	}

	@Override
	public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
		// Any other block entity type gets a null ticker. The cast in the lambda is only reached
		// after the type matched the spawner's registered type.
		return type == ModBlockEntities.BOSS_SPAWNER.get()
				? (level, pos, blockState, blockEntity) -> BossSpawnerBlockEntity.tick(level, pos, blockState, (BossSpawnerBlockEntity) blockEntity)
				: null;
	}
}
