/*
 * Slot that accepts only stacks whose item is a wand item and holds at most one item at a time.
 */
package bribevia.wizardry.items.custom.slots;

import bribevia.wizardry.items.custom.wand.WandItem;

import net.minecraft.class_1263;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

/**
 * Slot of the wandbuilding table that takes a single wand.
 */
public class WandSlot extends class_1735
{
    public WandSlot(class_1263 inventory, int index, int x, int y)
    {
        super(inventory, index, x, y);
    }

    @Override
    public boolean method_7680(class_1799 stack)
    {
        return stack.method_7909() instanceof WandItem;
    }

    @Override
    public int method_7675()
    {
        // A larger stack placed here is limited to one item.
        return 1;
    }
}
