// Stand-in for Minecraft's InputUtil (class_3675).
package net.minecraft;

public class class_3675 {
	/** Keys a run holds down; isKeyPressed reads it. */
	public static final java.util.Set<Integer> PRESSED = new java.util.HashSet<>();
	public static boolean method_15987(long window, int code) { return PRESSED.contains(code); }
	public static class_3675.class_306 method_15981(String translationKey) { return class_3675.class_307.field_1668.createFromCode(translationKey.equals("key.keyboard.left.shift") ? 340 : -1); }

	public static class class_306 {
		private final class_3675.class_307 type;
		private final int code;
		public class_306(class_3675.class_307 type, int code) { this.type = type; this.code = code; }
		public int method_1444() { return code; }
		public String getTranslationKey() { return "key.keyboard." + (code == 340 ? "left.shift" : String.valueOf(code)); }
	}

	public enum class_307 {
		field_1668;
		public class_3675.class_306 createFromCode(int code) { return new class_3675.class_306(this, code); }
	}
}
