/*
 * Trades speed for damage: the damage modifier adds 5 and the speed modifier cuts speed to a
 * quarter. Each Tick runs a server command that draws a spark particle at the projectile.
 */
package bribevia.wizardry.items.custom.spells.items.projectile_mod;

import java.util.List;

import bribevia.wizardry.items.custom.SpellInfo;
import bribevia.wizardry.items.custom.spells.SpellItem;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

public class HeavyShotSpell extends SpellItem {
    public HeavyShotSpell(class_1792.class_1793 settings, SpellInfo spellInfo) {
        super(settings, spellInfo);
    }

    @Override
    public String[] GetAdditionalTooltips() {
        return new String[] { "Damage: +5", "Proj. Speed: x0.25" };
    }

    @Override
    public float GetDamageMod(float currentDamage) {
        return 5;
    }

    @Override
    public float GetSpeedMod(float currentSpeed) {
        // Returned as a change to speed: at 2.0 this gives -1.5, leaving 0.5, the x0.25 in the
        // tooltip.
        return -0.75f * currentSpeed;
    }

    @Override
    public void Tick(class_1937 world, class_1297 entity, class_1309 caster, class_5819 random, MinecraftServer server,
            List<SpellItem> modifiers) {
        class_2168 source = server.method_3739().method_9217();
        String cmdPos = " " + entity.method_23317() + " " + (entity.method_23318() + 0.15f) + " " + entity.method_23321();
        String cmdDimension = world.method_27983().method_29177().toString();
        // Runs under the world's dimension id so the particle appears in the projectile's
        // dimension, 0.15 above it; the trailing 0 0 0 0 1 means no spread, zero speed and one
        // particle.
        server.method_3734().method_44252(source,
                "execute in " + cmdDimension + " run particle minecraft:electric_spark" + cmdPos + " 0 0 0 0 1");
    }
}
