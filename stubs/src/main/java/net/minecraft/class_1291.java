// Stand-in for Minecraft's StatusEffect (class_1291).
package net.minecraft;

public class class_1291 {
	private final class_4081 category;
	private final int color;
	protected class_1291(class_4081 category, int color) { this.category = category; this.color = color; }
	/**
	 * Both do nothing here, unlike poison in the game.
	 */
	public void method_5562(class_1309 entity, class_5131 attributes, int amplifier) {}
	public boolean method_5552(int duration, int amplifier) { return false; }
	public int getColor() { return color; }
	@Override public String toString() { class_2960 id = class_7923.field_41174.method_10221(this); return id == null ? "effect" : id.toString(); }
}
