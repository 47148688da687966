// Stand-in for Minecraft's Direction (class_2350).
package net.minecraft;

public enum class_2350 {
	DOWN, UP, NORTH, SOUTH, WEST, EAST;
	// enum: DOWN, UP, NORTH, SOUTH, WEST, EAST
	public int getOffsetX() { return this == EAST ? 1 : this == WEST ? -1 : 0; }
	public int getOffsetY() { return this == UP ? 1 : this == DOWN ? -1 : 0; }
	public int getOffsetZ() { return this == SOUTH ? 1 : this == NORTH ? -1 : 0; }
	public org.joml.Vector3f method_23955() { return new org.joml.Vector3f(getOffsetX(), getOffsetY(), getOffsetZ()); }
}
