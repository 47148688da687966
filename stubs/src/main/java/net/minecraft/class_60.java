// Stand-in for Minecraft's ? (class_60).
package net.minecraft;

public class class_60 {
	public class_60() {}
}
