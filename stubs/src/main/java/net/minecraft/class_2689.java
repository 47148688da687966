// Stand-in for Minecraft's StateManager (class_2689).
package net.minecraft;

public class class_2689<O, S extends class_2688<O, S>> {
	private final S defaultState;
	public class_2689(O owner, java.util.List<class_2769<?>> properties, java.util.function.BiFunction<O, java.util.Map<class_2769<?>, Comparable<?>>, S> factory) {
		java.util.Map<class_2769<?>, Comparable<?>> values = new java.util.LinkedHashMap<>();
		for (class_2769<?> p : properties) values.put(p, p.defaultValue());
		defaultState = factory.apply(owner, values);
		defaultState.factory = factory;
	}
	public S method_11664() { return defaultState; }

	public static class class_2690<O, S extends class_2688<O, S>> {
		private final O owner;
		final java.util.List<class_2769<?>> properties = new java.util.ArrayList<>();
		public class_2690(O owner) { this.owner = owner; }
		/**
		 * Unlike the game, accepts a property added twice without throwing.
		 */
		public class_2689.class_2690<O, S> method_11667(class_2769<?>... props) { properties.addAll(java.util.List.of(props)); return this; }
		public class_2689<O, S> build(java.util.function.BiFunction<O, java.util.Map<class_2769<?>, Comparable<?>>, S> factory) { return new class_2689<>(owner, properties, factory); }
	}
}
