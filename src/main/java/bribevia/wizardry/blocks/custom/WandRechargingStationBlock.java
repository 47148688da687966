/*
 * A half-height block whose entity records the world time of its last use. Using it with a wand in
 * the main hand resets the remaining casts of each limited spell stored in the wand's NBT. After
 * placement, and after each recharge, the station refuses to work until the cooldown has passed.
 * Results are shown to the player as overlay messages.
 */
package bribevia.wizardry.blocks.custom;

import bribevia.wizardry.blocks.entity.WandRechargingStationBlockEntity;
import bribevia.wizardry.blocks.entity.WizardryBlockEntities;
import bribevia.wizardry.items.WizardryItems;
import bribevia.wizardry.items.custom.spells.SpellItem;
import bribevia.wizardry.items.custom.wand.WandItem;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2464;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2520;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

public class WandRechargingStationBlock extends class_2237 implements class_2343 {

	/**
	 * Shape runs 16 units in x and z but 8 in y, so the outline and collision cover only the lower
	 * half of the block.
	 */
	private static final class_265 SHAPE = class_2248.method_9541(0, 0, 0, 16, 8, 16);

	/**
	 * A boolean state property added in method_9515, so every state of this block carries an
	 * on_cooldown value.
	 */
	public static final class_2746 ON_COOLDOWN = class_2746.method_11825("on_cooldown");

	/**
	 * Measured in seconds; method_9534 multiplies it by 20 to get 12000 ticks.
	 */
	public static final int COOLDOWN = 600;

	public WandRechargingStationBlock(class_4970.class_2251 settings) {
		super(settings);
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(ON_COOLDOWN);
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return SHAPE;
	}

	@Override
	public class_2464 method_9604(class_2680 state) {
		return class_2464.field_11458;
	}

	@Nullable
	@Override
	public class_2586 method_10123(class_2338 pos, class_2680 state) {
		return new WandRechargingStationBlockEntity(pos, state);
	}

	@Override
	public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
		super.method_9567(world, pos, state, placer, itemStack);
		class_2586 be = world.method_8321(pos);
		if (be instanceof WandRechargingStationBlockEntity rechargingStation) {
			// Storing the placement time means a new station starts out on cooldown instead of
			// being usable at once.
			rechargingStation.setLastUseTick(world.method_8510());
		}
	}

	@Override
	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		// The client returns right away; reading the block entity, editing NBT and sending
		// messages happen only on the server.
		if (world.field_9236) return class_1269.field_5812;
		class_1799 heldStack = player.method_5998(hand);
		class_2586 be = world.method_8321(pos);
		if (be instanceof WandRechargingStationBlockEntity rechargingStation) {
			long lastUseTick = rechargingStation.getLastUseTick();
			long time = world.method_8510();
			// The difference must be strictly greater than the cooldown: with lastUseTick 1000,
			// time 13000 gives 12000, which still counts as recharging, while 13001 passes.
			if (time - lastUseTick > (COOLDOWN * 20)) {
				class_1799 mainhandStack = player.method_6047();
				boolean overwriteMessage = false;
				// The wand check uses the main-hand stack, but the NBT below is read from the
				// stack in the hand that interacted.
				if (mainhandStack.method_7909() instanceof WandItem) {
					if (heldStack.method_7985()) {
						class_2487 wandNbt = heldStack.method_7969();
						// 9 is the list tag type, 10 the compound tag type
						if (wandNbt != null && wandNbt.method_10573("Spells", 9)) {
							// Each list element is read as a compound holding an "id" string and a
							// "remainingCasts" int.
							class_2499 spellList = wandNbt.method_10554("Spells", 10);
							for (class_2520 element : spellList) {
								if (element instanceof class_2487 spellNbt) {
									SpellItem spellItem = WizardryItems.GetSpellItem(spellNbt.method_10558("id"));
									if (spellItem != null) {
										int maxCasts = spellItem.getSpellInfo().maxCasts;
										// Spells with a maxCasts of zero or below are skipped, so
										// only limited spells are refilled and only those restart
										// the cooldown.
										if (maxCasts > 0) {
											spellNbt.method_10569("remainingCasts", maxCasts);
											// This runs for each refilled spell, but every call
											// stores the same time value.
											rechargingStation.setLastUseTick(time);
											player.method_7353(class_2561.method_43470("Spells recharged!").method_27692(class_124.field_1060), true);
											overwriteMessage = true;
										}
									}
								}
							}
						}
					}
				} else {
					player.method_7353(class_2561.method_43470("You must have a wand in hand to recharge it").method_27692(class_124.field_1080), true);
					overwriteMessage = true;
				}
				// Reached when the wand stack has no NBT, no "Spells" list, or no spell with a
				// positive maxCasts.
				if (!overwriteMessage)
					player.method_7353(class_2561.method_43470("No spells to recharge").method_27692(class_124.field_1080), true);
			} else
				player.method_7353(class_2561.method_43470("The station is recharging... ").method_27692(class_124.field_1080), true);
		}
		// The server always answers with field_5811, whether or not anything was recharged.
		return class_1269.field_5811;
	}

	@Nullable
	@Override
	public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
		return method_31618(
				type,
				WizardryBlockEntities.WAND_RECHARGING_STATION_BLOCK_ENTITY,
				(entityWorld, entityPos, entityState, blockEntity) -> blockEntity.tick(entityWorld, entityPos, entityState)
		);
	}
}
