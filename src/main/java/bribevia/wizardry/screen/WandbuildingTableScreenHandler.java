/*
 * Screen handler for the wandbuilding table. The slot list holds slot 0 for the wand, then a grid
 * of spell slots whose count the block entity decides, then the 27 main-inventory slots and the 9
 * hotbar slots, and shift-click index ranges depend on that order. On the server, each opening
 * player is recorded as a viewer of the block entity. Clicking the wand out gives it back and
 * shrinks the table to one slot. When the last viewer closes the screen, the wand is returned
 * unless the block entity marks the close as part of a screen update.
 */
package bribevia.wizardry.screen;

import java.util.List;
import java.util.Set;

import bribevia.wizardry.blocks.entity.WandbuildingTableBlockEntity;
import bribevia.wizardry.helpers.ItemGiver;
import bribevia.wizardry.items.custom.slots.SpellSlot;
import bribevia.wizardry.items.custom.slots.WandSlot;
import bribevia.wizardry.items.custom.wand.WandItem;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2540;
import net.minecraft.class_2586;
import net.minecraft.class_3222;

public class WandbuildingTableScreenHandler extends class_1703 {
    /**
     * Same object as blockEntity, held through the inventory type for slot and size calls.
     */
    private final class_1263 inventory;
    public final WandbuildingTableBlockEntity blockEntity;

    public WandbuildingTableScreenHandler(int syncId, class_1661 playerInventory, class_2540 buf) {
        // Client-side path: reads the table's block position from the opening packet and looks up
        // the block entity in the player's world.
        this(syncId, playerInventory, playerInventory.field_7546.method_37908().method_8321(buf.method_10811()));
    }

    public WandbuildingTableScreenHandler(int syncId, class_1661 playerInventory, class_2586 blockEntity) {
        super(WizardryScreenHandlers.WANDBUILDING_TABLE_SCREEN_HANDLER, syncId);

        if(blockEntity instanceof WandbuildingTableBlockEntity wandTable) {
            this.inventory = wandTable;

            this.blockEntity = wandTable;

            this.inventory.method_5435(playerInventory.field_7546);
            int slotCount = this.blockEntity.getSlotCount();
            // Checks that the table's inventory holds at least slotCount stacks before slots are
            // added for them.
            this.method_17359(this.blockEntity, slotCount);
            // Viewers are tracked only on the server; that viewer set decides later whether
            // closing the screen returns the wand.
            if (!playerInventory.field_7546.method_37908().method_8608() && playerInventory.field_7546 instanceof class_3222 serverPlayer) {
                this.blockEntity.addViewer(serverPlayer);
            }

            this.method_7621(new WandSlot(this.inventory, 0, 26, 39));
            if(slotCount > 1) {
                //Spell slots
                AddSpellSlots(this.blockEntity.getSlotCount() - 1);
            }

            addPlayerInventory(playerInventory);
            addPlayerHotbar(playerInventory);

        } else {
            throw new IllegalStateException("Expected WandbuildingTableBlockEntity but got " + blockEntity);
        }
    }

    /**
     * Lays out count spell slots in rows of 6 with an 18-pixel pitch, mapping them to inventory
     * indexes 1 to count. startY moves up 9 pixels per extra row to keep the grid centered. For
     * example, count 8 gives floor(7 / 6) = 1, so startY is 30, and the seventh slot sits at (62,
     * 48).
     */
    private void AddSpellSlots(int count) {
        int columnCount = 6;
        int startY = 39 - (int)Math.floor((float)(count - 1) / columnCount) * 9;
        for (int i = 0; i < count; i++) {
            this.method_7621(new SpellSlot(this.inventory, i + 1, 62 + (i % columnCount) * 18, startY + (int)(Math.floor((float)i / columnCount) * 18)));
        }
    }

    public void updateSpellSlots(int newSlotCount) {
        // Drops every slot except the wand slot, adds the spell slots and puts the player slots
        // back after them, so table slots stay ahead of the player slots in the list.
        List<class_1735> playerSlots = this.field_7761.stream().filter(slot -> slot.field_7871 != inventory).toList();
        // Keeps only the table's wand slot, since slot index 0 is the only table slot that passes
        // the filter.
        this.field_7761.removeIf(slot -> slot.field_7871 != inventory || slot.method_34266() != 0);
        this.method_17359(this.blockEntity, newSlotCount);
        if(newSlotCount > 1) {
            AddSpellSlots(newSlotCount - 1);
        }
        playerSlots.forEach(this::method_7621);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int invSlot) {
        class_1799 newStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(invSlot);
        if (slot != null && slot.method_7681()) {
            class_1799 originalStack = slot.method_7677();
            newStack = originalStack.method_7972();
            //If the slot I'm shift-clicking is one of the block entity's inventory
            if (invSlot < this.inventory.method_5439()) {
                if (!this.method_7616(originalStack, this.inventory.method_5439(), this.field_7761.size(), true)) {
                    return class_1799.field_8037;
                }
            } else if (!this.method_7616(originalStack, 0, this.inventory.method_5439(), false)) {
                return class_1799.field_8037;
            }

            if (originalStack.method_7960()) {
                slot.method_48931(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
        }
        // Runs on every shift-click that gets this far, including clicks on player slots and empty
        // slots, and always passes an empty stack.
        this.blockEntity.onSlotChanged(invSlot, class_1799.field_8037);
        return newStack;
    }

    @Override
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        //If I take the wand out
        if (slotIndex == 0 && actionType == class_1713.field_7790 && this.blockEntity.method_5438(0).method_7909() instanceof WandItem) {
            //Make sure I run this code only on the server
            if (!player.method_37908().method_8608()) {
                ((class_3222) player).method_7346();
                ItemGiver.TryGiveItemStack(((class_3222) player), this.blockEntity.method_5438(0));
                this.blockEntity.method_5447(0, class_1799.field_8037);
                this.blockEntity.setSlotCount(1);

            }
            player.method_31548().method_5431();
        }
        super.method_7593(slotIndex, button, actionType, player);
    }

    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        //if this is a server instance of the screen close
        if(!player.method_37908().method_8608() && player instanceof class_3222 serverPlayer) {
            if (this.blockEntity == null) {
                return;
            }
            //Make sure I'm not updating the number of slots in the block entity nbt
            if (!this.blockEntity.isUpdatingScreen(serverPlayer)) {
                // Collect the table's viewers first
                Set<class_3222> viewers = this.blockEntity.getViewers();
                if(viewers.size() == 1) {
                    // Then give their items safely
                    for (class_3222 viewer : viewers) {
                        ItemGiver.TryGiveItemStack(viewer, this.blockEntity.method_5438(0));
                        this.blockEntity.setSlotCount(1);
                        this.blockEntity.setPlayerToClose(viewer);
                        viewer.method_31548().method_5431();
                    }
                    // The slot is cleared only after the loop, so the wand handed out above is
                    // read from the table before it is emptied.
                    this.blockEntity.method_5447(0, class_1799.field_8037);
                    this.blockEntity.method_5431();
                    // Shrinks this handler's own slot list to just the wand slot, matching the
                    // table's new slot count of 1.
                    updateSpellSlots(1);
                }
            }
            this.blockEntity.removeUpdatingPlayer(serverPlayer);
            this.blockEntity.removeViewer(serverPlayer);
        }
    }


    @Override
    public boolean method_7597(class_1657 player) {
        return this.inventory.method_5443(player);
    }

    /**
     * Adds the main inventory's 27 slots, inventory indexes 9 to 35, as a 3-by-9 grid starting at
     * y = 84. These come before the hotbar in the slot list.
     */
    private void addPlayerInventory(class_1661 playerInventory) {
        for (int i = 0; i < 3; ++i) {
            for (int l = 0; l < 9; ++l) {
                this.method_7621(new class_1735(playerInventory, l + i * 9 + 9, 8 + l * 18, 84 + i * 18));
            }
        }
    }

    /**
     * Adds the hotbar, inventory indexes 0 to 8, in one row at y = 142.
     */
    private void addPlayerHotbar(class_1661 playerInventory) {
        for (int i = 0; i < 9; ++i) {
            this.method_7621(new class_1735(playerInventory, i, 8 + i * 18, 142));
        }
    }
}
