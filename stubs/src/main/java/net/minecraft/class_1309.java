// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import java.util.*;

public abstract class class_1309 extends class_1297 {
	protected boolean field_6272;
	private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
	protected class_1309(class_1299<? extends class_1309> type, class_1937 world) { super(type, world); }
	public boolean method_5805() { return super.method_5805() && !field_6272; }
	/**
	 * Only flags death and fires after-death on the server, while Minecraft also drops loot.
	 */
	public void method_6078(class_1282 damageSource) {
		if (field_6272 || method_31481()) { return; }
		field_6272 = true;
		if (!method_37908().method_8608()) { ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, damageSource); }
	}
	public boolean method_6109() { return false; }
	public boolean method_56992() { return false; }
	/**
	 * Always the attribute's default here, while Minecraft uses the entity's own value.
	 */
	public double method_45325(class_6880<class_1320> attribute) { return attribute.comp_349().method_6169(); }
	public boolean method_18395(class_1309 target) { return !(target instanceof class_1657 && method_37908().method_8407() == class_1267.field_5801); }
	public class_1799 method_5998(class_1268 hand) { return hands.getOrDefault(hand, class_1799.field_8037); }
	public void method_6122(class_1268 hand, class_1799 stack) { hands.put(hand, stack); }
}
