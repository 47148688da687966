// Stand-in for Minecraft's BillboardParticle (class_3940).
package net.minecraft;

public abstract class class_3940 extends class_703 {
	protected float field_17867 = 0.1f;
	protected class_3940(class_638 world, double x, double y, double z, double vx, double vy, double vz) { super(world, x, y, z, vx, vy, vz); }
	@Override public void method_3074(class_4588 vertexConsumer, class_4184 camera, float tickDelta) { vertexConsumer.method_22918(null, (float) x, (float) y, (float) z); }
}
