// Stand-in for Minecraft's Window (class_1041).
package net.minecraft;

public class class_1041 {
	public long method_4490() { return 0; }
	public double method_4495() { return 0; }
	public int method_4502() { return 0; }
}
