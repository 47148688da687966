// Stand-in for Minecraft's InputUtil (class_3675): keyboard keys by GLFW code and translation key, and which keys are held.
package net.minecraft;

public class class_3675 {
	/** Keys a run holds down; isKeyPressed reads it. */
	public static final java.util.Set<Integer> PRESSED = new java.util.HashSet<>();
	/** GLFW key codes of the named (non-printable) keys the stand-in knows. */
	private static final java.util.Map<Integer, String> NAMED = java.util.Map.of(340, "left.shift", 341, "left.control", 342, "left.alt", 344, "right.shift", 32, "space", 257, "enter");
	public static boolean method_15987(long window, int code) { return PRESSED.contains(code); }
	public static class_3675.class_306 method_15981(String translationKey) {
		for (int code = 32; code <= 348; code++) if (class_307.field_1668.createFromCode(code).getTranslationKey().equals(translationKey)) return class_307.field_1668.createFromCode(code);
		return class_307.field_1668.createFromCode(-1);
	}

	public static class class_306 {
		private final class_3675.class_307 type;
		private final int code;
		public class_306(class_3675.class_307 type, int code) { this.type = type; this.code = code; }
		public int method_1444() { return code; }
		public String getTranslationKey() {
			if (NAMED.containsKey(code)) return "key.keyboard." + NAMED.get(code);
			if ((code >= 48 && code <= 57) || (code >= 65 && code <= 90)) return "key.keyboard." + Character.toLowerCase((char) code);
			return "key.keyboard.unknown";
		}
	}

	public enum class_307 {
		field_1668;
		public class_3675.class_306 createFromCode(int code) { return new class_3675.class_306(this, code); }
	}
}
