// Stand-in for Minecraft's IntProperty (class_2758).
package net.minecraft;

public class class_2758 extends class_2769<Integer> {
	private final int min;
	public class_2758(String name, int min, int max) { super(name); this.min = min; }
	@Override public Integer defaultValue() { return min; }
	@Override public Integer parse(String text) {
		// Skips the game's check against the maximum.
		try { int value = Integer.parseInt(text); return value >= min ? value : null; } catch (NumberFormatException e) { return null; }
	}
}
