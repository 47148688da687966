// Stand-in for Minecraft's World (class_1937).
package net.minecraft;

public abstract class class_1937 implements class_1936 {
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
	/**
	 * Flags are ignored here: no neighbor updates, listener calls or onBlockAdded run, unlike
	 * Minecraft.
	 */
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
	public <T extends class_1297> java.util.List<T> method_8390(Class<T> cls, class_238 box, java.util.function.Predicate<? super T> predicate) {
		java.util.List<T> r = new java.util.ArrayList<>();
		for (class_1297 e : new java.util.ArrayList<>(entities)) if (cls.isInstance(e) && !e.isRemoved() && e.method_5829().intersects(box) && predicate.test(cls.cast(e))) r.add(cls.cast(e));
		return r;
	}
	public java.util.List<? extends class_1657> method_18456() { return method_8390(class_1657.class, new class_238(-3.0E7, -3.0E7, -3.0E7, 3.0E7, 3.0E7, 3.0E7), p -> true); }
	/**
	 * The first solid block whose cube the segment from start to end enters, found by walking the cubes the
	 * segment crosses in order, or null. A cube the segment only touches (it starts on the cube's face and moves
	 * away, or passes an edge) is skipped. The hit is where the segment enters the cube, on the face it enters by;
	 * a segment that starts inside a solid cube hits it at the start, on the face that looks against its motion.
	 */
	public class_3965 raycastBlock(class_243 start, class_243 end) {
		double[] from = {start.field_1352, start.field_1351, start.field_1350};
		double[] delta = {end.field_1352 - from[0], end.field_1351 - from[1], end.field_1350 - from[2]};
		int[] cell = {(int) Math.floor(from[0]), (int) Math.floor(from[1]), (int) Math.floor(from[2])};
		double enterT = 0;
		int enterAxis = -1;
		while (enterT <= 1) {
			// when the segment leaves this cube, and through which axis
			double leaveT = Double.POSITIVE_INFINITY;
			int leaveAxis = -1;
			for (int a = 0; a < 3; a++) {
				if (delta[a] == 0) continue;
				double t = ((delta[a] > 0 ? cell[a] + 1 : cell[a]) - from[a]) / delta[a];
				if (t < leaveT) { leaveT = t; leaveAxis = a; }
			}
			class_2338 pos = new class_2338(cell[0], cell[1], cell[2]);
			class_2680 state = method_8320(pos);
			// Every solid state counts as a full cube here, where Minecraft's raycast tests each
			// block's outline shape.
			if (leaveT > enterT && !state.method_26215() && state.method_51367()) {
				double[] hit = new double[3];
				for (int a = 0; a < 3; a++) hit[a] = from[a] + delta[a] * enterT;
				int faceAxis = enterAxis;
				if (faceAxis >= 0) hit[faceAxis] = delta[faceAxis] > 0 ? cell[faceAxis] : cell[faceAxis] + 1; // exactly on the face
				else for (int a = 0; a < 3; a++) if (faceAxis < 0 || Math.abs(delta[a]) > Math.abs(delta[faceAxis])) faceAxis = a;
				boolean inside = enterAxis < 0;
				for (int a = 0; a < 3 && inside; a++) if (from[a] == cell[a] && delta[a] > 0) { faceAxis = a; inside = false; } // starts on a face, moving in
				return new class_3965(new class_243(hit[0], hit[1], hit[2]), faceAgainst(faceAxis, delta[faceAxis]), pos, inside);
			}
			if (leaveAxis < 0) return null;
			cell[leaveAxis] += delta[leaveAxis] > 0 ? 1 : -1;
			enterT = Math.max(enterT, leaveT);
			enterAxis = leaveAxis;
		}
		return null;
	}
	/** The face of a cube on this axis (0 x, 1 y, 2 z) that a motion of this sign along it goes in through. */
	private static class_2350 faceAgainst(int axis, double motion) {
		if (axis == 0) return motion > 0 ? class_2350.WEST : class_2350.EAST;
		if (axis == 1) return motion > 0 ? class_2350.DOWN : class_2350.UP;
		return motion > 0 ? class_2350.NORTH : class_2350.SOUTH;
	}
	/**
	 * Only the sound id is recorded here, and volume, pitch and position are dropped, where
	 * Minecraft plays it to nearby players.
	 */
	@Override public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(sound.getId().toString()); }
	public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(sound.getId().toString()); }
	public void method_8449(class_1657 except, class_1297 entity, class_6880<class_3414> sound, class_3419 category, float volume, float pitch, long seed) { sounds.add(sound.value().getId().toString()); }
	@Override public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) { particles.add(particle); }
	public class_8109 method_48963() { return new class_8109(method_30349().method_30530(class_7924.field_42534)); }
	/**
	 * Only the explosion sound is recorded here; no block is broken and no entity hurt, unlike
	 * Minecraft.
	 */
	public void createExplosion(class_1297 source, double x, double y, double z, float power) { sounds.add(class_3417.field_15152.getId().toString()); }
}
