/*
 * Gives a lifetime modifier of -9999 ticks regardless of the current value, far beyond positive
 * modifiers such as +60, and has no other behaviour.
 */
package bribevia.wizardry.items.custom.spells.items.projectile_mod;

import bribevia.wizardry.items.custom.SpellInfo;
import bribevia.wizardry.items.custom.spells.SpellItem;

import net.minecraft.class_1792;

/** NullSpell does nothing besides act as a way to set lifetime as 0 */
public class NullSpell extends SpellItem {

    public NullSpell(class_1792.class_1793 settings, SpellInfo spellInfo) {
        super(settings, spellInfo);
    }

    @Override
    public String[] GetAdditionalTooltips() {
        return new String[] { "Lifetime: =0", "Always drops from wardens" };
    }

    @Override
    public int GetLifetimeMod(int currentLifetime) {
        return -9999;
    }
}
