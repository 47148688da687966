// Stand-in for Minecraft's State (class_2688).
package net.minecraft;

public abstract class class_2688<O, S> {
	protected final O owner;
	private final java.util.Map<class_2769<?>, Comparable<?>> values;
	java.util.function.BiFunction<O, java.util.Map<class_2769<?>, Comparable<?>>, S> factory;
	protected class_2688(O owner, java.util.Map<class_2769<?>, Comparable<?>> values) { this.owner = owner; this.values = values; }
	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
		Comparable<?> value = values.get(property);
		if (value == null) throw new IllegalArgumentException(owner + " has no property " + property);
		return (T) value;
	}
	public <T extends Comparable<T>> boolean contains(class_2769<T> property) { return values.containsKey(property); }
	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
		if (!values.containsKey(property)) throw new IllegalArgumentException("can't set " + property + ": " + owner + " has no such property");
		java.util.Map<class_2769<?>, Comparable<?>> copy = new java.util.LinkedHashMap<>(values);
		copy.put(property, value);
		// Makes a new object per call; the game reuses one shared instance per combination, so ==
		// works there, not here.
		S state = factory.apply(owner, copy);
		((class_2688<O, S>) state).factory = factory; // states made by "with" can make further states
		return state;
	}
	public java.util.Collection<class_2769<?>> method_28501() { return values.keySet(); }
	@Override public boolean equals(Object o) { return o instanceof class_2688<?, ?> s && s.owner == owner && s.values.equals(values); }
	@Override public int hashCode() { return 31 * System.identityHashCode(owner) + values.hashCode(); }
	@Override public String toString() { return owner + values.toString(); }
}
