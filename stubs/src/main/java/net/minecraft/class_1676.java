// Stand-in for Minecraft's ProjectileEntity (class_1676).
package net.minecraft;

public abstract class class_1676 extends class_1297 {
	private java.util.UUID ownerUuid;
	private class_1297 owner;
	protected class_1676(class_1299<? extends class_1676> type, class_1937 world) { super(type, world); }
	public void method_7432(class_1297 owner) { this.owner = owner; this.ownerUuid = owner == null ? null : owner.method_5667(); }
	/**
	 * Cached entity only; the game also resolves the saved UUID.
	 */
	public class_1297 method_24921() { return owner; }
	/**
	 * Leaves yaw and pitch unchanged; the game aims them along the velocity.
	 */
	public void method_7485(double x, double y, double z, float speed, float divergence) {
		class_243 v = new class_243(x, y, z).method_1029().method_1031(field_5974.method_43385(0, 0.0172275 * divergence), field_5974.method_43385(0, 0.0172275 * divergence), field_5974.method_43385(0, 0.0172275 * divergence)).method_1021(speed);
		method_18799(v);
	}
	protected void method_7488(class_239 hit) {
		if (hit instanceof class_3966 e) method_7454(e);
		else if (hit instanceof class_3965 b) method_24920(b);
	}
	protected void method_7454(class_3966 hit) {}
	protected void method_24920(class_3965 hit) {}
	@Override protected void method_5693() {}
	@Override protected void method_5652(class_2487 nbt) { if (ownerUuid != null) nbt.method_25927("Owner", ownerUuid); }
	@Override protected void method_5749(class_2487 nbt) { if (nbt.method_25928("Owner")) ownerUuid = nbt.method_25926("Owner"); }
}
