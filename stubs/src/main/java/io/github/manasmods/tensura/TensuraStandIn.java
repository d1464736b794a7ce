// Stand-in for the entity mod that the spawners name: its entity types.
package io.github.manasmods.tensura;

import io.github.manasmods.tensura.entity.monster.ElementalColossusEntity;
import net.fabricmc.api.ModInitializer;
import net.minecraft.*;

public class TensuraStandIn implements ModInitializer {
	private static final String[] BOSSES = {"tensura_neb:rimuru_ogre_fight", "tensura:hinata_sakaguchi", "tensura:orc_disaster",
			"tensura_neb:luminous_valentine", "tensura_neb:carrion"};
	private static final String[] OTHERWORLDERS = {"tensura:kirara_mizutani", "tensura:kyoya_tachibana", "tensura:mai_furuki",
			"tensura:mark_lauren", "tensura:shinji_tanimura", "tensura:shin_ryusei", "tensura:shizu", "tensura:shogo_taguchi", "tensura:folgen"};
	public void onInitialize() {
		// Each boss and otherworlder is an empty anonymous subclass, so it has none of the entity
		// mod's own behaviour.
		for (String id : BOSSES) { register(id, (class_1299.class_4049<class_1308>) (type, world) -> new class_1308(type, world) {}); }
		for (String id : OTHERWORLDERS) { register(id, (class_1299.class_4049<class_1296>) (type, world) -> new class_1296(type, world) {}); }
		register("tensura:elemental_colossus", ElementalColossusEntity::new);
	}
	private static <T extends class_1297> void register(String id, class_1299.class_4049<T> factory) {
		class_2378.method_10230(class_7923.field_41177, class_2960.method_60654(id), class_1299.class_1300.method_5903(factory, class_1311.field_6302).method_5905(id));
	}
}
