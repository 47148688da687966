// Stand-in for Minecraft's TrackTargetGoal (class_1405): no controls of its own; continues while the target is valid and in follow range, clears it when stopped.
package net.minecraft;

public abstract class class_1405 extends class_1352 {
	protected final class_1308 field_6660;
	/**
	 * checkVisibility is ignored; the game drops a target it cannot see for long.
	 */
	public class_1405(class_1308 mob, boolean checkVisibility) { this.field_6660 = mob; }
	/** Keeps going while the target lives, is a player the mob may target (not creative or spectator) and is within follow range. */
	@Override public boolean method_6266() {
		class_1309 t = field_6660.method_5968();
		if (t == null || !t.method_5805() || t instanceof class_1657 p && (p.method_7337() || p.method_7325())) return false;
		double range = field_6660.getAttributeValue(class_5134.field_23717);
		return t.method_19538().method_1025(field_6660.method_19538()) <= range * range;
	}
	/** Like the game, stopping a target goal clears the mob's target. */
	@Override public void method_6270() { field_6660.method_5980(null); }
}
