// Stand-in for Minecraft's ServerWorld (class_3218): entities by UUID, scheduled ticks, the world tick, players tracking entities, forced chunks recorded.
package net.minecraft;

public class class_3218 extends class_1937 implements class_5281 {
	private final net.minecraft.server.MinecraftServer server;
	/** A block tick waiting for its time; it runs only if that block still stands at the position. */
	private record ScheduledTick(class_2338 pos, class_2248 block, long time) {}
	private final java.util.List<ScheduledTick> scheduledTicks = new java.util.ArrayList<>();
	public class_3218(net.minecraft.server.MinecraftServer server, class_5321<class_1937> key, class_2874 dimension) { super(key, dimension, false); this.server = server; }
	@Override public net.minecraft.server.MinecraftServer method_8503() { return server; }
	/**
	 * Always 0, 64, 0; the game reads the spawn from the world's properties.
	 */
	public class_2338 getSpawnPos() { return new class_2338(0, 64, 0); }
	@Override public class_5455 method_30349() { return server.method_30611(); }
	public class_1297 method_14190(java.util.UUID uuid) { for (class_1297 e : entities) if (e.method_5667().equals(uuid)) return e; return null; }
	public <T extends class_1297> java.util.List<? extends T> method_18198(class_5575<class_1297, T> filter, java.util.function.Predicate<? super T> predicate) {
		java.util.List<T> r = new java.util.ArrayList<>();
		for (class_1297 e : new java.util.ArrayList<>(entities)) { T t = filter.downcast(e); if (t != null && predicate.test(t)) r.add(t); }
		return r;
	}
	/**
	 * Stores the effect once and returns count; the game returns how many players it was sent to.
	 */
	public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { particles.add(particle); return count; }
	/** Chunks held loaded by setChunkForced, as {x, z}; only recorded, since nothing here unloads chunks. */
	public final java.util.Set<java.util.List<Integer>> forcedChunks = new java.util.LinkedHashSet<>();
	public boolean method_17988(int x, int z, boolean forced) { return forced ? forcedChunks.add(java.util.List.of(x, z)) : forcedChunks.remove(java.util.List.of(x, z)); }
	/** Like the game, a tick of the same block at the same position that is still waiting is not queued again. */
	@Override public void method_39279(class_2338 pos, class_2248 block, int delay) {
		class_2338 at = pos.method_10069(0, 0, 0);
		for (ScheduledTick t : scheduledTicks) if (t.pos().equals(at) && t.block() == block) return;
		scheduledTicks.add(new ScheduledTick(at, block, time + delay));
	}
	/** One world tick: time, scheduled block ticks, block entity tickers, then every entity not removed. */
	public void tick() {
		time++;
		for (ScheduledTick t : new java.util.ArrayList<>(scheduledTicks)) {
			if (t.time() > time) continue;
			scheduledTicks.remove(t);
			class_2680 state = method_8320(t.pos());
			if (state.method_27852(t.block())) state.method_26204().method_9588(state, this, t.pos(), field_9229);
		}
		for (class_2586 be : new java.util.ArrayList<>(blockEntities.values())) tickBlockEntity(be);
		for (class_1297 e : new java.util.ArrayList<>(entities)) {
			if (e.isRemoved()) continue;
			e.field_6014 = e.method_23317(); e.field_6036 = e.method_23318(); e.field_5969 = e.method_23321();
			e.field_6012++;
			e.method_5773();
		}
		updateTracking();
		entities.removeIf(class_1297::isRemoved);
	}
	/** The players tracking each entity, as the game's entity trackers keep them. */
	private final java.util.Map<class_1297, java.util.Set<class_3222>> trackers = new java.util.IdentityHashMap<>();
	/** A player tracks an entity while within the entity type's tracking range horizontally; starting and stopping call method_5837 / method_5742. */
	private void updateTracking() {
		java.util.List<class_3222> players = method_18456();
		java.util.Set<class_1297> all = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
		all.addAll(entities);
		all.addAll(trackers.keySet());
		for (class_1297 e : all) {
			java.util.List<class_3222> near = new java.util.ArrayList<>();
			if (!e.isRemoved() && entities.contains(e) && e.getType() != null) {
				double range = e.getType().getTrackRange();
				for (class_3222 p : players) {
					double dx = p.method_23317() - e.method_23317(), dz = p.method_23321() - e.method_23321();
					if (p != e && dx * dx + dz * dz <= range * range) near.add(p);
				}
			}
			java.util.Set<class_3222> seen = trackers.computeIfAbsent(e, k -> new java.util.LinkedHashSet<>());
			for (class_3222 p : new java.util.ArrayList<>(seen)) if (!near.contains(p)) { seen.remove(p); e.method_5742(p); }
			for (class_3222 p : near) if (seen.add(p)) e.method_5837(p);
			if (seen.isEmpty()) trackers.remove(e);
		}
	}
	@SuppressWarnings("unchecked")
	private <T extends class_2586> void tickBlockEntity(T be) {
		if (be.isRemoved()) return;
		class_2680 state = method_8320(be.getPos());
		if (!(state.method_26204() instanceof class_2343 provider)) return;
		class_5558<T> ticker = provider.method_31645(this, state, (class_2591<T>) be.getType());
		if (ticker != null) ticker.tick(this, be.getPos(), state, be);
	}
	@Override public java.util.List<class_3222> method_18456() { return method_8390(class_3222.class, new class_238(-3.0E7, -3.0E7, -3.0E7, 3.0E7, 3.0E7, 3.0E7), p -> true); }
}
