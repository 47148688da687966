/*
 * Holds the block identifiers and size bounds for the exploding mushroom feature and serializes
 * them through CODEC, whose keys stemBlockID and capBlockID differ in case from the accessor
 * names.
 */
package bribevia.wizardry.world.features;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_2960;
import net.minecraft.class_3037;

/**
 * The constructor takes radius before height for each bound; each max is an exclusive upper bound
 * and must exceed its min.
 */
public record ExplodingMushroomFeatureConfig(class_2960 stemBlockId, class_2960 capBlockId, int minRadius, int minHeight,
		int maxRadius, int maxHeight) implements class_3037 {
	public static final Codec<ExplodingMushroomFeatureConfig> CODEC = RecordCodecBuilder
			.create((instance) -> instance
					.group(class_2960.field_25139.fieldOf("stemBlockID")
							.forGetter(ExplodingMushroomFeatureConfig::stemBlockId),
							class_2960.field_25139.fieldOf("capBlockID")
									.forGetter(ExplodingMushroomFeatureConfig::capBlockId),
							Codec.INT.fieldOf("minRadius").forGetter(ExplodingMushroomFeatureConfig::minRadius),
							Codec.INT.fieldOf("minHeight").forGetter(ExplodingMushroomFeatureConfig::minHeight),
							Codec.INT.fieldOf("maxRadius").forGetter(ExplodingMushroomFeatureConfig::maxRadius),
							Codec.INT.fieldOf("maxHeight").forGetter(ExplodingMushroomFeatureConfig::maxHeight))
					.apply(instance, ExplodingMushroomFeatureConfig::new));
}
