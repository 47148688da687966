// Stand-in for Minecraft's Transformation (class_7179): a target (translate, rotate, scale) with its keyframes and their interpolations.
package net.minecraft;

public record class_7179(class_7179.class_7182 target, class_7186... keyframes) {

	/** Fills dest with the value between keyframes[start] and keyframes[end] at delta, times scale. */
	public interface class_7180 {
		org.joml.Vector3f apply(org.joml.Vector3f dest, float delta, class_7186[] keyframes, int start, int end, float scale);
	}

	public static class class_7181 {
		public static final class_7179.class_7180 field_37884 = (dest, delta, keyframes, start, end, scale) -> {
			org.joml.Vector3f a = keyframes[start].target(), b = keyframes[end].target();
			return a.lerp(b, delta, dest).mul(scale);
		};
		public static final class_7179.class_7180 field_37885 = (dest, delta, keyframes, start, end, scale) -> {
			org.joml.Vector3f p0 = keyframes[Math.max(0, start - 1)].target(), p1 = keyframes[start].target();
			org.joml.Vector3f p2 = keyframes[end].target(), p3 = keyframes[Math.min(keyframes.length - 1, end + 1)].target();
			return dest.set(catmullRom(delta, p0.x(), p1.x(), p2.x(), p3.x()) * scale, catmullRom(delta, p0.y(), p1.y(), p2.y(), p3.y()) * scale, catmullRom(delta, p0.z(), p1.z(), p2.z(), p3.z()) * scale);
		};
		private static float catmullRom(float d, float p0, float p1, float p2, float p3) {
			return 0.5f * (2 * p1 + (p2 - p0) * d + (2 * p0 - 5 * p1 + 4 * p2 - p3) * d * d + (3 * p1 - p0 - 3 * p2 + p3) * d * d * d);
		}
	}

	/** Adds a value to a part's transform. */
	public interface class_7182 {
		void apply(class_630 part, org.joml.Vector3f value);
	}

	public static class class_7183 {
		public static final class_7179.class_7182 field_37886 = (part, v) -> { part.pivotX += v.x(); part.pivotY += v.y(); part.pivotZ += v.z(); };
		public static final class_7179.class_7182 field_37887 = (part, v) -> { part.pitch += v.x(); part.yaw += v.y(); part.roll += v.z(); };
		public static final class_7179.class_7182 field_37888 = (part, v) -> { part.xScale += v.x(); part.yScale += v.y(); part.zScale += v.z(); };
	}
}
