// Stand-in for Minecraft's ItemRenderer (class_918): draws an item as one flat quad in the item layer of the item's id.
package net.minecraft;

public class class_918 {
	/**
	 * Mode, world and seed are ignored here, unlike the game's item renderer.
	 */
	public void method_23178(class_1799 stack, class_811 mode, int light, int overlay, class_4587 matrices, class_4597 vertexConsumers, class_1937 world, int seed) {
		if (stack.method_7960()) return;
		class_4588 vc = vertexConsumers.getBuffer(class_1921.of("item", class_7923.field_41178.method_10221(stack.method_7909())));
		org.joml.Matrix4f m = matrices.method_23760().method_23761();
		org.joml.Matrix3f n = matrices.method_23760().method_23762();
		float[][] corners = {{-0.5f, -0.5f, 0, 1}, {0.5f, -0.5f, 1, 1}, {0.5f, 0.5f, 1, 0}, {-0.5f, 0.5f, 0, 0}};
		for (float[] c : corners) vc.method_22918(m, c[0] * 0.5f, c[1] * 0.5f, 0).method_1336(255, 255, 255, 255).method_22913(c[2], c[3]).method_22922(overlay).method_22916(light).method_23763(n, 0, 0, 1).method_1344();
	}
}
