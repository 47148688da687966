/*
 * A waterloggable block that removes itself a set time after an entity places it. Placing it
 * schedules a tick, and that tick deletes the block. The rest of the block renders as a model,
 * lets light through at full brightness and hides faces that touch other MagicGround blocks.
 */
package bribevia.wizardry.blocks.custom;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3737;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class MagicGround extends class_2248 implements class_3737 {

	/**
	 * Block-state flag that marks whether the block holds water. It is registered in method_9515
	 * and read in method_9545.
	 */
	public static final class_2746 WATERLOGGED = class_2741.field_12508;

	public MagicGround(class_4970.class_2251 settings) {
		super(settings);
		// method_9515 has already added WATERLOGGED during super construction, so the default
		// state can set it here; new blocks start without water.
		this.method_9590(this.field_10647.method_11664().method_11657(WATERLOGGED, false));

	}

	@Override
	public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) {
		super.method_9567(world, pos, state, placer, itemStack);
		//If the player places the block, it will last for 5 secs
		world.method_39279(pos, this, 100);
	}

	@Override
	public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
		// The scheduled tick deletes the block outright. Any water from a waterlogged state is not
		// kept, because the passed flag is false.
		world.method_8650(pos, false);
	}

	@Override
	public class_3610 method_9545(class_2680 state) {
		// A waterlogged block reports a still water fluid state; otherwise it falls back to the
		// parent fluid.
		return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
	}

	@Override
	public class_2464 method_9604(class_2680 state) {
		return class_2464.field_11458;
	}

	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(WATERLOGGED);
	}

	@Override
	public boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) {
		return true;
	}

	@Override
	public float method_9575(class_2680 state, class_1922 world, class_2338 pos) {
		// Returning 1f keeps ambient-occlusion shading from darkening nearby faces.
		return 1f;
	}

	@Override
	public boolean method_9522(class_2680 state, class_2680 stateFrom, class_2350 direction) {
		// A face is hidden only when the neighbour is also a MagicGround, so adjacent blocks merge
		// visually without culling against other blocks.
		return stateFrom.method_26204() instanceof MagicGround;
	}
}
