/*
 * Returns a fixed damage modifier of -999 that ignores currentDamage and far outweighs positive
 * modifiers such as the +5 of the heavy shot.
 */
package bribevia.wizardry.items.custom.spells.items.projectile_mod;

import bribevia.wizardry.items.custom.SpellInfo;
import bribevia.wizardry.items.custom.spells.SpellItem;

import net.minecraft.class_1792;

public class HarmlessShotSpell extends SpellItem {
    public HarmlessShotSpell(class_1792.class_1793 settings, SpellInfo spellInfo) {
        super(settings, spellInfo);
    }

    @Override
    public float GetDamageMod(float currentDamage) {
        return -999;
    }
}
