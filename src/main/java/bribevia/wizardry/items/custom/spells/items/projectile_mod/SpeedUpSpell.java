/*
 * Raises projectile speed by half, returning the difference between 1.5 times the current speed
 * and the speed itself: 2.0 gives +1.0, for a total of 3.0.
 */
package bribevia.wizardry.items.custom.spells.items.projectile_mod;

import bribevia.wizardry.items.custom.SpellInfo;
import bribevia.wizardry.items.custom.spells.SpellItem;

import net.minecraft.class_1792;

public class SpeedUpSpell extends SpellItem {
    public SpeedUpSpell(class_1792.class_1793 settings, SpellInfo spellInfo) {
        super(settings, spellInfo);
    }

    @Override
    public String[] GetAdditionalTooltips() {
        return new String[] { "Proj. Speed: x1.5" };
    }

    @Override
    public float GetSpeedMod(float currentSpeed) {
        return (currentSpeed * 1.5f) - currentSpeed;
    }
}
