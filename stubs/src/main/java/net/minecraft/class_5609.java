// Stand-in for Minecraft's ModelData (class_5609).
package net.minecraft;

public class class_5609 {
	public class_5610 method_32111() { return null; }
}
