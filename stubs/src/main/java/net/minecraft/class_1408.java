// Stand-in for Minecraft's EntityNavigation (class_1408).
package net.minecraft;

public class class_1408 {
	private final class_1308 entity;
	private class_243 target;
	private double speed;
	public class_1408(class_1308 entity) { this.entity = entity; }
	/**
	 * Always true; the game computes a path and fails when none exists.
	 */
	public boolean startMovingTo(double x, double y, double z, double speed) { this.target = new class_243(x, y, z); this.speed = speed; return true; }
	public boolean isIdle() { return target == null; }
	public void method_6340() { target = null; }
	/** Walks straight toward the target point. */
	public void tick() {
		if (target == null) return;
		class_243 d = target.method_1020(entity.method_19538());
		double flat = Math.sqrt(d.field_1352 * d.field_1352 + d.field_1350 * d.field_1350);
		if (flat < 0.5) { target = null; return; }
		double step = Math.min(flat, speed * entity.getAttributeValue(class_5134.field_23719) * 0.5);
		entity.method_5784(class_1313.field_6308, new class_243(d.field_1352 / flat * step, 0, d.field_1350 / flat * step));
	}
}
