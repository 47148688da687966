/*
 * Inventory block entity for a table where slot 0 holds a wand and later slots show that wand's
 * spells as items. Putting a tagged wand in resizes the inventory to one plus the wand's maxSlots
 * and fills the spell slots from its spell list. Removing it or putting in a non-wand returns
 * items to viewers and shrinks back to one slot. Each tick writes the spell slots back into the
 * wand's NBT. A resize closes and reopens every viewer's screen so it matches the new size, with
 * updatingPlayers marking those reopenings.
 */
package bribevia.wizardry.blocks.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import bribevia.wizardry.helpers.ItemGiver;
import bribevia.wizardry.items.WizardryItems;
import bribevia.wizardry.items.custom.SpellInfo;
import bribevia.wizardry.items.custom.spells.SpellItem;
import bribevia.wizardry.items.custom.spells.items.SpellInstance;
import bribevia.wizardry.items.custom.wand.WandItem;
import bribevia.wizardry.screen.WandbuildingTableScreenHandler;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1262;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3222;

import org.jetbrains.annotations.Nullable;

public class WandbuildingTableBlockEntity extends class_2586 implements ExtendedScreenHandlerFactory, ImplementedInventory {
    /**
     * Slot 0 is the wand slot, so a new table starts with just that one slot.
     */
    private int slotCount = 1;
    private class_2371<class_1799> inventory = class_2371.method_10213(slotCount, class_1799.field_8037);

    /**
     * Players with the table screen open, kept so resizes and removal can reach them; callers add
     * and remove entries.
     */
    private final Set<class_3222> viewers = new HashSet<>();
    /**
     * Set from outside and closed on the next tick.
     */
    private class_3222 playerToClose = null;
    /**
     * Once true, setSlotCount does nothing, so no screen reopens on a removed table.
     */
    private boolean blockRemoved = false;

    public Set<class_3222> getViewers() {
        return this.viewers;
    }

    public void addViewer(class_3222 player) {
         this.viewers.add(player);
    }

    public void removeViewer(class_3222 player) {
        this.viewers.remove(player);
    }

    public void setPlayerToClose(class_3222 player) {
        playerToClose = player;
    }

    /**
     * Clearing updatingPlayers first makes isUpdatingScreen report false for these closes; looping
     * over a copy stays valid if closing a screen changes the viewer set.
     */
    public void closeAllViewers() {
        updatingPlayers.clear();
        blockRemoved = true;

        for (class_3222 player : new ArrayList<>(this.getViewers())) {
            if (player.field_7512 instanceof WandbuildingTableScreenHandler) {
                player.method_7346();
            }
        }

        this.viewers.clear();
    }

    public int getSlotCount() {
        return slotCount;
    }

    /**
     * Players whose screen is closed only to be reopened at a new size; UpdateInventoryUI adds
     * them and callers remove them through removeUpdatingPlayer.
     */
    private final Set<class_3222> updatingPlayers = new HashSet<>();
    public boolean isUpdatingScreen(class_3222 player) {
        return this.updatingPlayers.contains(player);
    }

    public void removeUpdatingPlayer(class_3222 player) {
        this.updatingPlayers.remove(player);
    }

    /**
     * Closing then reopening builds a new screen handler with the current slot count; the copy
     * avoids changing viewers while iterating.
     */
    private void UpdateInventoryUI() {
        for (class_3222 player : new ArrayList<>(this.getViewers())) {
            this.updatingPlayers.add(player);
            player.method_7346();
            player.method_17355(this);
        }
    }

    /**
     * Copies the first min(old, new) stacks; going from 6 to 3 slots keeps slots 0 to 2 and drops
     * 3 to 5, while going from 1 to 6 keeps the wand and adds five empty slots.
     */
    public void setSlotCountNoUIRefresh(int newSlotCount) {
        if (newSlotCount != slotCount) {
            class_2371<class_1799> newInventory = class_2371.method_10213(newSlotCount, class_1799.field_8037);

            for (int i = 0; i < Math.min(newSlotCount, inventory.size()); i++) {
                newInventory.set(i, inventory.get(i));
            }

            inventory = newInventory;
            slotCount = newSlotCount;
        }
    }

    /**
     * Nothing happens when the count is unchanged, so writing the same count does not reopen
     * screens.
     */
    public void setSlotCount(int newSlotCount) {
        if (blockRemoved) {
            return;
        }

        if (newSlotCount != slotCount) {
            setSlotCountNoUIRefresh(newSlotCount);
            method_5431();

            UpdateInventoryUI();
        }
    }

    public WandbuildingTableBlockEntity(class_2338 pos, class_2680 state) {
        super(WizardryBlockEntities.WANDBUILDING_TABLE_BLOCK_ENTITY, pos, state);
    }

    @Override
    protected void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
        nbt.method_10569("slot_count", slotCount);
        class_1262.method_5426(nbt, inventory);
    }

    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);

        // The table is sized to the saved count and keeps its saved spell slots, so the next tick
        // writes the same spells back into the wand.
        int newSlotCount = nbt.method_10550("slot_count");
        // The inventory this resizes is replaced just below by tempInv, which has the same size.
        setSlotCount(newSlotCount);

        //Load existing inventory
        class_2371<class_1799> tempInv = class_2371.method_10213(newSlotCount, class_1799.field_8037);
        // Stacks are read into a list already sized to the saved count, so saved slots beyond it
        // are not kept.
        class_1262.method_5429(nbt, tempInv);

        //Make new inventory obj
        this.inventory = tempInv;
    }

    @Override
    public class_2371<class_1799> getItems() {
        return inventory;
    }

    @Override
    public void writeScreenOpeningData(class_3222 serverPlayerEntity, class_2540 packetByteBuf) {
        // Only the table's position is sent to the client with the screen.
        packetByteBuf.method_10807(this.field_11867);
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43470("Wandbuilding Table");
    }

    @Nullable
    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return new WandbuildingTableScreenHandler(syncId, playerInventory, this);
    }

    @Override
    public class_1799 method_5438(int slot) {
        // Out-of-range reads give the empty stack, as the slot count changes at runtime.
        if (slot >= inventory.size()) {
            return class_1799.field_8037;
        }

        return getItems().get(slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        class_1799 previousStack = method_5438(slot);
        getItems().set(slot, stack);

        // onSlotChanged fires only when the old and new stacks compare unequal, so setting an
        // equal stack again does not resize or clear.
        if (!class_1799.method_7973(previousStack, stack)) {
            onSlotChanged(slot, stack);
        }
    }

    @Override
    public class_1799 method_5441(int slot) {
        // Removing a whole stack counts as the slot going empty, so taking the wand out of slot 0
        // clears the spells.
        class_1799 value = class_1262.method_5428(this.getItems(), slot);
        onSlotChanged(slot, class_1799.field_8037);
        return value;
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 result = class_1262.method_5430(this.getItems(), slot, amount);

        if (!result.method_7960()) {
            this.method_5431();
        }

        // Any partial removal is also reported as the slot going empty.
        onSlotChanged(slot, class_1799.field_8037);
        return result;
    }

    /**
     * Only slot 0 drives changes, and only once the entity is in a world. A wand with a tag
     * resizes to 1 plus maxSlots, which is 4 for maxSlots 3, and loads its spells. A wand without
     * a tag changes nothing, and any other item or an empty slot clears.
     */
    public void onSlotChanged(int slot, class_1799 newStack) {
        if (slot == 0 && field_11863 != null) {
            if (!newStack.method_7960()) {
                if (newStack.method_7909() instanceof WandItem wandItem) {
                    class_2487 nbt = newStack.method_7969();
                    if (nbt != null) {
                        setSlotCount(1 + wandItem.wandInfo.maxSlots);
                        InsertSpellsFromWand(newStack);
                    }
                } else {
                    ClearSpells();
                }
            } else {
                ClearSpells();
            }
        }
    }

    /**
     * Each viewer is given the stack on their cursor, or the slot-0 item if the cursor is empty;
     * whichever is given, both the cursor and slot 0 are then emptied, and the viewer's screen is
     * closed.
     */
    private void ClearSpells() {
        for (class_3222 viewer : new ArrayList<>(getViewers())) {
            class_1799 stackToGive = viewer.field_7512.method_34255();

            if (stackToGive.method_7960()) {
                stackToGive = inventory.get(0);
            }

            if (!stackToGive.method_7960()) {
                ItemGiver.TryGiveItemStack(viewer, stackToGive);

                viewer.field_7512.method_34254(class_1799.field_8037);
                inventory.set(0, class_1799.field_8037);
            }

            viewer.method_7346();
        }

        // No screen refresh is needed because every viewer was just closed.
        setSlotCountNoUIRefresh(1);
        method_5431();
    }

    /**
     * Spell i from the wand goes to slot i+1 with its remainingCasts copied into the item's NBT;
     * null entries leave their slot empty so positions stay aligned.
     */
    private void InsertSpellsFromWand(class_1799 stack) {
        List<SpellInstance> spells = WandItem.getSpellsFromWand(stack);
        // Spell slots left from a wand swapped in directly are emptied first.
        for (int i = 1; i < inventory.size(); i++) {
            inventory.set(i, class_1799.field_8037);
        }

        // The loop stops at whichever is shorter, the spell list or the slot count less one.
        for (int i = 0; i < getSlotCount()-1 && i < spells.size() && i+1 < getSlotCount(); i++) {
            if (spells.get(i) == null || spells.get(i).spell == null) {
                continue;
            }

            class_1799 spellStack = new class_1799(WizardryItems.GetSpellItem(spells.get(i).spell.getSpellInfo().id), 1);
            class_2487 nbt = spellStack.method_7948();
            nbt.method_10569("remainingCasts", spells.get(i).remainingCasts);
            spellStack.method_7980(nbt);
            // Setting through method_5447 runs the change check, but onSlotChanged reacts only to
            // slot 0, so this does not recurse.
            this.method_5447(i+1, spellStack);
        }
    }

    public void tick(class_1937 world, class_2338 pos, class_2680 state) {
        if (world == null) {
            return;
        }

        //If player can no longer access the table (they walked away) close them
        if (playerToClose != null) {
            playerToClose.method_7346();
            playerToClose.field_7498.method_37420();
            playerToClose = null;
        }

        // Each tick rebuilds the wand's Spells list from slot 1 onward, one entry per slot up to
        // maxSlots, with an empty compound for any slot without a spell item.
        class_1799 wandStack = inventory.get(0);

        if (wandStack.method_7909() instanceof WandItem wandItem) {
            class_2487 wandNbt = wandStack.method_7948();

            class_2499 spellList = new class_2499();

            // Populate the "Spells" tag with the current contents of the spell slots
            int firstSpellIndex = -1;
            // Both are indexes into the Spells list and stay -1 when no slot holds a spell; with
            // spells only in slots 2 and 4, first is 1 and last is 3.
            int lastSpellIndex = -1;
            int maxSpells = wandItem.wandInfo.maxSlots;

            for (int i = 0; i < maxSpells && i+1 < this.inventory.size(); i++) {
                class_1799 spellStack = this.inventory.get(i+1);
                class_2487 spellNbt = new class_2487();
                if (spellStack.method_7909() instanceof SpellItem spellItem) {
                    SpellInfo spellInfo = spellItem.getSpellInfo();

                    spellNbt.method_10582("id", spellInfo.id);
                    spellNbt.method_10569("remainingCasts", spellItem.getRemainingCasts(spellStack));

                    if (firstSpellIndex == -1) {
                        firstSpellIndex = i;
                    }

                    lastSpellIndex = i;
                }

                spellList.add(spellNbt);
            }

            wandNbt.method_10566("Spells", spellList);
            // The current spell index is reset to 0 on every tick.
            wandNbt.method_10569("current_spell_index", 0);
            wandNbt.method_10569("first_spell_index", firstSpellIndex);
            wandNbt.method_10569("last_spell_index", lastSpellIndex);
            wandStack.method_7980(wandNbt);
        }
    }
}
