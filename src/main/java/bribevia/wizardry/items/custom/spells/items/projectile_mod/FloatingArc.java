/*
 * Keeps a projectile aloft: each Tick probes up to five points below it and, when ground is found,
 * adds upward velocity that grows the closer the ground is, then damps vertical speed.
 */
package bribevia.wizardry.items.custom.spells.items.projectile_mod;

import java.util.List;

import bribevia.wizardry.items.custom.SpellInfo;
import bribevia.wizardry.items.custom.spells.SpellItem;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

/**
 * FloatingArc automatically bounces the projectile when it gets near the ground
 */
public class FloatingArc extends SpellItem {
    public FloatingArc(class_1792.class_1793 settings, SpellInfo spellInfo) {
        super(settings, spellInfo);
    }

    @Override
    public void Tick(class_1937 world, class_1297 entity, class_1309 caster, class_5819 random, MinecraftServer server,
            List<SpellItem> modifiers) {
        float multiplier = .2f;
        float groundDist = 0;
        float stepSize = .3f;

        class_243 pos = entity.method_19538();
        // Probes offsets 0, 0.3, 0.6, 0.9 and 1.2 below; a match at offset 0 leaves groundDist at
        // 0, so no lift is applied.
        for (int i = 0; i < 5; i++) {
            if (world.method_8320(class_2338.method_49638(pos.method_1019(new class_243(0, i * -stepSize, 0))))
                    .method_51367()) {
                groundDist = stepSize * i;
                break;
            }
        }

        if (groundDist > 0) {
            // Lift is (1.5 - groundDist) * 0.2: ground at 0.6 gives 0.18 upward, and ground at 1.2
            // gives 0.06.
            entity.method_45319(new class_243(0, (1.5 - groundDist) * multiplier, 0));
            // dampen vertical velocity
            entity.method_18799(entity.method_18798().method_18806(new class_243(1.0D, 0.7D, 1.0D)));
            entity.field_6037 = true;
        }
    }
}
