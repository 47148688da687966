// Stand-in for Minecraft's Animation (class_7184).
package net.minecraft;

public record class_7184(float lengthInSeconds, boolean looping, java.util.Map<String, java.util.List<class_7179>> boneAnimations) {

	public static class class_7185 {
		public class_7184.class_7185 method_41817() { return null; }
		public static class_7184.class_7185 method_41818(float arg0) { return null; }
		public class_7184.class_7185 method_41820(String arg0, class_7179 arg1) { return null; }
		public class_7184 method_41821() { return null; }
	}
}
