/*
 * Block that keeps one wand in its block entity and shows whether it has one through the IS_EMPTY
 * state property. On the server, using it either hands the stored wand to a server player or moves
 * a held wand into the entity; the entity's setWand and clearWand keep IS_EMPTY in step. When the
 * block is replaced by a different block, the stored wand is dropped.
 */
package bribevia.wizardry.blocks.custom;

import bribevia.wizardry.blocks.entity.WandPedestalBlockEntity;
import bribevia.wizardry.helpers.ItemGiver;
import bribevia.wizardry.items.custom.wand.WandItem;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

/**
 * Holds one wand on display: using it with a wand puts the wand in, using it while it holds one
 * gives that wand back.
 */
public class WandPedestalBlock extends class_2237 implements class_2343 {

	/**
	 * Kept in step with the block entity's wand by its setWand and clearWand.
	 */
	public static final class_2746 IS_EMPTY = class_2746.method_11825("is_empty");

	public WandPedestalBlock(class_4970.class_2251 settings) {
		super(settings);
		// New pedestals start with IS_EMPTY true, matching a block entity that holds no wand yet.
		this.method_9590(this.field_10647.method_11664().method_11657(IS_EMPTY, true));
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(IS_EMPTY);
	}

	@Override
	public class_2464 method_9604(class_2680 state) {
		return class_2464.field_11458;
	}

	@Nullable
	@Override
	public class_2586 method_10123(class_2338 pos, class_2680 state) {
		return new WandPedestalBlockEntity(pos, state);
	}

	@Override
	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		// The client changes nothing; only the server moves wands.
		if (world.field_9236) return class_1269.field_5812;
		class_2586 be = world.method_8321(pos);
		if (be instanceof WandPedestalBlockEntity pedestal) {
			if (!pedestal.getWand().method_7960()) {
				// A player that is not a server player gets nothing, and the wand stays on the
				// pedestal.
				if (player instanceof class_3222 serverPlayer) {
					ItemGiver.TryGiveItemStack(serverPlayer, pedestal.getWand());
					// Cleared only after the give, which reads the stored stack.
					pedestal.clearWand();
				}
			} else {
				class_1799 heldStack = player.method_5998(hand);
				if (heldStack.method_7909() instanceof WandItem) {
					// A copy of the whole held stack is stored and then the hand is emptied, so
					// the wand moves rather than duplicates.
					pedestal.setWand(heldStack.method_7972());
					player.method_6122(hand, class_1799.field_8037);
				}
			}
		}
		// Success is returned even when nothing moved, such as an empty pedestal used with a hand
		// that holds no wand.
		return class_1269.field_5812;
	}

	@Override
	public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
		// setWand and clearWand only switch IS_EMPTY and keep the block, so they drop nothing.
		if (!state.method_27852(newState.method_26204())) {
			class_2586 be = world.method_8321(pos);
			if (be instanceof WandPedestalBlockEntity pedestal) {
				method_9577(world, pos, pedestal.getWand());
			}
			super.method_9536(state, world, pos, newState, moved);
		}
	}
}
