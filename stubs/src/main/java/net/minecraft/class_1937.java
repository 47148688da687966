// Stand-in for Minecraft's World (class_1937).
package net.minecraft;

public abstract class class_1937 implements class_1936, class_1924 {
	public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223, new class_2960("overworld"));
	public final boolean field_9236;
	public final class_5819 field_9229 = class_5819.method_43047();
	protected final java.util.Map<class_2338, class_2680> blocks = new java.util.HashMap<>();
	protected final java.util.Map<class_2338, class_2586> blockEntities = new java.util.LinkedHashMap<>();
	protected final java.util.List<class_1297> entities = new java.util.ArrayList<>();
	/** What the world played and spawned, in order, for runs and tests to read. */
	public final java.util.List<String> sounds = new java.util.ArrayList<>();
	public final java.util.List<class_2394> particles = new java.util.ArrayList<>();
	private final class_5321<class_1937> key;
	private final class_2874 dimension;
	protected long time;
	protected class_1937(class_5321<class_1937> key, class_2874 dimension, boolean isClient) { this.key = key; this.dimension = dimension; this.field_9236 = isClient; }
	public class_5321<class_1937> method_27983() { return key; }
	@Override public class_2874 method_8597() { return dimension; }
	@Override public int method_31607() { return dimension.minY(); }
	@Override public int method_31605() { return dimension.height(); }
	@Override public boolean method_8608() { return field_9236; }
	public long method_8510() { return time; }
	@Override public class_5819 method_8409() { return field_9229; }
	@Override public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }
	@Override public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
	public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); }
	@Override public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		pos = pos.method_10069(0, 0, 0);
		class_2680 old = method_8320(pos);
		if (old == state) return false;
		if (state.method_26215()) blocks.remove(pos); else blocks.put(pos, state);
		if (old.method_26204() != state.method_26204()) old.method_26204().method_9536(old, this, pos, state, false);
		if (state.hasBlockEntity()) {
			class_2586 be = blockEntities.get(pos);
			if (be == null || be.isRemoved()) {
				be = ((class_2343) state.method_26204()).method_10123(pos, state);
				if (be != null) { be.setWorld(this); blockEntities.put(pos, be); }
			} else be.setCachedState(state);
		}
		return true;
	}
	/** Saves the block entity at pos to NBT and loads a new one from it, as unloading and reloading its chunk does; returns the new one. */
	public class_2586 reloadBlockEntity(class_2338 pos) {
		class_2586 old = blockEntities.get(pos);
		class_2680 state = method_8320(pos);
		if (old == null || !(state.method_26204() instanceof class_2343 provider)) return null;
		class_2487 nbt = old.method_38244();
		old.markRemoved();
		class_2586 be = provider.method_10123(pos, state);
		be.method_11014(nbt);
		be.setWorld(this);
		blockEntities.put(pos, be);
		return be;
	}
	public void removeBlockEntity(class_2338 pos) { class_2586 be = blockEntities.remove(pos); if (be != null) be.markRemoved(); }
	@Override public boolean method_8650(class_2338 pos, boolean move) { return method_8652(pos, method_8320(pos).getFluidState().getBlockState(), 3); }
	@Override public boolean method_22352(class_2338 pos, boolean drop) {
		class_2680 state = method_8320(pos);
		if (state.method_26215()) return false;
		if (drop) { class_2586 be = method_8321(pos); class_2248.method_9610(state, this, pos, be); }
		return method_8652(pos, state.getFluidState().getBlockState(), 3);
	}
	public boolean method_8505(class_1657 player, class_2338 pos) { return true; }
	public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {}
	@Override public boolean method_8649(class_1297 entity) { entity.setWorld(this); entity.setRemoved(false); entities.add(entity); return true; }
	public void removeEntity(class_1297 entity) { entities.remove(entity); }
	public java.util.List<class_1297> getEntities() { return entities; }
	public java.util.List<class_1297> getOtherEntities(class_1297 except, class_238 box) {
		java.util.List<class_1297> r = new java.util.ArrayList<>();
		for (class_1297 e : entities) if (e != except && !e.isRemoved() && e.method_5829().intersects(box)) r.add(e);
		return r;
	}
	@Override public <T extends class_1297> java.util.List<T> method_8390(Class<T> cls, class_238 box, java.util.function.Predicate<? super T> predicate) {
		java.util.List<T> r = new java.util.ArrayList<>();
		for (class_1297 e : new java.util.ArrayList<>(entities)) if (cls.isInstance(e) && !e.isRemoved() && e.method_5829().intersects(box) && predicate.test(cls.cast(e))) r.add(cls.cast(e));
		return r;
	}
	@Override public java.util.List<? extends class_1657> method_18456() { return method_8390(class_1657.class, new class_238(-3.0E7, -3.0E7, -3.0E7, 3.0E7, 3.0E7, 3.0E7), p -> true); }
	/** The first non-air block whose cube the segment from start to end crosses, or null. */
	public class_3965 raycastBlock(class_243 start, class_243 end) {
		double length = end.method_1022(start);
		int steps = Math.max(1, (int) Math.ceil(length * 8));
		class_2338 last = null;
		for (int i = 0; i <= steps; i++) {
			class_243 p = start.method_1019(end.method_1020(start).method_1021((double) i / steps));
			class_2338 pos = class_2338.method_49638(p);
			if (pos.equals(last)) continue;
			last = pos;
			class_2680 state = method_8320(pos);
			if (!state.method_26215() && state.method_51367()) {
				class_243 hit = new class_238(pos).raycast(start, end).orElse(p);
				return new class_3965(hit, sideOf(hit, pos), pos, false);
			}
		}
		return null;
	}
	private static class_2350 sideOf(class_243 hit, class_2338 pos) {
		double dx = hit.field_1352 - (pos.method_10263() + 0.5), dy = hit.field_1351 - (pos.method_10264() + 0.5), dz = hit.field_1350 - (pos.method_10260() + 0.5);
		double ax = Math.abs(dx), ay = Math.abs(dy), az = Math.abs(dz);
		if (ay >= ax && ay >= az) return dy > 0 ? class_2350.UP : class_2350.DOWN;
		if (ax >= az) return dx > 0 ? class_2350.EAST : class_2350.WEST;
		return dz > 0 ? class_2350.SOUTH : class_2350.NORTH;
	}
	@Override public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(sound.getId().toString()); }
	public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(sound.getId().toString()); }
	public void method_8449(class_1657 except, class_1297 entity, class_6880<class_3414> sound, class_3419 category, float volume, float pitch, long seed) { sounds.add(sound.value().getId().toString()); }
	@Override public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) { particles.add(particle); }
	public class_8109 method_48963() { return new class_8109(method_30349().method_30530(class_7924.field_42534)); }
	public void createExplosion(class_1297 source, double x, double y, double z, float power) { sounds.add(class_3417.field_15152.getId().toString()); }
}
