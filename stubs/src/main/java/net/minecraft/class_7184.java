// Stand-in for Minecraft's Animation (class_7184): length, looping and the transformations of each part by name, built by its builder.
package net.minecraft;

public record class_7184(float lengthInSeconds, boolean looping, java.util.Map<String, java.util.List<class_7179>> boneAnimations) {

	public static class class_7185 {
		private final float length;
		private boolean looping;
		private final java.util.Map<String, java.util.List<class_7179>> transformations = new java.util.LinkedHashMap<>();
		private class_7185(float length) { this.length = length; }
		public static class_7184.class_7185 method_41818(float length) { return new class_7185(length); }
		public class_7184.class_7185 method_41817() { looping = true; return this; }
		public class_7184.class_7185 method_41820(String name, class_7179 transformation) { transformations.computeIfAbsent(name, n -> new java.util.ArrayList<>()).add(transformation); return this; }
		public class_7184 method_41821() { return new class_7184(length, looping, transformations); }
	}
}
