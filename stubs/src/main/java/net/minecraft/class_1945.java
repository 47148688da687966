// Stand-in for Minecraft's ModifiableWorld (class_1945).
package net.minecraft;

public interface class_1945 {
	/**
	 * Abstract in Minecraft; these defaults change nothing and give false.
	 */
	default boolean method_8649(class_1297 arg0) { return false; }
	default boolean method_8650(class_2338 arg0, boolean arg1) { return false; }
	default boolean method_8652(class_2338 arg0, class_2680 arg1, int arg2) { return false; }
	default boolean method_22352(class_2338 arg0, boolean arg1) { return false; }
}
