// Stand-in for Minecraft's ModelPartBuilder (class_5606): the cuboids of one part, each at the texture offset set before it.
package net.minecraft;

public class class_5606 {
	/** One cuboid as built: texture offset, corner, size, dilation. */
	public record CuboidData(int u, int v, float x, float y, float z, float sx, float sy, float sz, class_5605 dilation) {}
	private final java.util.List<CuboidData> cuboids = new java.util.ArrayList<>();
	private int u, v;
	public static class_5606 method_32108() { return new class_5606(); }
	public class_5606 method_32101(int u, int v) { this.u = u; this.v = v; return this; }
	public class_5606 method_32098(float x, float y, float z, float sx, float sy, float sz, class_5605 dilation) { cuboids.add(new CuboidData(u, v, x, y, z, sx, sy, sz, dilation)); return this; }
	public java.util.List<CuboidData> getCuboids() { return cuboids; }
}
