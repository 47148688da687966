// Stand-in for Minecraft's FallingBlockEntityRenderer (class_901): draws the falling entity's block, centred on the entity.
package net.minecraft;

public class class_901 extends class_897<class_1540> {
	public class_901(class_5617.class_5618 ctx) { super(ctx); }
	@Override public class_2960 method_3931(class_1540 entity) { return new class_2960("textures/atlas/blocks.png"); }
	@Override public void method_3936(class_1540 entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
		// Minecraft also skips non-model blocks and any block equal to the world's block there.
		if (entity.method_6962().method_26215()) return;
		matrices.method_22903();
		matrices.method_46416(-0.5f, 0.0f, -0.5f);
		drawBlock(entity.method_6962(), matrices, vertexConsumers, light);
		matrices.method_22909();
		super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
	}
}
