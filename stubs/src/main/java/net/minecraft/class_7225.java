// Stand-in for Minecraft's RegistryWrapper (class_7225).
package net.minecraft;

public interface class_7225<T> extends class_7871<T> {

	public interface class_7226<T> extends class_7225<T> {
		class_2378<T> getRegistry();
	}

	public interface class_7874 {
		<T> class_7225.class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> registryRef);
	}
}
