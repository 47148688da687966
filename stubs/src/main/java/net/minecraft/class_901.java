// Stand-in for Minecraft's FallingBlockEntityRenderer (class_901).
package net.minecraft;

public class class_901 extends class_897<class_1540> {
	public class_901(class_5617.class_5618 ctx) { super(ctx); }
	@Override public class_2960 method_3931(class_1540 entity) { return new class_2960("textures/atlas/blocks.png"); }
}
