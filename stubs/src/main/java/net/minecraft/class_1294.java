// Stand-in for Minecraft's StatusEffects (class_1294).
package net.minecraft;

public class class_1294 {
	public static final class_1291 field_5899 = register("poison", new class_1291(class_4081.field_18272, 5149489));
	public static final class_1291 field_5902 = register("levitation", new class_1291(class_4081.field_18272, 13565951));
	public static final class_1291 field_5906 = register("luck", new class_1291(class_4081.BENEFICIAL, 3381504));
	public static final class_1291 field_5909 = register("slowness", new class_1291(class_4081.field_18272, 5926017));
	public static final class_1291 field_5911 = register("weakness", new class_1291(class_4081.field_18272, 4738376));
	public static final class_1291 field_5912 = register("glowing", new class_1291(class_4081.NEUTRAL, 9740385));
	public static final class_1291 field_5925 = register("night_vision", new class_1291(class_4081.BENEFICIAL, 2039713));
	private static class_1291 register(String id, class_1291 effect) { return class_2378.method_10230(class_7923.field_41174, new class_2960(id), effect); }
}
