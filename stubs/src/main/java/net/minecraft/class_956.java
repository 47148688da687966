// Stand-in for Minecraft's TntEntityRenderer (class_956).
package net.minecraft;

public class class_956 extends class_897<class_1541> {
	public class_956(class_5617.class_5618 ctx) { super(ctx); }
	@Override public class_2960 method_3931(class_1541 entity) { return new class_2960("textures/atlas/blocks.png"); }
}
