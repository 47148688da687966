// Stand-in for Minecraft's MathHelper (class_3532).
package net.minecraft;

public class class_3532 {
	public static float method_15362(float arg0) { return 0; }
	public static float method_15363(float arg0, float arg1, float arg2) { return 0; }
	public static float method_15374(float arg0) { return 0; }
	public static int method_15375(float arg0) { return 0; }
	public static double method_16436(double arg0, double arg1, double arg2) { return 0; }
}
