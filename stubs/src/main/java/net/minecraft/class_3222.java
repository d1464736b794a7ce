// Stand-in for Minecraft's ServerPlayerEntity, with a game mode.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
	private class_1934 gameMode = class_1934.field_9215;
	public class_3222(MinecraftServer server, class_3218 world) { super(world); }
	public boolean method_7336(class_1934 gameMode) {
		boolean changed = this.gameMode != gameMode;
		this.gameMode = gameMode;
		return changed;
	}
	public boolean method_7325() { return gameMode == class_1934.field_9219; }
	public boolean method_7337() { return gameMode == class_1934.field_9220; }
}
