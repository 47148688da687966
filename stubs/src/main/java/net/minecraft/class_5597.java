// Stand-in for Minecraft's SinglePartEntityModel (class_5597).
package net.minecraft;

public abstract class class_5597<E extends class_1297> extends class_583<E> {
	public abstract class_630 method_32008();
	public void method_43782(class_7094 arg0, class_7184 arg1, float arg2, float arg3) {}
	public void method_48741(class_7184 arg0, float arg1, float arg2, float arg3, float arg4) {}
}
