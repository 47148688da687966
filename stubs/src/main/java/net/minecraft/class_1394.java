// Stand-in for Minecraft's WanderAroundFarGoal (class_1394).
package net.minecraft;

public class class_1394 extends class_1352 {
	private final class_1308 mob;
	private final double speed;
	public class_1394(class_1308 mob, double speed) { this.mob = mob; this.speed = speed; method_6265(java.util.EnumSet.of(class_1352.class_4134.field_18405)); }
	@Override public boolean method_6264() { return mob.method_5942().isIdle() && mob.method_6051().method_43048(120) == 0; }
	/**
	 * Picks a random spot within ten blocks at the same height; the game finds walkable ground.
	 */
	@Override public void method_6269() { mob.method_5942().startMovingTo(mob.method_23317() + mob.method_6051().method_43048(21) - 10, mob.method_23318(), mob.method_23321() + mob.method_6051().method_43048(21) - 10, speed); }
	@Override public boolean method_6266() { return !mob.method_5942().isIdle(); }
}
