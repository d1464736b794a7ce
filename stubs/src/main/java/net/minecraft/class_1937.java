// Stand-in for Minecraft's World.
package net.minecraft;

import net.minecraft.server.MinecraftServer;
import java.util.*;

public abstract class class_1937 implements class_4538 {
	public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60656("overworld"));
	public final boolean field_9236;
	private final class_5321<class_1937> registryKey;
	private final class_5819 random = class_5819.method_43047();
	private final class_269 scoreboard = new class_269();
	private final Map<class_2338, class_2680> blockStates = new HashMap<>();
	private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
	private final List<class_1297> entities = new ArrayList<>();
	private class_1267 difficulty = class_1267.field_5802;
	protected class_1937(class_5321<class_1937> registryKey, boolean isClient) {
		this.registryKey = registryKey;
		this.field_9236 = isClient;
	}
	public boolean method_8608() { return field_9236; }
	public class_5321<class_1937> method_27983() { return registryKey; }
	public class_5819 method_8409() { return random; }
	public class_1267 method_8407() { return difficulty; }
	public void setDifficulty(class_1267 difficulty) { this.difficulty = difficulty; }
	/**
	 * Time of day, inhabited time and moon size are fixed at zero here, while Minecraft reads them
	 * from the world.
	 */
	public class_1266 method_8404(class_2338 pos) { return new class_1266(difficulty, 0L, 0L, 0.0F); }
	public MinecraftServer method_8503() { return null; }
	public class_269 method_8428() { return scoreboard; }
	public Iterable<class_1297> method_27909() { return entities; }
	public List<class_1657> method_18456() {
		return entities.stream().filter(e -> e instanceof class_1657 && !e.method_31481()).map(e -> (class_1657) e).toList();
	}
	public boolean method_18458(double x, double y, double z, double range) {
		for (class_1657 player : method_18456()) {
			if (!player.method_7325() && player.method_5805()) {
				double dx = player.method_23317() - x, dy = player.method_23318() - y, dz = player.method_23321() - z;
				if (range < 0.0 || dx * dx + dy * dy + dz * dz < range * range) { return true; }
			}
		}
		return false;
	}
	public boolean method_8649(class_1297 entity) { return !entities.contains(entity) && entities.add(entity); }
	public class_2680 method_8320(class_2338 pos) { return blockStates.getOrDefault(pos, class_2246.field_10124.method_9564()); }
	/**
	 * Fixed bounds of -64 to 319 here, while Minecraft takes them from the dimension.
	 */
	public boolean method_8477(class_2338 pos) { return pos.method_10264() >= -64 && pos.method_10264() < 320; }
	/**
	 * Flags are ignored, so neither neighbour updates nor client sync happen, which Minecraft
	 * drives from them.
	 */
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		if (!method_8477(pos)) { return false; }
		blockEntities.remove(pos);
		if (state.method_26215()) {
			blockStates.remove(pos);
		} else { blockStates.put(pos, state); }
		if (state.method_26204() instanceof class_2343 provider) {
			class_2586 blockEntity = provider.method_10123(pos, state);
			if (blockEntity != null) {
				blockEntity.method_31662(this);
				blockEntities.put(pos, blockEntity);
			}
		}
		return true;
	}
	/**
	 * The drop argument is ignored here, so no items drop, unlike Minecraft.
	 */
	public boolean method_22352(class_2338 pos, boolean drop) {
		return !method_8320(pos).method_26215() && method_8652(pos, class_2246.field_10124.method_9564(), 3);
	}
	public void method_18471() {
		for (class_2586 blockEntity : new ArrayList<>(blockEntities.values())) {
			class_2680 state = method_8320(blockEntity.method_11016());
			if (blockEntities.get(blockEntity.method_11016()) == blockEntity && state.method_26204() instanceof class_2343 provider) {
				class_5558 ticker = provider.method_31645(this, state, (class_2591) blockEntity.method_11017());
				if (ticker != null) { ticker.tick(this, blockEntity.method_11016(), state, blockEntity); }
			}
		}
	}
}
