// Stand-in for Minecraft's UniformLootNumberProvider (class_5662).
package net.minecraft;

public class class_5662 implements class_5658 {
	private final float min, max;
	private class_5662(float min, float max) { this.min = min; this.max = max; }
	public static class_5662 method_32462(float min, float max) { return new class_5662(min, max); }
	@Override public float nextFloat(class_5819 random) { return min + random.method_43057() * (max - min); }
	/** A whole number from the rounded min to the rounded max, both included, each as likely. */
	@Override public int nextInt(class_5819 random) { int lo = Math.round(min), hi = Math.round(max); return hi <= lo ? lo : lo + random.method_43048(hi - lo + 1); }
}
