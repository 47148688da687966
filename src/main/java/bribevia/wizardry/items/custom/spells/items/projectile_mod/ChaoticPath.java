/*
 * Each tick, turns a projectile's heading by a small random amount while reusing its current
 * velocity magnitude. The heading is nudged by a random vector whose components lie between -1 and
 * 1, scaled by 0.10, and then passed through method_1029. The new velocity is that heading
 * multiplied by currentSpeed, taken from the old velocity.
 */
package bribevia.wizardry.items.custom.spells.items.projectile_mod;

import java.util.List;

import bribevia.wizardry.items.custom.SpellInfo;
import bribevia.wizardry.items.custom.spells.SpellItem;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

public class ChaoticPath extends SpellItem {

    public ChaoticPath(class_1792.class_1793 settings, SpellInfo spellInfo) {
        super(settings, spellInfo);
    }

    @Override
    public void Tick(class_1937 world, class_1297 entity, class_1309 caster, class_5819 random, MinecraftServer server,
            List<SpellItem> modifiers) {
        // Size of the random nudge relative to the heading. Because the nudge is redrawn every
        // tick, the path wanders instead of curving steadily.
        double divergence = 0.10d;

        // Get current projectile velocity
        class_243 currentVel = entity.method_18798();
        class_243 direction = currentVel.method_1029();

        // Change direction
        direction = direction
                .method_1019(new class_243(random.method_43057() * 2.0 - 1.0, random.method_43057() * 2.0 - 1.0, random.method_43057() * 2.0 - 1.0)
                        .method_1021(divergence))
                .method_1029();

        // Change velocity
        double currentSpeed = currentVel.method_1033();
        // The heading is rescaled by the old magnitude, so only the direction changes, not the
        // speed.
        entity.method_18799(direction.method_1021(currentSpeed));
        entity.field_6037 = true;
    }
}
