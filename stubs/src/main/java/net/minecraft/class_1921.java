// Stand-in for Minecraft's RenderLayer (class_1921).
package net.minecraft;

public class class_1921 {
	public static class_1921 method_23580(class_2960 arg0) { return null; }
	public static class_1921 method_23581() { return null; }
}
