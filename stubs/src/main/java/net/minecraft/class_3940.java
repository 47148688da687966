// Stand-in for Minecraft's BillboardParticle (class_3940): a square of side field_17867 around the particle's position.
package net.minecraft;

public abstract class class_3940 extends class_703 {
	protected float field_17867 = 0.1f;
	protected class_3940(class_638 world, double x, double y, double z, double vx, double vy, double vz) { super(world, x, y, z, vx, vy, vz); }
	public float getSize() { return field_17867; }
	/**
	 * Ignores the camera and draws the quad flat in the x-y plane, while Minecraft turns it to
	 * face the camera.
	 */
	@Override public void method_3074(class_4588 vertexConsumer, class_4184 camera, float tickDelta) {
		float s = field_17867, px = (float) class_3532.method_16436(tickDelta, prevX, x), py = (float) class_3532.method_16436(tickDelta, prevY, y), pz = (float) class_3532.method_16436(tickDelta, prevZ, z);
		int light = method_3068(tickDelta);
		float[][] corners = {{-1, -1, 1, 1}, {-1, 1, 1, 0}, {1, 1, 0, 0}, {1, -1, 0, 1}};
		for (float[] c : corners) vertexConsumer.vertex(px + c[0] * s, py + c[1] * s, pz).method_22913(c[2], c[3]).method_1336((int) (red * 255), (int) (green * 255), (int) (blue * 255), (int) (alpha * 255)).method_22916(light).method_1344();
	}
}
