// Stand-in for Minecraft's DynamicRegistryManager (class_5455).
package net.minecraft;

public interface class_5455 extends class_7225.class_7874 {
	<E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key);
	@Override default <T> class_7225.class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> key) { class_2378<T> r = method_30530(key); return () -> r; }

	public interface class_6890 extends class_5455 {
		static class_5455.class_6890 of(java.util.Map<class_5321<?>, class_2378<?>> registries) {
			return new class_5455.class_6890() {
				@SuppressWarnings("unchecked")
				@Override public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
					class_2378<?> r = registries.get(key);
					if (r == null) throw new IllegalStateException("Missing registry: " + key);
					return (class_2378<E>) r;
				}
			};
		}
	}
}
