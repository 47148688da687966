// Stand-in for Minecraft's SwimGoal (class_1347).
package net.minecraft;

public class class_1347 extends class_1352 {
	public class_1347(class_1308 mob) { method_6265(java.util.EnumSet.of(class_1352.class_4134.field_18408)); }
	/**
	 * Always false; the game checks for water.
	 */
	@Override public boolean method_6264() { return false; }
}
