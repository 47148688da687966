package bribevia.wizardry.blocks.entity;

import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2371;

/**
 * Inventory over the list that getItems() returns. markDirty is left to the implementer, which as
 * a block entity already has one.
 */
public interface ImplementedInventory extends class_1263 {
    class_2371<class_1799> getItems();

    @Override
    default int method_5439() {
        return getItems().size();
    }

    @Override
    default boolean method_5442() {
        for (class_1799 stack : getItems()) {
            if (!stack.method_7960()) {
                return false;
            }
        }
        return true;
    }

    @Override
    default class_1799 method_5438(int slot) {
        return getItems().get(slot);
    }

    @Override
    default class_1799 method_5434(int slot, int amount) {
        class_1799 result = class_1262.method_5430(getItems(), slot, amount);
        if (!result.method_7960()) {
            method_5431();
        }
        return result;
    }

    @Override
    default class_1799 method_5441(int slot) {
        return class_1262.method_5428(getItems(), slot);
    }

    @Override
    default void method_5447(int slot, class_1799 stack) {
        getItems().set(slot, stack);
    }

    @Override
    default boolean method_5443(class_1657 player) {
        return true;
    }
}
