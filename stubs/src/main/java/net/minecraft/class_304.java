// Stand-in for Minecraft's KeyBinding (class_304).
package net.minecraft;

public class class_304 {
	private final String translationKey;
	private final class_3675.class_306 boundKey;
	private final String category;
	/**
	 * Unlike the game, the binding joins no registry of bindings.
	 */
	public class_304(String translationKey, class_3675.class_307 type, int code, String category) { this.translationKey = translationKey; this.boundKey = type.createFromCode(code); this.category = category; }
	public String method_1428() { return boundKey.getTranslationKey(); }
	public class_3675.class_306 getBoundKey() { return boundKey; }
	public String getTranslationKey() { return translationKey; }
	public String getCategory() { return category; }
}
