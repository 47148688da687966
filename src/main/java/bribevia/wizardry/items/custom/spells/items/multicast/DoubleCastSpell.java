/*
 * A spell item that only overrides the lifetime modifier, reporting a fixed value of 2 whatever
 * lifetime it is given.
 */
package bribevia.wizardry.items.custom.spells.items.multicast;

import bribevia.wizardry.items.custom.SpellInfo;
import bribevia.wizardry.items.custom.spells.SpellItem;

import net.minecraft.class_1792;

public class DoubleCastSpell extends SpellItem {

    public DoubleCastSpell(class_1792.class_1793 settings, SpellInfo spellInfo) {
        super(settings, spellInfo);
    }

    @Override
    public int GetLifetimeMod(int lifeTime) {
        return 2;
    }
}
