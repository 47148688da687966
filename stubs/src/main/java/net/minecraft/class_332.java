// Stand-in for Minecraft's DrawContext (class_332).
package net.minecraft;

public class class_332 {
	public void method_25290(class_2960 arg0, int arg1, int arg2, float arg3, float arg4, int arg5, int arg6, int arg7, int arg8) {}
	public int method_25303(class_327 arg0, String arg1, int arg2, int arg3, int arg4) { return 0; }
	public class_4587 method_51448() { return null; }
	public void method_25291(class_2960 arg0, int arg1, int arg2, int arg3, float arg4, float arg5, int arg6, int arg7, int arg8, int arg9) {}
	public void method_25293(class_2960 arg0, int arg1, int arg2, int arg3, int arg4, float arg5, float arg6, int arg7, int arg8, int arg9, int arg10) {}
	public void method_25297(class_2960 arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, float arg8, float arg9, int arg10, int arg11) {}
	public void method_25302(class_2960 arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) {}
}
