package bribevia.wizardry.blocks.custom;

import bribevia.wizardry.blocks.entity.WandbuildingTableBlockEntity;
import bribevia.wizardry.blocks.entity.WizardryBlockEntities;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

/**
 * Table that opens the wandbuilding screen; its block entity holds the wand in slot 0 and the
 * wand's spells in the slots after it.
 */
public class WandbuildingTableBlock extends class_2237 implements class_2343 {

	public WandbuildingTableBlock(class_4970.class_2251 settings) {
		super(settings);
	}

	@Override
	public class_2464 method_9604(class_2680 state) {
		return class_2464.field_11458;
	}

	@Nullable
	@Override
	public class_2586 method_10123(class_2338 pos, class_2680 state) {
		return new WandbuildingTableBlockEntity(pos, state);
	}

	@Override
	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		// Only the server opens the screen; the client just reports success.
		if (!world.field_9236) {
			class_2586 be = world.method_8321(pos);
			if (be instanceof WandbuildingTableBlockEntity wandbuildingTable) {
				player.method_17355(wandbuildingTable);
			}
		}
		return class_1269.field_5812;
	}

	@Override
	public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
		if (!state.method_27852(newState.method_26204())) {
			class_2586 be = world.method_8321(pos);
			if (be instanceof WandbuildingTableBlockEntity wandbuildingTable) {
				// Screens are closed first: closing hands the wand back to the last viewer and
				// empties slot 0, so the drop below cannot copy it.
				wandbuildingTable.closeAllViewers();
				// Slot 0 is the wand slot.
				method_9577(world, pos, wandbuildingTable.method_5438(0));
			}
			// Super comes after the drop, because the block entity is removed there.
			super.method_9536(state, world, pos, newState, moved);
		}
	}

	@Nullable
	@Override
	public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
		// The ticker is returned only when type is the table's own block entity type; for other
		// types the helper gives null. The world is not checked, so tick runs on both sides.
		return method_31618(
				type,
				WizardryBlockEntities.WANDBUILDING_TABLE_BLOCK_ENTITY,
				(entityWorld, entityPos, entityState, blockEntity) -> blockEntity.tick(entityWorld, entityPos, entityState)
		);
	}
}
