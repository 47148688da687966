/*
 * A block that creates a PedestalPlaceholderBlockEntity at its position and ticks it each world
 * tick. It also carries a fixed WandGenerationStats that callers read through
 * getWandGenerationStats.
 */
package bribevia.wizardry.blocks.custom;

import bribevia.wizardry.blocks.entity.PedestalPlaceholderBlockEntity;
import bribevia.wizardry.blocks.entity.WizardryBlockEntities;

import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

public class PedestalPlaceholder extends class_2237 implements class_2343 {

	/**
	 * Set once in the constructor and never replaced, so every placed instance of this block
	 * shares the same stats object.
	 */
	private final WandGenerationStats wandGenerationStats;

	public PedestalPlaceholder(class_4970.class_2251 settings, WandGenerationStats stats) {
		super(settings);
		this.wandGenerationStats = stats;
	}

	public WandGenerationStats getWandGenerationStats() {
		return this.wandGenerationStats;
	}

	@Nullable
	@Override
	public class_2586 method_10123(class_2338 pos, class_2680 state) {
		return new PedestalPlaceholderBlockEntity(pos, state);
	}

	@Nullable
	@Override
	public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
		// method_31618 returns the lambda only when the requested type is
		// PEDESTAL_PLACEHOLDER_BLOCK_ENTITY and null otherwise, so entities of other types at this
		// block are not ticked.
		return method_31618(
				type,
				WizardryBlockEntities.PEDESTAL_PLACEHOLDER_BLOCK_ENTITY,
				(entityWorld, entityPos, entityState, blockEntity) -> blockEntity.tick(entityWorld, entityPos, entityState)
		);
	}
}
