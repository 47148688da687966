// Stand-in for Minecraft's RegistryEntry (class_6880).
package net.minecraft;

public interface class_6880<T> {
	T value();

	public static class class_6883<T> implements class_6880<T> {
		private final class_5321<T> key;
		private final T value;
		public class_6883(class_5321<T> key, T value) { this.key = key; this.value = value; }
		public class_5321<T> registryKey() { return key; }
		@Override public T value() { return value; }
	}
}
