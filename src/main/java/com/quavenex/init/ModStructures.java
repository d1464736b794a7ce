/*
 * Builds resource keys for four structures through createKey, pairing the class_7924.field_41246
 * registry handle with QuaveNex.id(name).
 */
package com.quavenex.init;

import com.quavenex.QuaveNex;

import net.minecraft.class_3195;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class ModStructures {

	// Boss structures
	public static final class_5321<class_3195> RIMURU_OGRE_FIGHT = createKey("rimuru_ogre_fight");
	public static final class_5321<class_3195> HINATA_CHURCH = createKey("hinata_church");
	public static final class_5321<class_3195> ORC_DISASTER_TEMPLE = createKey("orc_disaster_temple");

	public static final class_5321<class_3195> NIGHT_ROSE = createKey("night_rose");


	private static class_5321<class_3195> createKey(String name) {
		return class_5321.method_29179(class_7924.field_41246, QuaveNex.id(name));
	}

	/**
	 * Only logs a message. The keys already exist by then, because calling this static method
	 * first initializes the class and its fields.
	 */
	public static void register() {
		QuaveNex.LOGGER.info("Registering Structures for tensura_boss_structure");
	}
}
