// Stand-in for Minecraft's WorldAccess (class_1936).
package net.minecraft;

public interface class_1936 extends class_4538, class_1945 {
	default void method_8396(class_1657 arg0, class_2338 arg1, class_3414 arg2, class_3419 arg3, float arg4, float arg5) {}
	default void method_8406(class_2394 arg0, double arg1, double arg2, double arg3, double arg4, double arg5, double arg6) {}
	default class_5819 method_8409() { return null; }
	default net.minecraft.server.MinecraftServer method_8503() { return null; }
	/**
	 * Minecraft schedules a block tick here; this default does nothing.
	 */
	default void method_39279(class_2338 arg0, class_2248 arg1, int arg2) {}
}
