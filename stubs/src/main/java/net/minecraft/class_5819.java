// Stand-in for Minecraft's Random (class_5819).
package net.minecraft;

public interface class_5819 {
	static class_5819 method_43047() { return new Impl(new java.util.Random()); }
	static class_5819 create(long seed) { return new Impl(new java.util.Random(seed)); }
	int method_43048(int bound);
	float method_43057();
	double method_43058();
	default double method_43385(double mode, double deviation) { return mode + deviation * (method_43058() - method_43058()); }
	/** Random over java.util.Random. */
	final class Impl implements class_5819 {
		private final java.util.Random random;
		Impl(java.util.Random random) { this.random = random; }
		@Override public int method_43048(int bound) { return random.nextInt(bound); }
		@Override public float method_43057() { return random.nextFloat(); }
		@Override public double method_43058() { return random.nextDouble(); }
	}
}
