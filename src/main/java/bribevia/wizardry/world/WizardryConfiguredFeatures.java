/*
 * Sets up the exploding mushroom world feature under one identifier: registerFeatures puts the
 * feature instance into the game's feature registry, and bootstrap binds a configured entry that
 * pairs that same instance with fixed stem and cap blocks and size bounds.
 */
package bribevia.wizardry.world;

import bribevia.wizardry.world.features.ExplodingMushroomFeature;
import bribevia.wizardry.world.features.ExplodingMushroomFeatureConfig;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_5321;
import net.minecraft.class_7891;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class WizardryConfiguredFeatures {
	public static final class_2960 EXPLODING_MUSHROOM_ID = new class_2960("wizardry", "exploding_mushroom");
	public static final class_5321<class_2975<?, ?>> EXPLODING_MUSHROOM_CONFIGURED = class_5321.method_29179(
			class_7924.field_41239, EXPLODING_MUSHROOM_ID);

	public static final ExplodingMushroomFeature EXPLODING_MUSHROOM_FEATURE = new ExplodingMushroomFeature(
			ExplodingMushroomFeatureConfig.CODEC);

	public static void bootstrap(class_7891<class_2975<?, ?>> configuredFeatures) {
		// The four numbers map, in record order, to minRadius 4, minHeight 2, maxRadius 7 and
		// maxHeight 6, so generation draws stem heights 2 to 5 and cap radii 4 to 6.
		configuredFeatures.method_46838(EXPLODING_MUSHROOM_CONFIGURED,
				new class_2975(EXPLODING_MUSHROOM_FEATURE,
						new ExplodingMushroomFeatureConfig(
								new class_2960("wizardry", "exploding_fungus_stem"),
								new class_2960("wizardry", "exploding_fungus"), 4, 2, 7, 6)));
	}

	public static void registerFeatures() {
		class_2378.method_10230(class_7923.field_41144, EXPLODING_MUSHROOM_ID,
				EXPLODING_MUSHROOM_FEATURE);
	}

}
