// Stand-in for Minecraft's RenderLayers: the layer set for each block.
package net.minecraft;

import java.util.*;

public class class_4696 { public static final Map<class_2248, class_1921> field_21469 = new HashMap<>(); }
