/*
 * Has no behaviour of its own; its presence in a modifier list stops the flaming trail spell from
 * placing fire.
 */
package bribevia.wizardry.items.custom.spells.items.projectile_mod;

import bribevia.wizardry.items.custom.SpellInfo;
import bribevia.wizardry.items.custom.spells.SpellItem;

import net.minecraft.class_1792;

public class PreservingProjectileSpell extends SpellItem {
    public PreservingProjectileSpell(class_1792.class_1793 settings, SpellInfo spellInfo) {
        super(settings, spellInfo);
    }
}
