// Stand-in for Minecraft's EntityLike (class_5568).
package net.minecraft;

public interface class_5568 {
	default java.util.UUID method_5667() { return null; }
	default class_238 method_5829() { return null; }
	default class_2338 method_24515() { return null; }
	default boolean method_31747() { return false; }
}
