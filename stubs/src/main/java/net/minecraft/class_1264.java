// Stand-in for Minecraft's ? (class_1264).
package net.minecraft;

public class class_1264 {
	public static void method_17349(class_1937 arg0, class_2338 arg1, class_2371 arg2) {}
	public static void method_5449(class_1937 arg0, double arg1, double arg2, double arg3, class_1799 arg4) {}
	public static void method_5450(class_1937 arg0, double arg1, double arg2, double arg3, class_1263 arg4) {}
	public static void method_5451(class_1937 arg0, class_2338 arg1, class_1263 arg2) {}
	public static void method_5452(class_1937 arg0, class_1297 arg1, class_1263 arg2) {}
}
