// Stand-in for Minecraft's MathHelper (class_3532): cos, sin, clamp, floor, wrapDegrees and lerp.
package net.minecraft;

public class class_3532 {
	/**
	 * Exact, unlike the game's cos and sin, which read a lookup table.
	 */
	public static float method_15362(float value) { return (float) Math.cos(value); }
	public static float method_15363(float value, float min, float max) { return value < min ? min : Math.min(value, max); }
	public static float method_15374(float value) { return (float) Math.sin(value); }
	public static int method_15375(float value) { return (int) Math.floor(value); }
	public static float method_15393(float degrees) { float f = degrees % 360.0f; if (f >= 180.0f) f -= 360.0f; if (f < -180.0f) f += 360.0f; return f; }
	public static double method_16436(double delta, double start, double end) { return start + delta * (end - start); }
}
