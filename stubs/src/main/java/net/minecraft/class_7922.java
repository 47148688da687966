// Stand-in for Minecraft's DefaultedRegistry (class_7922).
package net.minecraft;

public class class_7922<T> extends class_2378<T> {
	private final class_2960 defaultId;
	public class_7922(class_5321<? extends class_2378<T>> key, String defaultId) { super(key); this.defaultId = new class_2960(defaultId); }
	/**
	 * Null id yields null here, not the default entry.
	 */
	@Override public T method_10223(class_2960 id) { T value = super.method_10223(id); return value != null || id == null ? value : super.method_10223(defaultId); }
	@Override public class_2960 method_10221(T value) { class_2960 id = super.method_10221(value); return id != null ? id : defaultId; }
}
