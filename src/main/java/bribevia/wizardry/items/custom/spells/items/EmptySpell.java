/*
 * A spell item that overrides nothing, so every hook keeps its default: no cast effect, no extra
 * tooltips and not free.
 */
package bribevia.wizardry.items.custom.spells.items;

import bribevia.wizardry.items.custom.SpellInfo;
import bribevia.wizardry.items.custom.spells.SpellItem;

import net.minecraft.class_1792;

public class EmptySpell extends SpellItem
{
    public EmptySpell(class_1792.class_1793 settings, SpellInfo spellInfo)
    {
        super(settings, spellInfo);
    }
}
