// Stand-in for Minecraft's Angerable (class_5354).
package net.minecraft;

public interface class_5354 {
	default class_1309 method_5968() { return null; }
	default void method_5980(class_1309 arg0) {}
}
