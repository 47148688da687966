// Stand-in for Minecraft's Blocks (class_2246).
package net.minecraft;

public class class_2246 {
	public static final class_2248 field_10124 = register("air", new class_2248(new class_4970.class_2251().replaceable().nonSolid()));
	public static final class_2248 field_10340 = register("stone", new class_2248(new class_4970.class_2251().strength(1.5f)));
	/**
	 * Sand, and below it the portal, fire, anvil, concrete powders and slime block, are plain
	 * blocks here, unlike in Minecraft, so none falls, burns, teleports or bounces.
	 */
	public static final class_2248 field_10102 = register("sand", new class_2248(new class_4970.class_2251().strength(0.5f)));
	public static final class_2248 field_10382 = register("water", new class_2404(class_3612.field_15910, new class_4970.class_2251().strength(100f).replaceable().nonSolid()));
	public static final class_2248 field_10316 = register("nether_portal", new class_2248(new class_4970.class_2251().strength(-1f).nonSolid()));
	public static final class_2248 field_10036 = register("fire", new class_2248(new class_4970.class_2251().replaceable().nonSolid()));
	public static final class_2248 field_10535 = register("anvil", new class_2248(new class_4970.class_2251().strength(5f)));
	public static final class_2248 field_9987 = register("bedrock", new class_2248(new class_4970.class_2251().strength(-1f)));
	public static final class_2248 field_10471 = register("end_stone", new class_2248(new class_4970.class_2251().strength(3f)));
	public static final class_2248 field_10462 = register("end_stone_bricks", new class_2248(new class_4970.class_2251().strength(3f)));
	public static final class_2248 field_10012 = register("end_stone_brick_slab", new class_2482(new class_4970.class_2251().strength(3f)));
	public static final class_2248 field_10556 = register("mushroom_stem", new class_2248(new class_4970.class_2251().strength(0.2f)));
	public static final class_2248 field_10580 = register("red_mushroom_block", new class_2248(new class_4970.class_2251().strength(0.2f)));
	public static final class_2248 field_27159 = register("tuff", new class_2248(new class_4970.class_2251().strength(1.5f)));
	public static final class_2248 TNT = register("tnt", new class_2530(new class_4970.class_2251()));
	public static final class_2248 LIME_CONCRETE_POWDER = register("lime_concrete_powder", new class_2248(new class_4970.class_2251().strength(0.5f)));
	public static final class_2248 PINK_CONCRETE_POWDER = register("pink_concrete_powder", new class_2248(new class_4970.class_2251().strength(0.5f)));
	public static final class_2248 RED_CONCRETE_POWDER = register("red_concrete_powder", new class_2248(new class_4970.class_2251().strength(0.5f)));
	public static final class_2248 SLIME_BLOCK = register("slime_block", new class_2248(new class_4970.class_2251()));
	private static class_2248 register(String id, class_2248 block) { return class_2378.method_10230(class_7923.field_41175, new class_2960(id), block); }
	public static boolean method_26122(class_2680 state, class_1922 world, class_2338 pos) { return false; }
}
