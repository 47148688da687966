/*
 * A projectile modifier that launches slow and then speeds the projectile up every tick. The speed
 * delta from GetSpeedMod cuts the launch speed to 0.3 of its value. Tick then adds 18% of the
 * current velocity each time until the velocity's method_1033 exceeds 20.
 */
package bribevia.wizardry.items.custom.spells.items.projectile_mod;

import java.util.List;

import bribevia.wizardry.items.custom.SpellInfo;
import bribevia.wizardry.items.custom.spells.SpellItem;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

public class AcceleratingShot extends SpellItem {

    public AcceleratingShot(class_1792.class_1793 settings, SpellInfo spellInfo) {
        super(settings, spellInfo);
    }

    @Override
    public String[] GetAdditionalTooltips() {
        return new String[]{"Proj. Speed: x0.3"};
    }

    @Override
    public float GetSpeedMod(float currentSpeed) {
        // Returned as a delta: at speed 1.5 this gives -1.05, leaving 0.45, which is the x0.3 in
        // the tooltip.
        return -0.7f * currentSpeed;
    }

    @Override
    public void Tick(class_1937 world, class_1297 entity, class_1309 caster, class_5819 random, MinecraftServer server,
            List<SpellItem> modifiers) {
        // Accelerate
        if (entity.method_18798().method_1033() > 20) {
            // The cap: once method_1033 is above 20, the velocity is left unchanged.
            return;
        }
        // Adding 0.18 of the velocity multiplies it by 1.18 per tick, for example 0.45, then
        // 0.531, then about 0.627.
        entity.method_45319(entity.method_18798().method_1021(0.18f));
        entity.field_6037 = true;
    }
}
