// Stand-in for Minecraft's ItemRenderer (class_918).
package net.minecraft;

public class class_918 {
	public void method_23177(class_1309 arg0, class_1799 arg1, class_811 arg2, boolean arg3, class_4587 arg4, class_4597 arg5, class_1937 arg6, int arg7, int arg8, int arg9) {}
	public void method_23178(class_1799 arg0, class_811 arg1, int arg2, int arg3, class_4587 arg4, class_4597 arg5, class_1937 arg6, int arg7) {}
	public void method_23179(class_1799 arg0, class_811 arg1, boolean arg2, class_4587 arg3, class_4597 arg4, int arg5, int arg6, class_1087 arg7) {}
}
