/*
 * Registers a check at the end of each world tick that acts only in the world whose id reads
 * wizardry:hidden_realm. In that world it moves every player whose method_23318 value is below -40
 * into the overworld.
 */
package bribevia.wizardry.helpers;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;

public class HiddenRealmTick {
    public static void Init() {
        ServerTickEvents.END_WORLD_TICK.register((serverWorld) -> {
            class_5321<class_1937> worldKey = serverWorld.method_27983();

            // Only process if it’s the Hidden Realm
            if (!worldKey.method_29177().toString().equals("wizardry:hidden_realm")) {
                return;
            }

            // Copy list to avoid ConcurrentModificationException
            List<class_3222> players = new ArrayList<>(serverWorld.method_18456());

            for (class_3222 player : players) {
                // A player at exactly -40 stays, because only values strictly below it trigger the
                // move.
                if (player.method_23318() < -40) {
                    teleportToOverworld(player);
                }
            }
        });
    }

    /**
     * The player keeps their own method_23317, method_23321, method_36454 and method_36455 values,
     * while the second argument comes from overworld.method_31605() plus 100.
     */
    private static void teleportToOverworld(class_3222 player) {
        class_3218 overworld = player.method_5682().method_30002();

        player.method_14251(
                overworld,
                player.method_23317(),
                overworld.method_31605() + 100,
                player.method_23321(),
                player.method_36454(),
                player.method_36455()
        );
    }
}
