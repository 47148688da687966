// Stand-in for Minecraft's Model (class_3879): renders into a vertex consumer; its render layer comes from a texture.
package net.minecraft;

public abstract class class_3879 {
	public abstract void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha);
	/** The layer the model draws a texture in; entity models use the cutout, no-cull entity layer. */
	public class_1921 getLayer(class_2960 texture) { return class_1921.entityCutoutNoCull(texture); }
}
