// Stand-in for Minecraft's MobEntity (class_1308): goals, navigation, move control, movement by velocity (gravity unless no-gravity), target, persistence (kept in NBT).
package net.minecraft;

public abstract class class_1308 extends class_1309 {
	public final class_1355 field_6201 = new class_1355();
	public final class_1355 field_6185 = new class_1355();
	protected class_1335 field_6207;
	private final class_1333 lookControl;
	private final class_1408 navigation;
	private class_1309 target;
	private boolean persistent;
	protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
		super(type, world);
		this.field_6207 = new class_1335(this);
		this.lookControl = new class_1333(this);
		this.navigation = new class_1408(this);
		if (world != null && !world.field_9236) method_5959();
	}
	public static class_5132.class_5133 method_26828() { return class_1309.method_26827().method_26868(class_5134.field_23717, 16.0); }
	protected void method_5959() {}
	public class_1309 method_5968() { return target; }
	public void method_5980(class_1309 target) { this.target = target; }
	public class_1335 method_5962() { return field_6207; }
	public class_1333 method_5988() { return lookControl; }
	public class_1408 method_5942() { return navigation; }
	public void method_5971() { persistent = true; }
	public boolean isPersistent() { return persistent; }
	public boolean method_17326() { return persistent; }
	@Override protected void method_5652(class_2487 nbt) { super.method_5652(nbt); nbt.method_10556("PersistenceRequired", persistent); }
	@Override protected void method_5749(class_2487 nbt) { super.method_5749(nbt); persistent = nbt.method_10577("PersistenceRequired"); }
	public boolean method_6510() { return target != null; }
	public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 reason, class_1315 data, class_2487 nbt) { return data; }
	@Override public void method_5773() {
		super.method_5773();
		if (method_37908().field_9236 || !method_5805()) return;
		field_6185.tick();
		field_6201.tick();
		navigation.tick();
		// Unlike the game, the look control is never ticked here.
		field_6207.method_6240();
		travel();
	}
	/** Moves by the velocity, then air drag; mobs without no-gravity also fall (0.08 a tick, as in the game). */
	private void travel() {
		if (!method_5740()) method_18799(method_18798().method_1031(0, -0.08, 0));
		if (method_18798().method_1033() > 1.0E-4) method_5784(class_1313.field_6308, method_18798());
		// Drag is 0.91 on every axis, on ground or in air; the game uses block slipperiness times
		// 0.91 on ground and 0.98 vertically.
		method_18799(method_18798().method_1021(0.91));
	}
}
