// Stand-in for Minecraft's RegistryKeys (class_7924).
package net.minecraft;

public class class_7924 {
	public static final class_5321<class_2378<class_8110>> field_42534 = class_5321.ofRegistry("damage_type");
	public static final class_5321<class_2378<class_1937>> field_41223 = class_5321.ofRegistry("dimension");
	public static final class_5321<class_2378<class_2975<?, ?>>> field_41239 = class_5321.ofRegistry("worldgen/configured_feature");
	public static final class_5321<class_2378<class_2396<?>>> field_41210 = class_5321.ofRegistry("particle_type");
	public static final class_5321<class_2378<class_2248>> field_41254 = class_5321.ofRegistry("block");
}
