// Stand-in for Minecraft's BlockRenderType (class_2464).
package net.minecraft;

public enum class_2464 {
	field_11458, field_11455;
	// enum: field_11455
}
