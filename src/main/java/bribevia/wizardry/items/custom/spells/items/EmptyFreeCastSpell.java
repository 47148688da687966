/*
 * A spell item with no behaviour of its own whose only override makes FreeCast return true,
 * instead of the interface default of false.
 */
package bribevia.wizardry.items.custom.spells.items;

import bribevia.wizardry.items.custom.SpellInfo;
import bribevia.wizardry.items.custom.spells.SpellItem;

import net.minecraft.class_1792;

public class EmptyFreeCastSpell extends SpellItem
{
    public EmptyFreeCastSpell(class_1792.class_1793 settings, SpellInfo spellInfo)
    {
        super(settings, spellInfo);
    }

    @Override
    public boolean FreeCast()
    {
        return true;
    }
}
