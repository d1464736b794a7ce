package com.quavenex.item;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_7923;

/**
 * Used on the server, summons the Slime King, the boss of the Rimuru spawner, next to the player
 * and uses up the item.
 */
public class SlimeKingSummonItem extends class_1792 {
	private static final String SLIME_KING_ID = "tensura_neb:rimuru_ogre_fight";

	public SlimeKingSummonItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
		class_1799 stack = player.method_5998(hand);
		// On the client the use succeeds without touching the stack; only the server summons.
		if (!(level instanceof class_3218 serverLevel)) {
			return class_1271.method_22427(stack);
		}

		// An id the game does not know summons nothing and keeps the item.
		class_1299<?> entityType = class_7923.field_41177.method_17966(class_2960.method_60654(SLIME_KING_ID)).orElse(null);
		// A type that cannot be created, or whose entity is not a mob, is handled like an unknown
		// id: the use fails and the item stays.
		if (entityType == null || !(entityType.method_5883(serverLevel) instanceof class_1308 mob)) {
			return class_1271.method_22431(stack);
		}

		// Two blocks beside the player, set up as the boss spawner sets up its bosses.
		class_2338 spawnPos = player.method_24515().method_10089(2);
		// The +0.5 puts the boss at the centre of the block in x and z; yaw is random in 0 to 360
		// degrees, pitch level.
		mob.method_5808(spawnPos.method_10263() + 0.5, spawnPos.method_10264(), spawnPos.method_10260() + 0.5,
				serverLevel.method_8409().method_43057() * 360.0F, 0.0F);
		mob.method_5943(serverLevel, serverLevel.method_8404(spawnPos), class_3730.field_16469, null);
		// If the world refuses the entity, the item is kept and the use fails.
		if (!serverLevel.method_8649(mob)) {
			return class_1271.method_22431(stack);
		}

		// One item is used only once the boss is in the world. A stack of one ends up empty, which
		// clears the hand.
		stack.method_7934(1);
		return class_1271.method_22427(stack);
	}
}
