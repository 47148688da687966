// Stand-in for Minecraft's BlockView (class_1922).
package net.minecraft;

public interface class_1922 extends class_5539 {
	/**
	 * Abstract in Minecraft; these defaults give null.
	 */
	default class_2680 method_8320(class_2338 arg0) { return null; }
	default class_2586 method_8321(class_2338 arg0) { return null; }
}
