// Stand-in for Minecraft's Registerable (class_7891).
package net.minecraft;

public interface class_7891<T> {
	/**
	 * This registers nothing and gives null, unlike Minecraft's.
	 */
	default class_6880.class_6883<T> method_46838(class_5321<T> key, T value) { return null; }
}
