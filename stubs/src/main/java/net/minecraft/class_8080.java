// Stand-in for Minecraft's LimbAnimator (class_8080).
package net.minecraft;

public class class_8080 {
	public void method_48568(float arg0, float arg1) {}
}
