// Stand-in for Minecraft's WorldView (class_4538).
package net.minecraft;

public interface class_4538 extends class_1941 {
	/**
	 * These defaults give null or false; in Minecraft each world supplies its own.
	 */
	default class_2874 method_8597() { return null; }
	default boolean method_8608() { return false; }
	default class_5455 method_30349() { return null; }
	default <T> class_7225<T> method_45448(class_5321<? extends class_2378<? extends T>> key) { return method_30349().method_46762(key); }
}
