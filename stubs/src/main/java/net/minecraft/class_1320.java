// Stand-in for Minecraft's EntityAttribute (class_1320).
package net.minecraft;

public class class_1320 {
	private final String key;
	private final double defaultValue;
	public class_1320(String key, double defaultValue) { this.key = key; this.defaultValue = defaultValue; }
	public double getDefaultValue() { return defaultValue; }
	@Override public String toString() { return key; }
}
