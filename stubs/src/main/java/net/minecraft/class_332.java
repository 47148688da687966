// Stand-in for Minecraft's DrawContext (class_332): records each fill, texture, text and item it is asked to draw, with where it lands after the matrix.
package net.minecraft;

public class class_332 {
	/** One draw call: its kind ("texture", "text", "item", "fill"), what was drawn, its x, y, size, texture u/v, colour, and its on-screen corner after the matrix. */
	public record Call(String kind, String what, int x, int y, int width, int height, float u, float v, int color, float screenX, float screenY) {}
	private final class_4587 matrices = new class_4587();
	private final java.util.List<Call> calls = new java.util.ArrayList<>();
	public java.util.List<Call> getCalls() { return calls; }
	public java.util.List<Call> callsOf(String kind) { return calls.stream().filter(c -> c.kind().equals(kind)).toList(); }
	public class_4587 method_51448() { return matrices; }
	private void record(String kind, String what, int x, int y, int w, int h, float u, float v, int color) {
		org.joml.Vector4f p = matrices.method_23760().method_23761().transform(new org.joml.Vector4f(x, y, 0, 1));
		calls.add(new Call(kind, what, x, y, w, h, u, v, color, p.x(), p.y()));
	}
	public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int texW, int texH) { record("texture", texture.toString(), x, y, width, height, u, v, -1); }
	public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) { method_25290(texture, x, y, u, v, width, height, 256, 256); }
	/** Returns the x just past the text, as the game does. */
	public int method_25303(class_327 renderer, String text, int x, int y, int color) {
		int width = renderer.method_1727(text);
		record("text", text, x, y, width, renderer.field_2000, 0, 0, color);
		return x + width + 1;
	}
	public void drawItem(class_1799 stack, int x, int y) { if (!stack.method_7960()) record("item", class_7923.field_41178.method_10221(stack.method_7909()).toString(), x, y, 16, 16, 0, 0, -1); }
}
