// Stand-in for Minecraft's InputUtil (class_3675): the keys the mod binds by GLFW code and translation key, and which keys are held.
package net.minecraft;

public class class_3675 {
	/** Keys a run holds down; isKeyPressed reads it. */
	public static final java.util.Set<Integer> PRESSED = new java.util.HashSet<>();
	/** Translation keys of the keys the stand-in knows, by GLFW key code: only the left shift key, which the mod binds. */
	private static final java.util.Map<Integer, String> KNOWN = java.util.Map.of(340, "key.keyboard.left.shift");
	/**
	 * Ignores the window and reads PRESSED, not GLFW.
	 */
	public static boolean method_15987(long window, int code) { return PRESSED.contains(code); }
	public static class_3675.class_306 method_15981(String translationKey) {
		for (java.util.Map.Entry<Integer, String> e : KNOWN.entrySet()) if (e.getValue().equals(translationKey)) return class_307.field_1668.createFromCode(e.getKey());
		return class_307.field_1668.createFromCode(-1);
	}

	public static class class_306 {
		private final class_3675.class_307 type;
		private final int code;
		public class_306(class_3675.class_307 type, int code) { this.type = type; this.code = code; }
		public int method_1444() { return code; }
		public String getTranslationKey() { return KNOWN.getOrDefault(code, "key.keyboard.unknown"); }
	}

	public enum class_307 {
		field_1668;
		public class_3675.class_306 createFromCode(int code) { return new class_3675.class_306(this, code); }
	}
}
