// Stand-in for Minecraft's EntityRenderDispatcher (class_898): the renderer of each entity type and the camera rotation; renders an entity at its interpolated position.
package net.minecraft;

public class class_898 {
	private final java.util.Map<class_1299<?>, class_897<?>> renderers = new java.util.LinkedHashMap<>();
	private final org.joml.Quaternionf rotation = new org.joml.Quaternionf();
	public org.joml.Quaternionf method_24197() { return rotation; }
	public void setRenderer(class_1299<?> type, class_897<?> renderer) { renderers.put(type, renderer); }
	@SuppressWarnings("unchecked")
	public <T extends class_1297> class_897<T> getRenderer(T entity) { return (class_897<T>) renderers.get(entity.getType()); }
	/** Draws the entity, if its type has a renderer, in world coordinates (the camera at the origin). */
	public <T extends class_1297> void render(T entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
		class_897<T> renderer = getRenderer(entity);
		if (renderer == null) return;
		// Minecraft's dispatcher is handed a camera-relative position, while this one interpolates
		// the entity's own.
		double x = class_3532.method_16436(tickDelta, entity.field_6014, entity.method_23317());
		double y = class_3532.method_16436(tickDelta, entity.field_6036, entity.method_23318());
		double z = class_3532.method_16436(tickDelta, entity.field_5969, entity.method_23321());
		matrices.method_22903();
		matrices.method_46416((float) x, (float) y, (float) z);
		renderer.method_4072(entity, entity.method_36454(), tickDelta, matrices, vertexConsumers, light);
		matrices.method_22909();
	}
}
