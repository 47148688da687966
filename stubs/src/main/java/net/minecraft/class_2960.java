// Stand-in for Minecraft's Identifier (class_2960).
package net.minecraft;

public class class_2960 implements Comparable<class_2960> {
	public static com.mojang.serialization.Codec<class_2960> field_25139 = com.mojang.serialization.Codec.STRING.xmap(class_2960::new, class_2960::toString);
	private final String namespace;
	private final String path;
	public class_2960(String namespace, String path) {
		if (!isValid(namespace, "[a-z0-9_.-]+") || !isValid(path, "[a-z0-9_./-]+")) throw new IllegalArgumentException("Non [a-z0-9_.-] character in identifier: " + namespace + ":" + path);
		this.namespace = namespace;
		this.path = path;
	}
	public class_2960(String id) {
		this(id.indexOf(':') >= 0 ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
	}
	private static boolean isValid(String s, String pattern) { return s != null && s.matches(pattern); }
	public static class_2960 method_12829(String id) {
		try { return new class_2960(id); } catch (IllegalArgumentException e) { return null; }
	}
	public static class_2960 method_43902(String namespace, String path) {
		try { return new class_2960(namespace, path); } catch (IllegalArgumentException e) { return null; }
	}
	public String getNamespace() { return namespace; }
	public String getPath() { return path; }
	@Override public String toString() { return namespace + ":" + path; }
	@Override public boolean equals(Object o) { return o instanceof class_2960 other && namespace.equals(other.namespace) && path.equals(other.path); }
	@Override public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }
	/**
	 * Orders by the whole namespace:path string, unlike the game, which compares paths first and
	 * namespaces only on a tie.
	 */
	@Override public int compareTo(class_2960 other) { return toString().compareTo(other.toString()); }
}
