/*
 * An item that carries a fixed SpellInfo and builds its hover tooltip from it. The cast count for
 * a particular stack is read from the stack's "remainingCasts" tag, with the spell's maxCasts used
 * when the tag is absent. Spell behaviour comes from SpellItemInterface defaults, which subclasses
 * override; the tooltip pulls extra lines from the overridable GetAdditionalTooltips. The tooltip
 * lists, in order: remaining casts, the description or a prompt to show it, the delay and recharge
 * changes, cost, type, spread, extra lines, then whatever the base item adds.
 */
package bribevia.wizardry.items.custom.spells;

import java.util.List;

import bribevia.wizardry.WizardryClient;
import bribevia.wizardry.items.custom.SpellInfo;

import net.minecraft.class_1074;
import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3675;

/**
 * An Item that defines a castable spell. If the spell is a modifier it contains data corresponding to the modifications it will apply.
 */
public abstract class SpellItem extends class_1792 implements SpellItemInterface
{
    /**
     * The reference is final but the object is mutable, so setId changes this item's description
     * key.
     */
    private final SpellInfo spellInfo;

    public SpellItem(class_1792.class_1793 settings, SpellInfo spellInfo)
    {
        super(settings);
        this.spellInfo = spellInfo;
    }

    /**
     * Uses the tag value only when the stack has a compound tag that holds the key. For example,
     * with maxCasts 10, an untagged stack returns 10 and a stack tagged with 4 returns 4.
     */
    public int getRemainingCasts(class_1799 stack)
    {
        int value = spellInfo.maxCasts;

        class_2487 nbt = stack.method_7969();
        if(nbt != null && nbt.method_10545("remainingCasts"))
        {
            value = nbt.method_10550("remainingCasts");
        }
        return value;
    }

    /**
     * Add tooltips to the item
     * @param stack the ItemStack to add tooltips to
     * @param world the world the player is in
     * @param tooltip the list of tooltips to add to
     * @param context the tooltip context
     */
    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context)
    {

        if(spellInfo.maxCasts > 0)
        {
            int remainingCasts = getRemainingCasts(stack);

            String str = remainingCasts + "/" + spellInfo.maxCasts;
            tooltip.add(class_2561.method_43470("Remaining Casts: " + str).method_27692(class_124.field_1076));
        }

        // The key's current state is polled from the game window each time the tooltip is built,
        // so the description appears only while the bound key is held down.
        class_310 client = class_310.method_1551();
        String keyName = class_1074.method_4662(WizardryClient.SHOW_DESCRIPTION_KEY.method_1428());
        class_3675.class_306 key = class_3675.method_15981(WizardryClient.SHOW_DESCRIPTION_KEY.method_1428());
        boolean isHeld = class_3675.method_15987(client.method_22683().method_4490(), key.method_1444());

        if(isHeld)
        {
            // Splits the translated description on single spaces and wraps it into lines of about
            // 32 characters.
            String[] description = class_2561.method_43471("spell_desc." + spellInfo.id).getString().split(" ");
            String line = "";
            int maxLineSize = 32;
            for(String word: description)
            {
                // The trailing space counts toward the length, but the space about to be added
                // does not. For example, the line "the spell " (10 characters) plus a 23-letter
                // word gives 33, which is over 32, so the line is flushed first.
                if( line.length() + word.length() > maxLineSize)
                {
                    tooltip.add(class_2561.method_30163(line).method_27661().method_27692(class_124.field_1056));
                    line = "";
                }
                line += word + " ";
            }
            // Flushes the last partial line, so at least one description line is always added.
            tooltip.add(class_2561.method_30163(line).method_27661().method_27692(class_124.field_1056));

        }
        else
        {
            tooltip.add(class_2561.method_43470("Hold [" + keyName + "] for description").method_27695(class_124.field_1067, class_124.field_1068));
        }

        //Cast delay
        if(spellInfo.castDelay != 0)
        {
            // A negative float already prints its own minus sign, so only positive values need the
            // prefix. For example, 0.25 gives "+0.25s" and -0.1 gives "-0.1s".
            String str = spellInfo.castDelay + "s";
            if(spellInfo.castDelay > 0)
            {
                str = "+" + str;
            }
            tooltip.add(class_2561.method_43470("Cast Delay: " + str).method_27692(class_124.field_1080));
        }
        //Recharge time
        if(spellInfo.rechargeTime != 0)
        {
            String str = spellInfo.rechargeTime + "s";
            if(spellInfo.rechargeTime > 0)
            {
                str = "+" + str;
            }
            tooltip.add(class_2561.method_43470("Recharge Time: " + str).method_27692(class_124.field_1080));
        }

        //Cost
        tooltip.add(class_2561.method_43470("Mana Cost: " + spellInfo.manaCost).method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43470("Type: " + spellInfo.spellType.name()).method_27692(class_124.field_1080));

        //Spread
        if(spellInfo.spread != 0)
        {
            // Spread uses the same sign rule with a degree sign instead of seconds.
            String str = spellInfo.spread + "\u00B0";
            if(spellInfo.spread > 0)
            {
                str = "+" + str;
            }
            tooltip.add(class_2561.method_43470("Spread: " + str).method_27692(class_124.field_1080));
        }

        // The interface default returns null, which adds nothing; a subclass can return extra
        // lines.
        String[] additionalTooltips = GetAdditionalTooltips();
        if(additionalTooltips != null)
        {
            for(String tip: additionalTooltips)
            {
                tooltip.add(class_2561.method_43470(tip).method_27692(class_124.field_1080));
            }
        }


        // Runs last, so anything the base item adds appears below the spell lines.
        super.method_7851(stack, world, tooltip, context);
    }


    public SpellInfo getSpellInfo()
    {
        return spellInfo;
    }

    public void setId(String id)
    {
        this.spellInfo.id = id;
    }

}
