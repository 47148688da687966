// Stand-in for Fabric API's FabricBlockSettings: AbstractBlock.Settings (class_4970.class_2251) copied from a block, with chainable setters.
package net.fabricmc.fabric.api.object.builder.v1.block;

import net.minecraft.class_4970;

public class FabricBlockSettings extends class_4970.class_2251 {
	/** Set by blockVision(...); null means the default. Kept for whoever reads it. */
	public class_4970.class_4973 blockVisionPredicate;
	/** Set by suffocates(...); null means the default. Kept for whoever reads it. */
	public class_4970.class_4973 suffocationPredicate;

	/** Starts from the settings of the given block. */
	public static FabricBlockSettings copyOf(class_4970 block) {
		class_4970.class_2251 source = block.settings;
		FabricBlockSettings settings = new FabricBlockSettings();
		settings.hardness = source.hardness;
		settings.resistance = source.resistance;
		settings.replaceable = source.replaceable;
		settings.opaque = source.opaque;
		settings.solid = source.solid;
		settings.luminance = source.luminance;
		settings.soundGroup = source.soundGroup;
		if (source instanceof FabricBlockSettings fabric) {
			settings.blockVisionPredicate = fabric.blockVisionPredicate;
			settings.suffocationPredicate = fabric.suffocationPredicate;
		}
		return settings;
	}

	public FabricBlockSettings nonOpaque() {
		this.opaque = false;
		return this;
	}

	public FabricBlockSettings replaceable() {
		this.replaceable = true;
		return this;
	}

	public FabricBlockSettings hardness(float hardness) {
		this.hardness = hardness;
		return this;
	}

	public FabricBlockSettings luminance(int luminance) {
		this.luminance = luminance;
		return this;
	}

	public FabricBlockSettings blockVision(class_4970.class_4973 predicate) {
		this.blockVisionPredicate = predicate;
		return this;
	}

	public FabricBlockSettings suffocates(class_4970.class_4973 predicate) {
		this.suffocationPredicate = predicate;
		return this;
	}
}
