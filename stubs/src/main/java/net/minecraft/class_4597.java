// Stand-in for Minecraft's VertexConsumerProvider (class_4597), with a provider that records the vertices drawn per render layer.
package net.minecraft;

public interface class_4597 {
	class_4588 getBuffer(class_1921 layer);

	/** One finished vertex: position after the matrix, colour, texture coordinates, overlay, light, normal. */
	record Vertex(org.joml.Vector3f pos, int red, int green, int blue, int alpha, float u, float v, int overlay, int light, org.joml.Vector3f normal) {}

	/** Keeps every vertex drawn, by render layer, in drawing order. */
	class Recording implements class_4597 {
		private final java.util.Map<class_1921, java.util.List<Vertex>> vertices = new java.util.LinkedHashMap<>();
		@Override public class_4588 getBuffer(class_1921 layer) {
			java.util.List<Vertex> list = vertices.computeIfAbsent(layer, l -> new java.util.ArrayList<>());
			return new class_4588() {
				private org.joml.Vector3f pos, normal = new org.joml.Vector3f();
				private int r = 255, g = 255, b = 255, a = 255, overlay, light;
				private float u, v;
				@Override public class_4588 vertex(double x, double y, double z) { pos = new org.joml.Vector3f((float) x, (float) y, (float) z); return this; }
				@Override public class_4588 method_1336(int red, int green, int blue, int alpha) { r = red; g = green; b = blue; a = alpha; return this; }
				@Override public class_4588 method_22913(float u, float v) { this.u = u; this.v = v; return this; }
				@Override public class_4588 method_22922(int overlay) { this.overlay = overlay; return this; }
				@Override public class_4588 method_22916(int light) { this.light = light; return this; }
				@Override public class_4588 normal(float x, float y, float z) { normal = new org.joml.Vector3f(x, y, z); return this; }
				@Override public void method_1344() {
					if (pos == null) throw new IllegalStateException("Vertex ended without a position");
					list.add(new Vertex(pos, r, g, b, a, u, v, overlay, light, normal));
					pos = null;
				}
			};
		}
		public java.util.Map<class_1921, java.util.List<Vertex>> getVertices() { return vertices; }
		/** The vertices drawn in the layers with this name and texture (null matches any texture). */
		public java.util.List<Vertex> verticesOf(String layerName, class_2960 texture) {
			java.util.List<Vertex> r = new java.util.ArrayList<>();
			vertices.forEach((layer, list) -> { if (layer.getName().equals(layerName) && (texture == null || texture.equals(layer.getTexture()))) r.addAll(list); });
			return r;
		}
	}
}
