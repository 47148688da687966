// Stand-in for Minecraft's StairsBlock (class_2510).
package net.minecraft;

public class class_2510 extends class_2248 {
	private final class_2680 baseState;
	public class_2510(class_2680 baseState, class_4970.class_2251 settings) { super(settings); this.baseState = baseState; }
}
