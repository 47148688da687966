// Stand-in for Minecraft's MobEntityRenderer (class_927): turns a mob by its interpolated body yaw, sets its model's angles and renders the model with the renderer's texture.
package net.minecraft;

public abstract class class_927<T extends class_1308, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
	protected M model;
	protected float shadowRadius;
	public class_927(class_5617.class_5618 ctx, M model, float shadowRadius) { super(ctx); this.model = model; this.shadowRadius = shadowRadius; }
	public M getModel() { return model; }
	@Override public void method_4072(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
		matrices.method_22903();
		float bodyYaw = lerpAngle(tickDelta, entity.prevBodyYaw, entity.field_6283);
		float headYaw = lerpAngle(tickDelta, entity.prevHeadYaw, entity.field_6241);
		float progress = entity.field_6012 + tickDelta;
		matrices.method_22907(new org.joml.Quaternionf().rotationY((float) Math.toRadians(180.0f - bodyYaw)));
		matrices.method_22905(-1.0f, -1.0f, 1.0f);
		matrices.method_46416(0.0f, -1.501f, 0.0f);
		float limbDistance = 0, limbAngle = 0;
		if (entity.method_5805()) { limbDistance = Math.min(entity.field_42108.getSpeed(tickDelta), 1.0f); limbAngle = entity.field_42108.getPos(tickDelta); }
		// Minecraft calls the model's animateModel before setting angles, but this stub does not.
		model.method_2819(entity, limbAngle, limbDistance, progress, headYaw - bodyYaw, entity.method_36455());
		class_4588 vertices = vertexConsumers.getBuffer(model.getLayer(method_3931(entity)));
		// Unlike Minecraft, the overlay is always plain, so there is no red hurt tint, and no
		// feature layers are drawn.
		model.method_2828(matrices, vertices, light, class_4608.field_21444, 1, 1, 1, 1);
		matrices.method_22909();
		super.method_4072(entity, yaw, tickDelta, matrices, vertexConsumers, light);
	}
	private static float lerpAngle(float delta, float start, float end) { return start + delta * class_3532.method_15393(end - start); }
}
