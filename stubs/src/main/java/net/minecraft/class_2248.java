// Stand-in for Minecraft's Block (class_2248).
package net.minecraft;

public class class_2248 extends class_4970 implements class_1935 {
	/** Raw ids of block states, given in the order distinct states are first made (air's default state first); equal states share one. */
	private static final java.util.List<class_2680> statesByRawId = new java.util.ArrayList<>();
	private static final java.util.Map<class_2680, Integer> rawIds = new java.util.HashMap<>();
	static void assignRawId(class_2680 state) { rawIds.computeIfAbsent(state, s -> { statesByRawId.add(s); return statesByRawId.size() - 1; }); }
	public static int method_9507(class_2680 state) { return state == null ? 0 : rawIds.getOrDefault(state, 0); }
	/** The state with this raw id; an id no state has gives air. */
	public static class_2680 method_9531(int rawId) { return rawId >= 0 && rawId < statesByRawId.size() ? statesByRawId.get(rawId) : class_2246.field_10124.method_9564(); }
	/**
	 * Minecraft builds a cuboid shape from these sixteenth-of-a-block bounds; this stub returns
	 * null.
	 */
	public static class_265 method_9541(double arg0, double arg1, double arg2, double arg3, double arg4, double arg5) { return null; }
	public void method_9567(class_1937 arg0, class_2338 arg1, class_2680 arg2, class_1309 arg3, class_1799 arg4) {}
	public void method_9576(class_1937 arg0, class_2338 arg1, class_2680 arg2, class_1657 arg3) {}
	public boolean method_9579(class_2680 arg0, class_1922 arg1, class_2338 arg2) { return false; }
	protected final class_2689<class_2248, class_2680> field_10647;
	private class_2680 defaultState;
	public class_2248(class_4970.class_2251 settings) {
		super(settings);
		class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
		method_9515(builder);
		field_10647 = builder.build(class_2680::new);
		method_9590(field_10647.method_11664());
	}
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {}
	protected final void method_9590(class_2680 state) { this.defaultState = state; }
	public final class_2680 method_9564() { return defaultState; }
	public class_2689<class_2248, class_2680> getStateManager() { return field_10647; }
	public class_2680 method_34725(class_2680 state) {
		class_2680 result = method_9564();
		for (class_2769<?> p : state.method_28501()) if (result.contains(p)) result = copyProperty(state, result, p);
		return result;
	}
	private static <T extends Comparable<T>> class_2680 copyProperty(class_2680 from, class_2680 to, class_2769<T> p) { return to.method_11657(p, from.method_11654(p)); }
	public static class_2248 method_9503(class_1792 item) { return item instanceof class_1747 blockItem ? blockItem.getBlock() : class_2246.field_10124; }
	public class_2498 method_9573(class_2680 state) { return settings.soundGroup; }
	public class_1792 asItem() { class_1792 item = class_7923.field_41178.method_10223(class_7923.field_41175.method_10221(this)); return item == null ? class_1802.field_8162 : item; }
	@Override public String toString() { class_2960 id = class_7923.field_41175.method_10221(this); return "Block{" + (id == null ? getClass().getSimpleName() : id) + "}"; }
	public static void method_9610(class_2680 state, class_1936 world, class_2338 pos, class_2586 be) {
		// Minecraft drops what the block's loot table gives; this stub drops one of the block's
		// own item, nothing when that item is air, and ignores the block entity.
		if (world instanceof class_1937 w && state.method_26204().asItem() != class_1802.field_8162) method_9577(w, pos, new class_1799(state.method_26204().asItem()));
	}
	public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
		if (world.field_9236 || stack.method_7960()) return;
		// The drop spawns at the exact center, without Minecraft's random offset or its drops game
		// rule check.
		world.method_8649(new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, stack));
	}
}
