// Stand-in for Minecraft's HeldItemRenderer (class_759).
package net.minecraft;

public class class_759 {
	private class_1799 field_4047 = class_1799.field_8037;
	private class_1799 field_4048 = class_1799.field_8037;
}
