/*
 * Keeps things from falling out of the dimension whose key reads wizardry:hidden_realm. After
 * InitTick registers its handler, each end-of-tick of that world sends players below y -32 to the
 * overworld. Every 8th tick it also sends living entities that pass the method_5805 and
 * method_31747 filter, after marking them PersistenceRequired. HiddenRealmDeath registers an
 * ALLOW_DEATH callback that first moves a dying player from that dimension onto the top of the
 * matching overworld column.
 */
package bribevia.wizardry.helpers;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5575;

public class HiddenRealm {
	public static void InitTick() {
		ServerTickEvents.END_WORLD_TICK.register(serverWorld -> {
			// The dimension key is compared as a string, so every other world returns at once.
			if (!serverWorld.method_27983().method_29177().toString().equals("wizardry:hidden_realm")) {
				return;
			}

			// The loop walks a copy rather than the world's own list while entities leave it.
			List<class_1309> players = new ArrayList<>(serverWorld.method_18456());

			for (class_1309 player : players) {
				if (player.method_23318() < -32) { // Send to the overworld if fallen too far
					teleportToOverworld(player);
				}
			}

			// Non-player checks run only when method_8510 is a multiple of 8, so such entities can
			// fall for up to 7 more ticks before being moved.
			if (serverWorld.method_8510() % 8 == 0) {
				List<class_1309> entities = new ArrayList<>(serverWorld.method_18198(
						class_5575.method_31795(
								class_1309.class
						),
						livingEntity -> livingEntity.method_5805() &&
								!livingEntity.method_31747()));

				for (class_1309 entity : entities) {
					if (entity.method_23318() < -32) { // Send to the overworld if fallen too far
						// Round-trips the entity's NBT to set PersistenceRequired, and this is
						// done before the teleport.
						class_2487 nbt = new class_2487();
						entity.method_5647(nbt);
						nbt.method_10556("PersistenceRequired", true);
						entity.method_5651(nbt);

						teleportToOverworld(entity);
					}
				}
			}
		});
	}

	/**
	 * x and z are divided by the realm's comp_646 value, e.g. 800 with a value of 8 lands at 100;
	 * y is 100 above overworld.method_31605(), and yaw and pitch are kept.
	 */
	private static void teleportToOverworld(class_1309 entity) {
		class_3218 overworld = entity.method_5682().method_30002();
		class_3218 hiddenRealm = (class_3218) entity.method_37908();
		// Scale the x and z coordinates down
		double coordScale = hiddenRealm.method_8597().comp_646();

		// Teleport to Overworld
		entity.method_48105(overworld,
				entity.method_23317() / coordScale,
				overworld.method_31605() + 100,
				entity.method_23321() / coordScale,
				null,
				entity.method_36454(),
				entity.method_36455()
		);
	}

	public static void HiddenRealmDeath() {
		// Returns true on every path, so no death is cancelled; a player in the hidden realm is
		// only moved first.
		ServerLivingEntityEvents.ALLOW_DEATH.register((entity, damageSource, damageAmount) -> {
			if (entity instanceof class_3222 player) {
				if (player.method_37908().method_27983().method_29177().toString().equals("wizardry:hidden_realm")) {
					class_3218 overworld = player.method_5682().method_3847(class_1937.field_25179);
					class_3218 hiddenRealm = (class_3218) player.method_37908();
					double coordScale = hiddenRealm.method_8597().comp_646();
					class_2338 spawn = new class_2338((int) (player.method_31477() / coordScale), overworld.method_31605(), (int) (player.method_31479() / coordScale));
					int y = overworld.method_31605();

					// Find the first solid block
					while (y > overworld.method_31607() + 3) {
						y--;
						spawn = spawn.method_10074();
						class_2680 blockState = overworld.method_8320(spawn);

						if (blockState.method_51367()) {
							spawn = spawn.method_10084();
							break;
						}
					}

					player.method_14251(overworld,
							spawn.method_10263() + 0.5,
							spawn.method_10264(),
							spawn.method_10260() + 0.5,
							player.method_36454(),
							player.method_36455());

					// The coordinates are read after the teleport, so they name the overworld
					// landing column.
					player.method_7353(class_2561.method_43470("Your corpse falls from above...   x" + (int) Math.round(player.method_23317()) + ", z" + (int) Math.round(player.method_23321())).method_27692(class_124.field_1067), false);

					overworld.method_8396(null,
							spawn,
							class_3417.field_14904,
							class_3419.field_15248,
							1f, 1f);

					return true;
				}
			}

			return true;
		});
	}
}
