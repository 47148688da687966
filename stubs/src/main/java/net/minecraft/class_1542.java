// Stand-in for Minecraft's ItemEntity (class_1542).
package net.minecraft;

public class class_1542 extends class_1297 {
	private class_1799 stack;
	public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) { super(TYPE, world); method_5814(x, y, z); this.stack = stack; }
	public static final class_1299<class_1542> TYPE = new class_1299<>((t, w) -> new class_1542(w, 0, 0, 0, class_1799.field_8037), class_1311.field_17715, class_4048.method_18385(0.25f, 0.25f));
	public class_1799 getStack() { return stack; }
	@Override protected void method_5693() {}
	/**
	 * Saves nothing; the game stores the stack and its timers.
	 */
	@Override protected void method_5652(class_2487 nbt) {}
	@Override protected void method_5749(class_2487 nbt) {}
}
