// Stand-in for Minecraft's Registry (class_2378).
package net.minecraft;

public class class_2378<T> implements Iterable<T> {
	private final java.util.Map<class_2960, T> byId = new java.util.LinkedHashMap<>();
	private final java.util.Map<T, class_2960> ids = new java.util.IdentityHashMap<>();
	private final class_5321<? extends class_2378<T>> key;
	public class_2378(class_5321<? extends class_2378<T>> key) { this.key = key; }
	public class_5321<? extends class_2378<T>> getKey() { return key; }
	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		if (registry.byId.containsKey(id)) throw new IllegalStateException("Duplicate registration of " + id + " in " + registry.key);
		registry.byId.put(id, entry);
		registry.ids.put(entry, id);
		return entry;
	}
	/**
	 * Gives null for an unknown id, where the game's defaulted registries, such as blocks, give
	 * their default entry instead.
	 */
	public T method_10223(class_2960 id) { return byId.get(id); }
	public class_2960 method_10221(T value) { return ids.get(value); }
	public boolean method_10250(class_2960 id) { return byId.containsKey(id); }
	public class_6880.class_6883<T> method_40290(class_5321<T> key) {
		T value = byId.get(key.method_29177());
		if (value == null) throw new IllegalStateException("Missing key in " + this.key + ": " + key);
		return new class_6880.class_6883<>(key, value);
	}
	public class_6880<T> method_47983(T value) {
		class_2960 id = ids.get(value);
		return new class_6880.class_6883<>(id == null ? null : class_5321.method_29179(key, id), value);
	}
	public java.util.Set<class_2960> getIds() { return byId.keySet(); }
	@Override public java.util.Iterator<T> iterator() { return byId.values().iterator(); }
}
