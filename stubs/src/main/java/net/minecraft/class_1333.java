// Stand-in for Minecraft's LookControl (class_1333).
package net.minecraft;

public class class_1333 {
	private final class_1308 entity;
	public class_1333(class_1308 entity) { this.entity = entity; }
	/**
	 * Turns instantly and ignores both limits, unlike the game.
	 */
	public void method_6226(class_1297 target, float maxYaw, float maxPitch) {
		class_243 d = target.method_33571().method_1020(entity.method_33571());
		entity.method_36456((float) (Math.toDegrees(Math.atan2(d.field_1350, d.field_1352)) - 90));
		entity.setPitch((float) -Math.toDegrees(Math.atan2(d.field_1351, Math.sqrt(d.field_1352 * d.field_1352 + d.field_1350 * d.field_1350))));
	}
}
