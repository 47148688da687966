// Stand-in for Minecraft's TntEntityRenderer (class_956): draws the TNT block, centred on the entity.
package net.minecraft;

public class class_956 extends class_897<class_1541> {
	public class_956(class_5617.class_5618 ctx) { super(ctx); }
	@Override public class_2960 method_3931(class_1541 entity) { return new class_2960("textures/atlas/blocks.png"); }
	@Override public void method_3936(class_1541 entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
		matrices.method_22903();
		matrices.method_46416(-0.5f, 0.0f, -0.5f);
		// Unlike Minecraft, the block neither swells nor flashes white as the fuse runs out.
		drawBlock(class_2246.TNT.method_9564(), matrices, vertexConsumers, light);
		matrices.method_22909();
		super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
	}
}
