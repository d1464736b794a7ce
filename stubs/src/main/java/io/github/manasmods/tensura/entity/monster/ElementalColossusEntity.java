// Stand-in for the entity mod's Elemental Colossus.
package io.github.manasmods.tensura.entity.monster;

import net.minecraft.*;

public class ElementalColossusEntity extends class_1308 {
	private boolean sleeping = true;
	public ElementalColossusEntity(class_1299<? extends class_1308> type, class_1937 world) { super(type, world); }
	public boolean isSleeping() { return sleeping; }
	public void setSleeping(boolean sleeping) { this.sleeping = sleeping; }
	public boolean shouldAttack(class_1309 target) { return !(target instanceof class_1657); }
	public boolean shouldStopTarget(class_1308 subordinate, class_1309 target) { return target instanceof class_1657; }
}
