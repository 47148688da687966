// Stand-in for Minecraft's FeatureRendererContext (class_3883).
package net.minecraft;

public interface class_3883<T extends class_1297, M extends class_583<T>> {
	/**
	 * Null here; in the game each renderer returns a texture.
	 */
	default class_2960 method_3931(T entity) { return null; }
}
