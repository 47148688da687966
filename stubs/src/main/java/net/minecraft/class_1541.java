// Stand-in for Minecraft's TntEntity (class_1541).
package net.minecraft;

public class class_1541 extends class_1297 {
	private int fuse = 80;
	private class_1309 causingEntity;
	public class_1541(class_1299<? extends class_1541> type, class_1937 world) { super(type, world); }
	/**
	 * Starts at rest; the game gives a small random push.
	 */
	public class_1541(class_1937 world, double x, double y, double z, class_1309 igniter) { this(TYPE, world); method_5814(x, y, z); causingEntity = igniter; }
	public static final class_1299<class_1541> TYPE = new class_1299<>(class_1541::new, class_1311.field_17715, class_4048.method_18385(0.98f, 0.98f));
	public void method_6967(int fuse) { this.fuse = fuse; }
	public int method_6969() { return fuse; }
	public class_1309 method_6970() { return causingEntity; }
	@Override protected void method_5693() {}
	@Override protected void method_5652(class_2487 nbt) { nbt.method_10569("Fuse", fuse); }
	@Override protected void method_5749(class_2487 nbt) { fuse = nbt.method_10550("Fuse"); }
	@Override public void method_5773() {
		if (!method_5740()) method_18799(method_18798().method_1031(0, -0.04, 0));
		method_5784(class_1313.field_6308, method_18798());
		// No ground damping here, unlike the game.
		method_18799(method_18798().method_1021(0.98));
		if (--fuse <= 0) { method_31472(); if (!method_37908().field_9236) explode(); }
	}
	protected void explode() { method_37908().createExplosion(this, method_23317(), method_23318(), method_23321(), 4.0f); }
}
