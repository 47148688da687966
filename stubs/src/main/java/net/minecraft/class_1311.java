// Stand-in for Minecraft's SpawnGroup (class_1311).
package net.minecraft;

public enum class_1311 {
	field_17715, field_6302;
	// enum: field_17715, field_6302
}
