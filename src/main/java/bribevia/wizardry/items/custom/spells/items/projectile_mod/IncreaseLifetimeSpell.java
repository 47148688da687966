/*
 * Extends projectile lifetime by a fixed 60 ticks whatever the current lifetime; at 20 ticks a
 * second that is the +3s in the tooltip.
 */
package bribevia.wizardry.items.custom.spells.items.projectile_mod;

import bribevia.wizardry.items.custom.SpellInfo;
import bribevia.wizardry.items.custom.spells.SpellItem;

import net.minecraft.class_1792;

public class IncreaseLifetimeSpell extends SpellItem {
    public IncreaseLifetimeSpell(class_1792.class_1793 settings, SpellInfo spellInfo) {
        super(settings, spellInfo);
    }

    @Override
    public String[] GetAdditionalTooltips() {
        return new String[] { "Lifetime: +3s" };
    }

    @Override
    public int GetLifetimeMod(int currentLifetime) {
        return 60;
    }
}
