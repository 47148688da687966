// Stand-in for Minecraft's NbtElement (class_2520).
package net.minecraft;

public interface class_2520 {
	byte getType();
	class_2520 copy();
	default String method_10714() { return toString(); }
}
