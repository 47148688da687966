// Stand-in for Minecraft's HeightLimitView (class_5539).
package net.minecraft;

public interface class_5539 {
	/** The first y above the world: bottom plus height. */
	default int method_31600() { return method_31607() + method_31605(); }
	default int method_31605() { return 0; }
	default int method_31607() { return 0; }
}
