// Stand-in for Minecraft's AnimationHelper (class_7187): applies an animation's keyframes to a model's parts by name at a running time, looping when it loops.
package net.minecraft;

public class class_7187 {
	public static void animate(class_5597<?> model, class_7184 animation, long runningTimeMs, float scale, org.joml.Vector3f temp) {
		float seconds = runningTimeMs / 1000.0f;
		float t = animation.looping() ? seconds % animation.lengthInSeconds() : seconds;
		for (java.util.Map.Entry<String, java.util.List<class_7179>> e : animation.boneAnimations().entrySet()) {
			java.util.Optional<class_630> part = model.getChild(e.getKey());
			part.ifPresent(p -> e.getValue().forEach(transformation -> {
				class_7186[] keyframes = transformation.keyframes();
				int after = 0;
				while (after < keyframes.length && t > keyframes[after].timestamp()) after++;
				int start = Math.max(0, after - 1);
				int end = Math.min(keyframes.length - 1, start + 1);
				float delta = end != start ? class_3532.method_15363((t - keyframes[start].timestamp()) / (keyframes[end].timestamp() - keyframes[start].timestamp()), 0.0f, 1.0f) : 0.0f;
				keyframes[end].interpolation().apply(temp, delta, keyframes, start, end, scale);
				transformation.target().apply(p, temp);
			}));
		}
	}
	public static org.joml.Vector3f method_41822(double x, double y, double z) { return new org.joml.Vector3f((float) (x - 1), (float) (y - 1), (float) (z - 1)); }
	public static org.joml.Vector3f method_41823(float x, float y, float z) { return new org.joml.Vector3f(x, -y, z); }
	public static org.joml.Vector3f method_41829(float x, float y, float z) { return new org.joml.Vector3f(x * (float) (Math.PI / 180), y * (float) (Math.PI / 180), z * (float) (Math.PI / 180)); }
}
