package bribevia.wizardry.blocks.entity;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2371;

/**
 * Inventory size, emptiness and use over the list that getItems() returns; reads, writes and
 * removals, and markDirty, are left to the implementer, the wandbuilding table.
 */
public interface ImplementedInventory extends class_1263 {
    class_2371<class_1799> getItems();

    @Override
    default int method_5439() {
        return getItems().size();
    }

    @Override
    default boolean method_5442() {
        // A zero-size list also counts as empty.
        for (class_1799 stack : getItems()) {
            if (!stack.method_7960()) {
                return false;
            }
        }
        return true;
    }

    @Override
    default boolean method_5443(class_1657 player) {
        // Always true: no distance or player check is made here.
        return true;
    }
}
