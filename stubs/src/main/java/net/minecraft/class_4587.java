// Stand-in for Minecraft's MatrixStack (class_4587).
package net.minecraft;

public class class_4587 {
	public void method_22903() {}
	public void method_22905(float arg0, float arg1, float arg2) {}
	public void method_22907(org.joml.Quaternionf arg0) {}
	public void method_22909() {}
	public class_4587.class_4665 method_23760() { return null; }
	public void method_46416(float arg0, float arg1, float arg2) {}

	public static class class_4665 {
		public org.joml.Matrix4f method_23761() { return null; }
		public org.joml.Matrix3f method_23762() { return null; }
	}
}
