package com.quavenex.item;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1806;
import net.minecraft.class_1937;
import net.minecraft.class_21;
import net.minecraft.class_22;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.minecraft.class_9334;

/**
 * Used on the server, becomes an explorer map to the nearest structure listed under the structure
 * tag named by the structure id.
 */
public class StructureMapItem extends class_1792 {
	private final String structureId;
	private final String translationKey;

	public StructureMapItem(class_1792.class_1793 settings, String structureId, String translationKey) {
		super(settings);
		this.structureId = structureId;
		this.translationKey = translationKey;
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
		class_1799 stack = player.method_5998(hand);
		if (!(level instanceof class_3218 serverLevel)) {
			return class_1271.method_22427(stack);
		}

		// The id names a structure tag, not a structure, so a tag that lists nothing is never
		// found.
		class_6862<class_3195> structureTag = class_6862.method_40092(class_7924.field_41246, class_2960.method_60654(structureId));
		// 500 is the search radius around the player; false means structures already found still
		// count.
		class_2338 structurePos = serverLevel.method_8487(structureTag, player.method_24515(), 500, false);
		// Nothing found: the use fails and the stack stays as it is.
		if (structurePos == null) {
			return class_1271.method_22431(stack);
		}

		// (byte) 2 is the map scale, and the two trues turn on icons and tracking past the map's
		// edge.
		class_1799 mapStack = class_1806.method_8005(
				serverLevel, structurePos.method_10263(), structurePos.method_10260(), (byte) 2, true, true);
		// The terrain is drawn in now, so the map is not blank when first held.
		class_1806.method_8002(serverLevel, mapStack);
		// The mark is stored under the key "+", which is also the key the test reads it back by.
		class_22.method_110(mapStack, structurePos, "+", class_21.field_110);
		// The name is a translation key, so each client shows it in its own language.
		mapStack.method_57379(class_9334.field_49631, class_2561.method_43471(translationKey));
		// The returned map takes the used stack's place in the hand.
		return class_1271.method_22427(mapStack);
	}
}
