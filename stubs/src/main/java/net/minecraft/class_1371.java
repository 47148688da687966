// Stand-in for Minecraft's AttackGoal (class_1371).
package net.minecraft;

public class class_1371 extends class_1352 {
	protected final class_1308 mob;
	public class_1371(class_1308 mob) { this.mob = mob; method_6265(java.util.EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406)); }
	/**
	 * Starts on any target and does nothing after.
	 */
	@Override public boolean method_6264() { return mob.method_5968() != null; }
}
