// Stand-in for Minecraft's ModelPart (class_630): cuboids and named children, pivot, angles and scale; render emits each cuboid's quads through the matrix stack.
package net.minecraft;

public final class class_630 {
	public float pivotX, pivotY, pivotZ, pitch, yaw, roll;
	public float xScale = 1, yScale = 1, zScale = 1;
	public boolean visible = true;
	private class_5603 defaultTransform = class_5603.NONE;
	private final java.util.List<Cuboid> cuboids;
	private final java.util.Map<String, class_630> children;
	public class_630(java.util.List<Cuboid> cuboids, java.util.Map<String, class_630> children) { this.cuboids = cuboids; this.children = children; }
	public void setTransform(class_5603 t) { pivotX = t.pivotX; pivotY = t.pivotY; pivotZ = t.pivotZ; pitch = t.pitch; yaw = t.yaw; roll = t.roll; xScale = yScale = zScale = 1; }
	public void setDefaultTransform(class_5603 t) { defaultTransform = t; }
	public void method_41923() { setTransform(defaultTransform); }
	public boolean hasChild(String name) { return children.containsKey(name); }
	public class_630 method_32086(String name) {
		class_630 child = children.get(name);
		if (child == null) throw new java.util.NoSuchElementException("Can't find part " + name);
		return child;
	}
	public java.util.stream.Stream<class_630> method_32088() { return java.util.stream.Stream.concat(java.util.stream.Stream.of(this), children.values().stream().flatMap(class_630::method_32088)); }
	public java.util.List<Cuboid> getCuboids() { return cuboids; }
	public void rotate(class_4587 matrices) {
		matrices.method_46416(pivotX / 16.0f, pivotY / 16.0f, pivotZ / 16.0f);
		if (pitch != 0 || yaw != 0 || roll != 0) matrices.method_22907(new org.joml.Quaternionf().rotationZYX(roll, yaw, pitch));
		if (xScale != 1 || yScale != 1 || zScale != 1) matrices.method_22905(xScale, yScale, zScale);
	}
	public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
		if (!visible || (cuboids.isEmpty() && children.isEmpty())) return;
		matrices.method_22903();
		rotate(matrices);
		class_4587.class_4665 entry = matrices.method_23760();
		for (Cuboid cuboid : cuboids) {
			for (Quad quad : cuboid.quads) {
				org.joml.Vector3f n = entry.method_23762().transform(new org.joml.Vector3f(quad.normal));
				for (float[] v : quad.vertices) {
					org.joml.Vector4f p = entry.method_23761().transform(new org.joml.Vector4f(v[0] / 16.0f, v[1] / 16.0f, v[2] / 16.0f, 1.0f));
					vertices.vertex(p.x(), p.y(), p.z(), red, green, blue, alpha, v[3], v[4], overlay, light, n.x(), n.y(), n.z());
				}
			}
		}
		for (class_630 child : children.values()) child.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
		matrices.method_22909();
	}

	/** A face: four corners (x, y, z, u, v) and its outward normal. */
	public record Quad(float[][] vertices, org.joml.Vector3f normal) {}

	/** A box with its six faces laid out on the texture as the game lays them. */
	public static final class Cuboid {
		public final float minX, minY, minZ, maxX, maxY, maxZ;
		final java.util.List<Quad> quads = new java.util.ArrayList<>();
		public Cuboid(int u, int v, float x, float y, float z, float sx, float sy, float sz, float extra, float texW, float texH) {
			minX = x - extra; minY = y - extra; minZ = z - extra; maxX = x + sx + extra; maxY = y + sy + extra; maxZ = z + sz + extra;
			float[] v1 = {minX, minY, minZ}, v2 = {maxX, minY, minZ}, v3 = {maxX, maxY, minZ}, v4 = {minX, maxY, minZ};
			float[] v5 = {minX, minY, maxZ}, v6 = {maxX, minY, maxZ}, v7 = {maxX, maxY, maxZ}, v8 = {minX, maxY, maxZ};
			float j = u, k = u + sz, l = u + sz + sx, m = u + sz + sx + sx, n = u + sz + sx + sz, o = u + sz + sx + sz + sx;
			float p = v, q = v + sz, r = v + sz + sy;
			quad(new float[][]{v6, v5, v1, v2}, k, p, l, q, texW, texH, 0, -1, 0);
			quad(new float[][]{v3, v4, v8, v7}, l, q, m, p, texW, texH, 0, 1, 0);
			quad(new float[][]{v1, v5, v8, v4}, j, q, k, r, texW, texH, -1, 0, 0);
			quad(new float[][]{v2, v1, v4, v3}, k, q, l, r, texW, texH, 0, 0, -1);
			quad(new float[][]{v6, v2, v3, v7}, l, q, n, r, texW, texH, 1, 0, 0);
			quad(new float[][]{v5, v6, v7, v8}, n, q, o, r, texW, texH, 0, 0, 1);
		}
		private void quad(float[][] c, float u1, float v1, float u2, float v2, float w, float h, float nx, float ny, float nz) {
			float[][] uv = {{u2, v1}, {u1, v1}, {u1, v2}, {u2, v2}};
			float[][] out = new float[4][];
			for (int i = 0; i < 4; i++) out[i] = new float[]{c[i][0], c[i][1], c[i][2], uv[i][0] / w, uv[i][1] / h};
			quads.add(new Quad(out, new org.joml.Vector3f(nx, ny, nz)));
		}
	}
}
