// Stand-in for Minecraft's ConfiguredFeature (class_2975): a feature with its config, decoded from data and placed in a world.
package net.minecraft;

public record class_2975<FC extends class_3037, F extends class_3031<FC>>(F feature, FC config) {
	/** The feature with its config read from JSON through the feature's codec. */
	public static <FC extends class_3037> class_2975<FC, class_3031<FC>> decode(class_3031<FC> feature, com.google.gson.JsonElement config) {
		return new class_2975<>(feature, feature.getCodec().decode(config));
	}

	/** Places the feature at origin: its generate (method_13151) with a context of world, origin, random and config. */
	public boolean generate(class_5281 world, class_5819 random, class_2338 origin) {
		return feature.method_13151(new class_5821<>(world, random, origin, config));
	}
}
