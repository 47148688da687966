// Stand-in for Minecraft's SoundEvents (class_3417).
package net.minecraft;

public class class_3417 {
	/**
	 * Unlike the game's events, these ids are named after their fields, not the sounds' real
	 * names.
	 */
	public static final class_3414 field_14620 = class_3414.method_47908(new class_2960("sound_14620"));
	public static final class_3414 field_14785 = class_3414.method_47908(new class_2960("sound_14785"));
	public static final class_3414 field_14802 = class_3414.method_47908(new class_2960("sound_14802"));
	public static final class_3414 field_14879 = class_3414.method_47908(new class_2960("sound_14879"));
	public static final class_3414 field_14904 = class_3414.method_47908(new class_2960("sound_14904"));
	public static final class_3414 field_15012 = class_3414.method_47908(new class_2960("sound_15012"));
	public static final class_3414 field_15152 = class_3414.method_47908(new class_2960("sound_15152"));
	public static final class_3414 field_38830 = class_3414.method_47908(new class_2960("sound_38830"));
	public static final class_3414 field_38831 = class_3414.method_47908(new class_2960("sound_38831"));
}
