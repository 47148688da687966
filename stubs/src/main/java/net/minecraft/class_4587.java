// Stand-in for Minecraft's MatrixStack (class_4587): a stack of JOML position and normal matrices.
package net.minecraft;

public class class_4587 {
	private final java.util.ArrayDeque<class_4665> stack = new java.util.ArrayDeque<>();
	public class_4587() { stack.push(new class_4665(new org.joml.Matrix4f(), new org.joml.Matrix3f())); }
	public void method_22903() { class_4665 top = stack.peek(); stack.push(new class_4665(new org.joml.Matrix4f(top.position), new org.joml.Matrix3f(top.normal))); }
	public void method_22909() { if (stack.size() == 1) throw new IllegalStateException("Pop without push"); stack.pop(); }
	public void method_46416(float x, float y, float z) { stack.peek().position.translate(x, y, z); }
	public void method_22905(float x, float y, float z) {
		class_4665 top = stack.peek();
		top.position.scale(x, y, z);
		if (x == y && y == z) { if (x < 0) top.normal.scale(-1); return; }
		// Minecraft also multiplies these by the inverse cube root of their product, which this
		// stub does not.
		top.normal.scale(1 / x, 1 / y, 1 / z);
	}
	public void method_22907(org.joml.Quaternionf rotation) { class_4665 top = stack.peek(); top.position.rotate(rotation); top.normal.rotate(rotation); }
	public class_4587.class_4665 method_23760() { return stack.peek(); }
	public boolean isEmpty() { return stack.size() == 1; }

	public static class class_4665 {
		final org.joml.Matrix4f position;
		final org.joml.Matrix3f normal;
		class_4665(org.joml.Matrix4f position, org.joml.Matrix3f normal) { this.position = position; this.normal = normal; }
		public org.joml.Matrix4f method_23761() { return position; }
		public org.joml.Matrix3f method_23762() { return normal; }
	}
}
