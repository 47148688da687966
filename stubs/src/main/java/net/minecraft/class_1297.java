// Stand-in for Minecraft's Entity (class_1297).
package net.minecraft;

public abstract class class_1297 {
	private final class_1299<?> type;
	private class_1937 world;
	private class_243 pos = class_243.field_1353;
	private class_243 velocity = class_243.field_1353;
	private class_238 boundingBox;
	public double field_6014, field_6036, field_5969;
	public int field_6012;
	public float field_6017;
	public boolean field_6007, field_6037, field_23807;
	protected final class_5819 field_5974 = class_5819.method_43047();
	protected final class_2945 field_6011;
	private float yaw, pitch;
	private boolean onGround, noGravity, removed, sprinting;
	private int fireTicks;
	private java.util.UUID uuid = java.util.UUID.randomUUID();
	private class_2561 customName;
	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
		this.field_6011 = new class_2945(this);
		method_5814(0, 0, 0);
		method_5693();
	}
	public class_1299<?> getType() { return type; }
	public class_1937 method_37908() { return world; }
	public void setWorld(class_1937 world) { this.world = world; }
	public net.minecraft.server.MinecraftServer method_5682() { return world.method_8503(); }
	protected abstract void method_5693();
	protected abstract void method_5652(class_2487 nbt);
	protected abstract void method_5749(class_2487 nbt);
	/** Base tick: fire ticks count down. */
	public void method_5773() { if (fireTicks > 0) fireTicks--; }
	public double method_23317() { return pos.field_1352; }
	public double method_23318() { return pos.field_1351; }
	public double method_23321() { return pos.field_1350; }
	public int method_31477() { return (int) Math.floor(pos.field_1352); }
	public int method_31479() { return (int) Math.floor(pos.field_1350); }
	public class_243 method_19538() { return pos; }
	public class_2338 method_24515() { return class_2338.method_49638(pos); }
	public float getStandingEyeHeight() { return type == null ? 0 : type.getDimensions().height * 0.85f; }
	public double method_23320() { return pos.field_1351 + getStandingEyeHeight(); }
	public class_243 method_33571() { return new class_243(pos.field_1352, method_23320(), pos.field_1350); }
	public void method_5814(double x, double y, double z) {
		pos = new class_243(x, y, z);
		float w = (type == null ? 0.6f : type.getDimensions().width) / 2, h = type == null ? 1.8f : type.getDimensions().height;
		boundingBox = new class_238(x - w, y, z - w, x + w, y + h, z + w);
	}
	public void method_33574(class_243 p) { method_5814(p.field_1352, p.field_1351, p.field_1350); }
	public void method_23327(double x, double y, double z) { method_5814(x, y, z); }
	public void method_20620(double x, double y, double z) { method_5814(x, y, z); }
	public boolean method_48105(class_3218 target, double x, double y, double z, java.util.Set<?> flags, float yaw, float pitch) {
		this.yaw = yaw; this.pitch = pitch;
		if (target != world) { world.removeEntity(this); method_5814(x, y, z); world = target; target.method_8649(this); } else method_5814(x, y, z);
		return true;
	}
	public class_238 method_5829() { return boundingBox; }
	public class_243 method_18798() { return velocity; }
	public void method_18799(class_243 v) { velocity = v; }
	public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
	public void method_45319(class_243 v) { velocity = velocity.method_1019(v); }
	public float method_36454() { return yaw; }
	public float method_36455() { return pitch; }
	public void method_36456(float yaw) { this.yaw = yaw; }
	public void setPitch(float pitch) { this.pitch = pitch; }
	public float method_43078() { return yaw; }
	public class_243 method_5720() { return method_5828(1.0f); }
	/**
	 * tickDelta is ignored and the current pitch and yaw are used; the game interpolates between
	 * the previous and current rotation.
	 */
	public class_243 method_5828(float tickDelta) {
		float p = pitch * 0.017453292f, y = -yaw * 0.017453292f;
		float cy = class_3532.method_15362(y), sy = class_3532.method_15374(y), cp = class_3532.method_15362(p), sp = class_3532.method_15374(p);
		return new class_243(sy * cp, -sp, cy * cp);
	}
	public boolean method_24828() { return onGround; }
	public boolean method_5740() { return noGravity; }
	public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }
	/** Moves by the given offset, stopping before the first non-air block on the way (no sliding). */
	public void method_5784(class_1313 type, class_243 movement) {
		// Only the block holding each step's position point is tested, not the bounding box; the
		// game clips movement on each axis against every shape the box meets.
		int steps = Math.max(1, (int) Math.ceil(movement.method_1033() * 4));
		class_243 step = movement.method_1021(1.0 / steps);
		boolean blocked = false;
		for (int i = 0; i < steps; i++) {
			class_243 next = pos.method_1019(step);
			if (!world.method_8320(class_2338.method_49638(next)).method_26215() && world.method_8320(class_2338.method_49638(next)).method_51367()) { blocked = true; break; }
			method_33574(next);
		}
		onGround = blocked && movement.field_1351 < 0;
		if (blocked) velocity = new class_243(velocity.field_1352, 0, velocity.field_1350);
	}
	public boolean method_5805() { return !removed; }
	public boolean isRemoved() { return removed; }
	public void method_31472() { removed = true; }
	public void setRemoved(boolean removed) { this.removed = removed; }
	public boolean method_5643(class_1282 source, float amount) { return false; }
	public int method_20802() { return fireTicks; }
	public void method_20803(int ticks) { fireTicks = ticks; }
	public boolean method_31747() { return false; }
	public boolean method_5624() { return sprinting; }
	public void method_5728(boolean sprinting) { this.sprinting = sprinting; }
	public boolean method_7325() { return false; }
	public boolean method_5876() { return false; }
	public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) { return false; }
	public class_4050 method_18376() { return class_4050.field_18076; }
	public float method_5739(class_1297 other) { return (float) pos.method_1022(other.pos); }
	public java.util.UUID method_5667() { return uuid; }
	public class_8109 method_48923() { return world.method_48963(); }
	public void method_5665(class_2561 name) { customName = name; }
	public boolean method_16914() { return customName != null; }
	/**
	 * Without a custom name this gives the registry id (or EntityType) as literal text, where the
	 * game gives the type's translated name.
	 */
	public class_2561 method_5476() { return customName != null ? customName : class_2561.method_43470(String.valueOf(type)); }
	public void method_5837(class_3222 player) {}
	public void method_5742(class_3222 player) {}
	/**
	 * Abstract in the game; this stub builds a generic entity spawn packet.
	 */
	public class_2596<class_2602> method_18002() { return new class_2604(this); }
	public void method_31471(class_2604 packet) {}
	/**
	 * Writes only position, UUID, fire and subclass data; the game also writes motion, rotation,
	 * air and more, and stores Fire as a short.
	 */
	public class_2487 method_5647(class_2487 nbt) {
		class_2499 p = new class_2499();
		p.add(new DoubleTag(pos.field_1352)); p.add(new DoubleTag(pos.field_1351)); p.add(new DoubleTag(pos.field_1350));
		nbt.method_10566("Pos", p);
		nbt.method_25927("UUID", uuid);
		nbt.method_10569("Fire", fireTicks);
		method_5652(nbt);
		return nbt;
	}
	public void method_5651(class_2487 nbt) {
		class_2499 p = nbt.method_10554("Pos", 6);
		if (p.size() == 3) method_5814(((DoubleTag) p.get(0)).value, ((DoubleTag) p.get(1)).value, ((DoubleTag) p.get(2)).value);
		if (nbt.method_25928("UUID")) uuid = nbt.method_25926("UUID");
		fireTicks = nbt.method_10550("Fire");
		method_5749(nbt);
	}
	/** A double NBT element, for positions. */
	public record DoubleTag(double value) implements class_2520 {
		@Override public byte getType() { return 6; }
		@Override public class_2520 copy() { return this; }
	}
}
