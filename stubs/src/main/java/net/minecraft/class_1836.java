// Stand-in for Minecraft's TooltipContext (class_1836).
package net.minecraft;

public interface class_1836 {
	/** The plain context: no advanced tooltips. */
	class_1836 BASIC = new class_1836() {};
}
