// Stand-in for Minecraft's VertexConsumer (class_4588): takes one vertex's elements in turn, ending it with next().
package net.minecraft;

public interface class_4588 {
	class_4588 vertex(double x, double y, double z);
	class_4588 method_1336(int red, int green, int blue, int alpha);
	class_4588 method_22913(float u, float v);
	class_4588 method_22922(int overlay);
	class_4588 method_22916(int light);
	class_4588 normal(float x, float y, float z);
	void method_1344();
	default class_4588 method_22918(org.joml.Matrix4f matrix, float x, float y, float z) {
		org.joml.Vector4f v = matrix.transform(new org.joml.Vector4f(x, y, z, 1.0f));
		return vertex(v.x(), v.y(), v.z());
	}
	default class_4588 method_23763(org.joml.Matrix3f matrix, float x, float y, float z) {
		org.joml.Vector3f n = matrix.transform(new org.joml.Vector3f(x, y, z));
		return normal(n.x(), n.y(), n.z());
	}
	/** A whole vertex at once, as models emit it. */
	default void vertex(float x, float y, float z, float red, float green, float blue, float alpha, float u, float v, int overlay, int light, float nx, float ny, float nz) {
		vertex(x, y, z);
		method_1336((int) (red * 255), (int) (green * 255), (int) (blue * 255), (int) (alpha * 255));
		method_22913(u, v);
		method_22922(overlay);
		method_22916(light);
		normal(nx, ny, nz);
		method_1344();
	}
}
