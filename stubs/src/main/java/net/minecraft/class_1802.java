// Stand-in for Minecraft's Items (class_1802).
package net.minecraft;

public class class_1802 {
	public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
	/**
	 * Minecraft makes this and the six items below block items; here they are plain items, so they
	 * take "item." name keys and give no block.
	 */
	public static final class_1792 field_8354 = register("magma_block", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8516 = register("black_concrete_powder", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8222 = register("pink_concrete_powder", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8418 = register("lime_concrete_powder", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8690 = register("purple_concrete_powder", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_19049 = register("lime_wool", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_37541 = register("pearlescent_froglight", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8803 = register("egg", new class_1792(new class_1792.class_1793()));
	public static final class_1792 STONE = register("stone", new class_1747(class_2246.field_10340, new class_1792.class_1793()));
	private static class_1792 register(String id, class_1792 item) { return class_2378.method_10230(class_7923.field_41178, new class_2960(id), item); }
}
