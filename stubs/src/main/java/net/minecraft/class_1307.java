// Stand-in for Minecraft's FlyingEntity (class_1307).
package net.minecraft;

public abstract class class_1307 extends class_1308 {
	/**
	 * The game overrides travel instead.
	 */
	protected class_1307(class_1299<? extends class_1307> type, class_1937 world) { super(type, world); setNoGravity(true); }
}
