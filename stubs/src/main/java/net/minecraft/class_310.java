// Stand-in for Minecraft's MinecraftClient (class_310).
package net.minecraft;

public class class_310 {
	private static class_310 instance;
	public class_746 field_1724;
	public class_638 world;
	public final class_327 field_1772 = new class_327();
	private final class_1041 window = new class_1041();
	public class_310() { instance = this; world = new class_638(class_1937.field_25179, new class_2874(1.0, 384, -64)); field_1724 = new class_746(world); world.method_8649(field_1724); }
	public static class_310 method_1551() { return instance; }
	public class_1041 method_22683() { return window; }
}
