/*
 * Cancels gravity by returning its negation as the modifier: current gravity 0.05 yields -0.05,
 * which sums to zero.
 */
package bribevia.wizardry.items.custom.spells.items.projectile_mod;

import bribevia.wizardry.items.custom.SpellInfo;
import bribevia.wizardry.items.custom.spells.SpellItem;

import net.minecraft.class_1792;

public class RemoveGravitySpell extends SpellItem {
    public RemoveGravitySpell(class_1792.class_1793 settings, SpellInfo spellInfo) {
        super(settings, spellInfo);
    }

    @Override
    public float GetGravityMod(float currentGravity) {
        return -currentGravity;
    }
}
