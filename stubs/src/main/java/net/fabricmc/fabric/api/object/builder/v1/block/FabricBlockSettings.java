// Stand-in for Fabric API's FabricBlockSettings: AbstractBlock.Settings (class_4970.class_2251) copied from a block, with chainable setters.
package net.fabricmc.fabric.api.object.builder.v1.block;

import net.minecraft.class_4970;

public class FabricBlockSettings extends class_4970.class_2251 {
	/** Starts from the settings of the given block. */
	public static FabricBlockSettings copyOf(class_4970 block) {
		// Only these seven settings are copied, unlike Fabric API's copyOf, which copies every
		// setting.
		class_4970.class_2251 source = block.settings;
		FabricBlockSettings settings = new FabricBlockSettings();
		settings.hardness = source.hardness;
		settings.resistance = source.resistance;
		settings.replaceable = source.replaceable;
		settings.opaque = source.opaque;
		settings.solid = source.solid;
		settings.luminance = source.luminance;
		settings.soundGroup = source.soundGroup;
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

	/** Vision and suffocation are not simulated, so neither predicate is kept. */
	public FabricBlockSettings blockVision(class_4970.class_4973 predicate) {
		return this;
	}

	public FabricBlockSettings suffocates(class_4970.class_4973 predicate) {
		return this;
	}
}
