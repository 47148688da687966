/*
 * A block that creates a WizardBossSpawnerBlockEntity at its position and hands ticking to that
 * entity's tick method. Any spawning behaviour lives in the entity; the block only creates it and
 * provides the ticker.
 */
package bribevia.wizardry.blocks.custom;

import bribevia.wizardry.blocks.entity.WizardBossSpawnerBlockEntity;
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

public class WizardBossSpawner extends class_2237 implements class_2343 {

	public WizardBossSpawner(class_4970.class_2251 settings) {
		super(settings);
	}

	@Nullable
	@Override
	public class_2586 method_10123(class_2338 pos, class_2680 state) {
		return new WizardBossSpawnerBlockEntity(pos, state);
	}

	@Nullable
	@Override
	public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
		// The ticker is returned only when the type matches WIZARD_BOSS_SPAWNER_BLOCK_ENTITY, and
		// null otherwise.
		return method_31618(
				type,
				WizardryBlockEntities.WIZARD_BOSS_SPAWNER_BLOCK_ENTITY,
				(entityWorld, entityPos, entityState, blockEntity) -> blockEntity.tick(entityWorld, entityPos, entityState)
		);
	}
}
