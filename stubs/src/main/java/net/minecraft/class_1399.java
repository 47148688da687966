// Stand-in for Minecraft's RevengeGoal (class_1399).
package net.minecraft;

public class class_1399 extends class_1405 {
	/**
	 * Ignores noRevengeTypes, which the game exempts from revenge.
	 */
	public class_1399(class_1308 mob, Class<?>... noRevengeTypes) { super(mob, true); method_6265(java.util.EnumSet.of(class_1352.class_4134.field_18408)); }
	@Override public boolean method_6264() { class_1309 a = field_6660.method_49107(); return a != null && a.method_5805() && a != field_6660.method_5968(); }
	@Override public void method_6269() { field_6660.method_5980(field_6660.method_49107()); }
}
