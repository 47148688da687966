package bribevia.wizardry.items.custom;

import bribevia.wizardry.entities.spells.MagicProjectileEntityWithTrigger;
import bribevia.wizardry.items.WizardryItems;
import bribevia.wizardry.items.custom.spells.items.SpellInstance;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2499;
import net.minecraft.class_2519;

/**
 * What a slow spell egg drops as; the stack keeps the egg's contained spells.
 */
public class SpellEggItem extends class_1792
{
    public SpellEggItem(class_1792.class_1793 settings)
    {
        super(settings);
    }

    /**
     * The spells go under "contained_spells" as a list of spell id strings, the form the
     * projectile saves them in.
     * @return the egg stack, or null when the projectile holds no spells
     */
    public static class_1799 GetSpellEggStack(MagicProjectileEntityWithTrigger projectile)
    {
        class_2499 spellList = new class_2499();
        if (projectile.containedSpells != null)
        {
            for (SpellInstance spell : projectile.containedSpells)
            {
                // Null entries and entries without a spell are skipped. A projectile holding only
                // these gives a null stack.
                if (spell != null && spell.spell != null)
                {
                    spellList.add(class_2519.method_23256(spell.spell.getSpellInfo().id));
                }
            }
        }
        // Callers must handle null here and drop nothing.
        if (spellList.isEmpty())
        {
            return null;
        }

        class_1799 stack = new class_1799(WizardryItems.SPELL_EGG);
        stack.method_7948().method_10566("contained_spells", spellList);
        return stack;
    }
}
