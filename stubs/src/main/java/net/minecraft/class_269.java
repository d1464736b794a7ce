// Stand-in for Minecraft's Scoreboard: teams and their members.
package net.minecraft;

import java.util.*;

public class class_269 {
	private final Map<String, class_268> teamsByHolder = new HashMap<>();
	/**
	 * Gives a fresh, unregistered team on each call, while the game rejects a taken name.
	 */
	public class_268 method_1171(String name) { return new class_268(); }
	public boolean method_1172(String scoreHolderName, class_268 team) { return teamsByHolder.put(scoreHolderName, team) != team; }
	public class_268 method_1164(String scoreHolderName) { return teamsByHolder.get(scoreHolderName); }
}
