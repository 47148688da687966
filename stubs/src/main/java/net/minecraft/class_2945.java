// Stand-in for Minecraft's DataTracker (class_2945).
package net.minecraft;

public class class_2945 {
	private final class_1297 entity;
	private final java.util.Map<Integer, Object> values = new java.util.HashMap<>();
	private static final java.util.Map<Class<?>, Integer> COUNTS = new java.util.HashMap<>();
	public class_2945(class_1297 entity) { this.entity = entity; }
	public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> handler) {
		// Unlike the game's small ids counted up the class hierarchy, this is a per-class count
		// plus a class-name hash.
		int id = COUNTS.merge(entityClass, 1, Integer::sum) + 1000 * (entityClass.getName().hashCode() & 0xfff);
		return new class_2940<>(id, handler);
	}
	public <T> void method_12784(class_2940<T> key, T value) {
		if (values.containsKey(key.getId())) throw new IllegalArgumentException("Duplicate id value for " + key.getId() + "!");
		values.put(key.getId(), value);
	}
	@SuppressWarnings("unchecked")
	public <T> T method_12789(class_2940<T> key) {
		if (!values.containsKey(key.getId())) throw new IllegalArgumentException("Unknown data key " + key.getId() + " for " + entity);
		return (T) values.get(key.getId());
	}
	public <T> void method_12778(class_2940<T> key, T value) { method_12789(key); values.put(key.getId(), value); }
}
