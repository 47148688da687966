// Stand-in for Minecraft's RegistryKey (class_5321).
package net.minecraft;

public class class_5321<T> {
	private final class_2960 registry;
	private final class_2960 value;
	private class_5321(class_2960 registry, class_2960 value) { this.registry = registry; this.value = value; }
	public static <T> class_5321<class_2378<T>> ofRegistry(String path) { return new class_5321<>(new class_2960("minecraft", "root"), new class_2960(path)); }
	public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 id) { return new class_5321<>(registry.value, id); }
	public class_2960 method_29177() { return value; }
	public class_2960 getRegistry() { return registry; }
	@Override public boolean equals(Object o) { return o instanceof class_5321<?> k && registry.equals(k.registry) && value.equals(k.value); }
	@Override public int hashCode() { return 31 * registry.hashCode() + value.hashCode(); }
	@Override public String toString() { return "ResourceKey[" + registry + " / " + value + "]"; }
}
