// Stand-in for Minecraft's Attackable (class_8149).
package net.minecraft;

public interface class_8149 {
	default class_1309 method_49107() { return null; }
}
