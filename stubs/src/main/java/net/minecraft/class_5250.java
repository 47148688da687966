// Stand-in for Minecraft's MutableText (class_5250).
package net.minecraft;

public class class_5250 implements class_2561 {
	private final String content;
	private final boolean translatable;
	private final java.util.List<class_124> formatting = new java.util.ArrayList<>();
	class_5250(String content, boolean translatable) { this.content = content; this.translatable = translatable; }
	@Override public String getString() { return translatable ? class_1074.method_4662(content) : content; }
	@Override public class_5250 method_27661() { class_5250 copy = new class_5250(content, translatable); copy.formatting.addAll(formatting); return copy; }
	public class_5250 method_27692(class_124 f) { formatting.add(f); return this; }
	public class_5250 method_27695(class_124... fs) { formatting.addAll(java.util.List.of(fs)); return this; }
	public java.util.List<class_124> getFormatting() { return formatting; }
	@Override public String toString() { return getString(); }
}
