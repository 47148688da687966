// Stand-in for Minecraft's EntityRenderer (class_897): base of entity renderers; method_4072 is what the dispatcher calls.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
	protected final class_898 field_4676;
	protected class_897(class_5617.class_5618 ctx) { this.field_4676 = ctx.getRenderDispatcher(); }
	public abstract class_2960 method_3931(T entity);
	public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {}
	public void method_4072(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) { method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light); }
	/**
	 * This is always 15 here, while Minecraft reads the block light at pos (15 only when the
	 * entity burns).
	 */
	protected int method_24087(T entity, class_2338 pos) { return 15; }
	/** Draws a block as a unit cube from the origin, in the block layer of the block's id. */
	protected static void drawBlock(class_2680 state, class_4587 matrices, class_4597 vertexConsumers, int light) {
		class_1921 layer = class_1921.of("block", class_7923.field_41175.method_10221(state.method_26204()));
		class_630.Cuboid cube = new class_630.Cuboid(0, 0, 0, 0, 0, 16, 16, 16, 0, 16, 16);
		new class_630(java.util.List.of(cube), java.util.Map.of()).method_22699(matrices, vertexConsumers.getBuffer(layer), light, class_4608.field_21444, 1, 1, 1, 1);
	}
}
