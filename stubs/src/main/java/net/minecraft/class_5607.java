// Stand-in for Minecraft's TexturedModelData (class_5607).
package net.minecraft;

public class class_5607 {
	public static class_5607 method_32110(class_5609 arg0, int arg1, int arg2) { return null; }
}
