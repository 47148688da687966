// Stand-in for Minecraft's StatusEffectCategory (class_4081).
package net.minecraft;

public enum class_4081 {
	field_18272, BENEFICIAL, NEUTRAL;
	// enum: BENEFICIAL, NEUTRAL
}
