// Stand-in for Minecraft's Structure.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Optional;

public abstract class class_3195 {
	protected final class_7302 field_38429;
	protected class_3195(class_7302 config) { this.field_38429 = config; }
	public static <S extends class_3195> RecordCodecBuilder<S, class_7302> method_42697(RecordCodecBuilder.Instance<S> instance) {
		return class_7302.field_38430.forGetter(structure -> structure.field_38429);
	}
	public abstract Optional<class_7150> method_38676(class_7149 context);
	public abstract class_7151<?> method_41618();
	/**
	 * This config is empty, unlike the game's biomes, step and spawn settings.
	 */
	public record class_7302() { public static final MapCodec<class_7302> field_38430 = MapCodec.unit(class_7302::new); }
	public record class_7149() {}
	public record class_7150(class_2338 comp_566) {}
}
