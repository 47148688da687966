/*
 * Moves a server player into the wizardry:hidden_realm dimension at a random column near their
 * current x and z, both scaled by the target dimension's comp_646 value. Up to 100 columns are
 * tried with a widening offset, and the player lands on the first block in a column that passes
 * method_26212, scanning down from the top. If there is no server, the dimension is missing or all
 * 100 columns fail, the player stays put.
 */
package bribevia.wizardry.helpers;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

public class TeleportHelper {
    public static void OminousPortalTeleport(class_3222 player, int minRange, int maxRange) {
        MinecraftServer server = player.method_5682();
        if (server == null) return;
        class_5321<class_1937> hiddenRealmKey = class_5321.method_29179(class_7924.field_41223, new class_2960("wizardry", "hidden_realm"));
        class_3218 hiddenRealm = server.method_3847(hiddenRealmKey);
        if (hiddenRealm == null) return;
        
        class_5819 random = class_5819.method_43047();
        int maxY = hiddenRealm.method_31600();
        final int attempts = 100;
        for (int i = 0; i < attempts; i++) {
            // increase range over attempts
            int range = (int) (minRange + (maxRange - minRange) * (i / (float)attempts));
            int x = (int) (player.method_31477() * hiddenRealm.method_8597().comp_646() + random.method_43048(range * 2) - range);
            int z = (int) (player.method_31479() * hiddenRealm.method_8597().comp_646() + random.method_43048(range * 2) - range);
            // The scan runs from method_31600 down to method_31607 inclusive; a column with no
            // passing block falls through to the next attempt.
            for (int y = maxY; y >= hiddenRealm.method_31607(); y--) {
                class_2338 pos = new class_2338(x, y, z);
                class_2680 state = hiddenRealm.method_8320(pos);
                if (state.method_26212(hiddenRealm, pos)) {
                    // The player lands one block above the found block, centred at +0.5 on x and
                    // z, and keeps their own method_36454 and method_36455 values.
                    player.method_14251(hiddenRealm, x + 0.5, y + 1, z + 0.5, player.method_36454(), player.method_36455());
                    return;
                }
            }
        }
    }
}
