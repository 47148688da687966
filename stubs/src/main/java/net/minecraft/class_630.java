// Stand-in for Minecraft's ModelPart (class_630): cuboids and named children, pivot, angles and scale; render emits each cuboid's quads through the matrix stack.
package net.minecraft;

public final class class_630 {
	/** Pivot in model units (1/16 block), angles in radians, scale; animations add to these. */
	public float pivotX, pivotY, pivotZ, pitch, yaw, roll;
	public float xScale = 1, yScale = 1, zScale = 1;
	private class_5603 restPose = class_5603.NONE;
	private final java.util.List<Cuboid> cuboids;
	private final java.util.Map<String, class_630> children;
	public class_630(java.util.List<Cuboid> cuboids, java.util.Map<String, class_630> children) { this.cuboids = cuboids; this.children = children; }
	public void setTransform(class_5603 pose) {
		pivotX = pose.pivotX; pivotY = pose.pivotY; pivotZ = pose.pivotZ;
		pitch = pose.pitch; yaw = pose.yaw; roll = pose.roll;
		xScale = 1; yScale = 1; zScale = 1;
	}
	public void setDefaultTransform(class_5603 pose) { restPose = pose; }
	public void method_41923() { setTransform(restPose); }
	public boolean hasChild(String name) { return children.containsKey(name); }
	public class_630 method_32086(String name) {
		if (!children.containsKey(name)) throw new java.util.NoSuchElementException("No child part named " + name);
		return children.get(name);
	}
	/** This part, then every part below it. */
	public java.util.stream.Stream<class_630> method_32088() {
		return java.util.stream.Stream.concat(java.util.stream.Stream.of(this), children.values().stream().flatMap(class_630::method_32088));
	}
	/**
	 * This part has no visible flag, so it always draws; Minecraft's part skips itself and its
	 * children when visible is false.
	 */
	public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
		matrices.method_22903();
		matrices.method_46416(pivotX / 16, pivotY / 16, pivotZ / 16);
		matrices.method_22907(new org.joml.Quaternionf().rotateZ(roll).rotateY(yaw).rotateX(pitch));
		matrices.method_22905(xScale, yScale, zScale);
		org.joml.Matrix4f place = matrices.method_23760().method_23761();
		org.joml.Matrix3f turn = matrices.method_23760().method_23762();
		for (Cuboid cuboid : cuboids) for (Face face : cuboid.faces) {
			org.joml.Vector3f n = turn.transform(new org.joml.Vector3f(face.normal())).normalize();
			for (float[] c : face.corners()) {
				org.joml.Vector4f p = place.transform(new org.joml.Vector4f(c[0] / 16, c[1] / 16, c[2] / 16, 1));
				vertices.vertex(p.x, p.y, p.z, red, green, blue, alpha, c[3], c[4], overlay, light, n.x, n.y, n.z);
			}
		}
		for (class_630 child : children.values()) child.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
		matrices.method_22909();
	}

	/** One side of a box: four corners as {x, y, z, u, v}, wound counter-clockwise seen from outside, and the outward normal. */
	record Face(float[][] corners, org.joml.Vector3f normal) {}

	/**
	 * A box, grown by {@code grow} on every side. Its texture is the box's surface unfolded onto the
	 * image at (u, v): a first row (as deep as the box) holds the top, then the bottom; the row under
	 * it (as tall as the box) the sides going round from -x: -x, -z (the front), +x, +z.
	 */
	public static final class Cuboid {
		private final float[] low, high;
		private final float imageWidth, imageHeight;
		final java.util.List<Face> faces = new java.util.ArrayList<>();
		/**
		 * There is no mirror flag here, while Minecraft's cuboid can flip its texture left to
		 * right.
		 */
		public Cuboid(int u, int v, float x, float y, float z, float width, float height, float depth, float grow, float imageWidth, float imageHeight) {
			low = new float[]{x - grow, y - grow, z - grow};
			high = new float[]{x + width + grow, y + height + grow, z + depth + grow};
			this.imageWidth = imageWidth;
			this.imageHeight = imageHeight;
			// Axes are 1 = x, 2 = y, 3 = z; a negative axis runs from the high side to the low one.
			// face(axis it faces, on its high side?, area on the image, axis the image's u runs along, axis its v runs along)
			face(-2, u + depth, v, width, depth, 1, -3);
			face(2, u + depth + width, v, width, depth, 1, -3);
			float sides = v + depth;
			face(-1, u, sides, depth, height, -3, 2);
			face(-3, u + depth, sides, width, height, 1, 2);
			face(1, u + depth + width, sides, depth, height, 3, 2);
			face(3, u + 2 * depth + width, sides, width, height, -1, 2);
		}
		private void face(int facing, float left, float top, float across, float down, int uAxis, int vAxis) {
			int axis = Math.abs(facing) - 1;
			// Image corners as fractions of the area: top left, bottom left, bottom right, top right.
			float[][] spots = {{0, 0}, {0, 1}, {1, 1}, {1, 0}};
			float[][] corners = new float[4][];
			for (int i = 0; i < 4; i++) {
				float[] c = new float[5];
				c[axis] = facing > 0 ? high[axis] : low[axis];
				c[Math.abs(uAxis) - 1] = along(uAxis, spots[i][0]);
				c[Math.abs(vAxis) - 1] = along(vAxis, spots[i][1]);
				c[3] = (left + spots[i][0] * across) / imageWidth;
				c[4] = (top + spots[i][1] * down) / imageHeight;
				corners[i] = c;
			}
			org.joml.Vector3f normal = new org.joml.Vector3f();
			normal.setComponent(axis, Math.signum(facing));
			org.joml.Vector3f first = new org.joml.Vector3f(corners[1][0] - corners[0][0], corners[1][1] - corners[0][1], corners[1][2] - corners[0][2]);
			org.joml.Vector3f second = new org.joml.Vector3f(corners[2][0] - corners[0][0], corners[2][1] - corners[0][1], corners[2][2] - corners[0][2]);
			if (first.cross(second).dot(normal) < 0) { float[] swap = corners[1]; corners[1] = corners[3]; corners[3] = swap; }
			faces.add(new Face(corners, normal));
		}
		private float along(int signedAxis, float fraction) {
			int a = Math.abs(signedAxis) - 1;
			return signedAxis > 0 ? low[a] + fraction * (high[a] - low[a]) : high[a] - fraction * (high[a] - low[a]);
		}
	}
}
