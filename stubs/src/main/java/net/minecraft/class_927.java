// Stand-in for Minecraft's MobEntityRenderer (class_927).
package net.minecraft;

public abstract class class_927<T extends class_1308, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
	protected M model;
	protected float shadowRadius;
	public class_927(class_5617.class_5618 ctx, M model, float shadowRadius) { super(ctx); this.model = model; this.shadowRadius = shadowRadius; }
	public M getModel() { return model; }
}
