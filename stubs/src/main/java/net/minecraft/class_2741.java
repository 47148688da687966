// Stand-in for Minecraft's Properties (class_2741).
package net.minecraft;

public class class_2741 {
	public static final class_2746 field_12508 = class_2746.method_11825("waterlogged");
	public static final class_2758 LEVEL_15 = new class_2758("level", 0, 15);
}
