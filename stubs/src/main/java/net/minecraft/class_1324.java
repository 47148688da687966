// Stand-in for Minecraft's EntityAttributeInstance (class_1324).
package net.minecraft;

public class class_1324 {
	private final class_1320 attribute;
	private double baseValue;
	public class_1324(class_1320 attribute, double baseValue) { this.attribute = attribute; this.baseValue = baseValue; }
	public class_1320 getAttribute() { return attribute; }
	public double method_6201() { return baseValue; }
	/**
	 * Unlike the game, this triggers no update callback.
	 */
	public void method_6192(double value) { baseValue = value; }
}
