// Stand-in for Minecraft's MeleeAttackGoal (class_1366).
package net.minecraft;

public class class_1366 extends class_1352 {
	private final double speed;
	public class_1366(class_1308 mob, double speed, boolean pauseWhenIdle) { this.mob = mob; this.speed = speed; method_6265(java.util.EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406)); }
	private final class_1308 mob;
	@Override public boolean method_6264() { return mob.method_5968() != null && mob.method_5968().method_5805(); }
	@Override public void method_6268() {
		class_1309 t = mob.method_5968();
		if (t == null) return;
		mob.method_5942().startMovingTo(t.method_23317(), t.method_23318(), t.method_23321(), speed);
		// Hits every tick within two blocks; the game waits a cooldown between attacks.
		if (mob.method_5739(t) < 2.0f) t.method_5643(mob.method_48923().method_48812(mob), (float) mob.getAttributeValue(class_5134.field_23721));
	}
}
