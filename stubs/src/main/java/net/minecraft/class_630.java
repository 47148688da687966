// Stand-in for Minecraft's ModelPart (class_630).
package net.minecraft;

public class class_630 {
	public void method_22699(class_4587 arg0, class_4588 arg1, int arg2, int arg3, float arg4, float arg5, float arg6, float arg7) {}
	public class_630 method_32086(String arg0) { return null; }
	public java.util.stream.Stream<class_630> method_32088() { return null; }
	public void method_41923() {}
}
