// Stand-in for Minecraft's MoveControl (class_1335).
package net.minecraft;

public class class_1335 {
	protected final class_1308 entity;
	protected double field_6370, field_6369, field_6367;
	protected double speed;
	protected boolean moving;
	public class_1335(class_1308 entity) { this.entity = entity; }
	public void method_6239(double x, double y, double z, double speed) { field_6370 = x; field_6369 = y; field_6367 = z; this.speed = speed; moving = true; }
	/**
	 * Empty here; the game's tick moves the mob.
	 */
	public void method_6240() {}
}
