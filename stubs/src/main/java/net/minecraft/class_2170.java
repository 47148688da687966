// Stand-in for Minecraft's CommandManager (class_2170).
package net.minecraft;

public class class_2170 {
	public int method_44252(class_2168 arg0, String arg1) { return 0; }
}
