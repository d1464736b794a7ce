// Stand-in for Minecraft's MapDecorationsComponent.
package net.minecraft;

import java.util.*;

public record class_9292(Map<String, class_9293> comp_2404) {
	public static final class_9292 field_49347 = new class_9292(Map.of());
	public class_9292 method_57503(String id, class_9293 decoration) {
		Map<String, class_9293> decorations = new HashMap<>(comp_2404);
		decorations.put(id, decoration);
		return new class_9292(decorations);
	}
	public record class_9293(class_6880<?> comp_2405, double comp_2406, double comp_2407, float comp_2408) {}
}
