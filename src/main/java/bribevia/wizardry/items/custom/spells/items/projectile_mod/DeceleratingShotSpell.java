/*
 * A projectile modifier that launches fast and then slows down every tick. The speed delta from
 * GetSpeedMod raises the launch speed to 2.3 times its value. Tick then removes 9% of the velocity
 * each tick, with no lower limit.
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

public class DeceleratingShotSpell extends SpellItem {

    public DeceleratingShotSpell(class_1792.class_1793 settings, SpellInfo spellInfo) {
        super(settings, spellInfo);
    }

    @Override
    public String[] GetAdditionalTooltips() {
        return new String[]{"Proj. Speed: x2.3"};
    }

    @Override
    public float GetSpeedMod(float currentSpeed) {
        // Returned as a delta: at speed 1.5 this gives +1.95, for a total of 3.45.
        return 1.3f * currentSpeed;
    }

    @Override
    public void Tick(class_1937 world, class_1297 entity, class_1309 caster, class_5819 random, MinecraftServer server,
            List<SpellItem> modifiers) {
        // Decelerate
        entity.method_45319(entity.method_18798().method_1021(-0.09f));
        // Adding -0.09 of the velocity multiplies it by 0.91 each tick, for example 3.45, then
        // about 3.14, then 2.86.
        entity.field_6037 = true;
    }
}
