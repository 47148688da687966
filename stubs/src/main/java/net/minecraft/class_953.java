// Stand-in for Minecraft's FlyingItemEntityRenderer (class_953): draws a thrown item entity's item, turned to face the camera.
package net.minecraft;

public class class_953<T extends class_1297> extends class_897<T> {
	private final class_918 itemRenderer;
	public class_953(class_5617.class_5618 ctx) { super(ctx); this.itemRenderer = ctx.getItemRenderer(); }
	@Override public class_2960 method_3931(T entity) { return new class_2960("textures/atlas/blocks.png"); }
	@Override public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
		// Minecraft scales the item and hides it for two ticks near the camera, but this stub does
		// neither.
		matrices.method_22903();
		matrices.method_22907(field_4676.method_24197());
		matrices.method_22907(new org.joml.Quaternionf().rotationY((float) Math.PI));
		itemRenderer.method_23178(((class_3857) entity).getStack(), class_811.field_4318, light, class_4608.field_21444, matrices, vertexConsumers, entity.method_37908(), entity.method_5667().hashCode());
		matrices.method_22909();
		super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
	}
}
