// Stand-in for Minecraft's EntityRenderer (class_897).
package net.minecraft;

public abstract class class_897<T extends class_1297> {
	protected final class_898 field_4676;
	protected class_897(class_5617.class_5618 ctx) { this.field_4676 = ctx.getRenderDispatcher(); }
	public abstract class_2960 method_3931(T entity);
	public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {}
	public void method_4072(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) { method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light); }
	protected int method_24087(T entity, class_2338 pos) { return 15; }
}
