// Stand-in for Minecraft's AnimationState (class_7094).
package net.minecraft;

public class class_7094 {
	public void method_41322(int arg0) {}
	public boolean method_41327() { return false; }
}
