// Stand-in for Minecraft's ParticleTypes (class_2398).
package net.minecraft;

public class class_2398 {
	public static final class_2400 field_11203 = register("explosion_emitter");
	public static final class_2400 field_11214 = register("crit");
	public static final class_2400 field_11217 = register("block");
	public static final class_2400 field_11218 = register("item");
	public static final class_2400 field_11236 = register("explosion");
	public static final class_2400 field_11240 = register("smoke");
	public static final class_2400 field_11249 = register("flame");
	public static final class_2400 field_11251 = register("large_smoke");
	public static final class_2400 field_23114 = register("soul_fire_flame");
	public static final class_2400 field_23190 = register("reverse_portal");
	public static final class_2400 field_27783 = register("glow");
	public static final class_2400 field_29644 = register("electric_spark");
	public static final class_2400 field_38908 = register("sonic_boom");
	public static final class_2400 ASH = register("ash");
	public static final class_2400 WHITE_ASH = register("white_ash");
	public static final class_2400 DRAGON_BREATH = register("dragon_breath");
	public static final class_2400 WITCH = register("witch");
	/**
	 * Every type here shows only within the normal range; in the game some, such as
	 * explosion_emitter, always show.
	 */
	private static class_2400 register(String id) { return class_2378.method_10230(class_7923.field_41180, new class_2960(id), new class_2400(false)); }
}
