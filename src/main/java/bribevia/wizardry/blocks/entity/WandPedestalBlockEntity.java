/*
 * Holds one wand stack for a pedestal, saved as a compound with a registry id and the stack's tag,
 * and kept in step with the block's IS_EMPTY property. setWand and clearWand change the stack and
 * the property together and push a block update, and the dirty-marking override also sends one so
 * clients redraw the wand. Initial chunk data and update packets carry the full saved NBT. Reading
 * rebuilds the stack from the id and falls back to an empty stack for the "empty" marker, unknown
 * ids or a missing tag.
 */
package bribevia.wizardry.blocks.entity;

import bribevia.wizardry.blocks.custom.WandPedestalBlock;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;

public class WandPedestalBlockEntity extends class_2586 {
    /**
     * Starts as the empty stack, so a fresh pedestal saves the "empty" marker.
     */
    private class_1799 wand = class_1799.field_8037;

    public WandPedestalBlockEntity(class_2338 pos, class_2680 state) {
        super(WizardryBlockEntities.WAND_PEDESTAL_BLOCK_ENTITY, pos, state);
    }

    @Override
    protected void method_11007(class_2487 nbt) {
        super.method_11007(nbt);

        if (!wand.method_7960()) {
            // The id is written as the full namespaced string, which the read side parses back
            // into an identifier.
            class_2960 wandId = class_7923.field_41178.method_10221(wand.method_7909());
            class_2487 wandData = wand.method_7969();
            class_2487 wandAsNbt = new class_2487();
            wandAsNbt.method_10582("id", wandId.toString());
            wandAsNbt.method_10566("data", wandData);
            nbt.method_10566("wand", wandAsNbt);
        } else {
            // The empty case still writes a "wand" compound, so a later read finds the marker
            // instead of a missing tag.
            class_2487 wandAsNbt = new class_2487();
            wandAsNbt.method_10582("id", "empty");
            wandAsNbt.method_10566("data", new class_2487());
            nbt.method_10566("wand", wandAsNbt);
        }
    }

    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);

        // 10 is the NBT compound type
        if (nbt.method_10573("wand", 10)) {
            class_2487 wandAsNbt = nbt.method_10562("wand");
            String idString = wandAsNbt.method_10558("id");

            // Three fallbacks below all end in an empty stack: the "empty" marker, an id not in
            // the item registry, and no "wand" compound at all.
            if (!idString.equals("empty")) {
                class_2960 id = new class_2960(idString);

                if (class_7923.field_41178.method_10250(id)) {
                    class_1792 item = class_7923.field_41178.method_10223(id);
                    wand = new class_1799(item);
                    class_2487 wandData = wandAsNbt.method_10562("data");

                    // An empty data compound is not applied, leaving the new stack with its
                    // default tag.
                    if (!wandData.method_33133()) {
                        wand.method_7980(wandData);
                    }

                    loadWand(this, field_11867, wand);
                } else {
                    loadWand(this, field_11867, class_1799.field_8037);
                }
            } else {
                loadWand(this, field_11867, class_1799.field_8037);
            }
        } else {
            loadWand(this, field_11867, class_1799.field_8037);
        }
    }

    /**
     * Takes the position but only assigns the stack.
     */
    private static void loadWand(WandPedestalBlockEntity entity, class_2338 pos, class_1799 wandStack) {
        entity.wand = wandStack;
    }

    @Override
    public class_2487 method_16887() {
        // Returns the same NBT as a full save, so clients receive the wand when the chunk loads.
        return method_38244();
    }

    @Nullable
    public class_2596<class_2602> method_38235() {
        // Update packets built from this entity carry that same NBT, which is how setWand and
        // clearWand changes reach clients.
        return class_2622.method_38585(this);
    }

    @Override
    public void method_5431() {
        super.method_5431();

        //Notify nearby clients so the rendered wand stays in sync
        if (field_11863 != null && !field_11863.field_9236) {
            this.field_11863.method_8413(this.field_11867, method_11010(), method_11010(), 3);
        }
    }

    public class_1799 getWand() {
        return this.wand;
    }

    public void setWand(class_1799 stack) {
        // The world must already be set; the stack and the IS_EMPTY flag change within this one
        // call.
        class_2680 newState = field_11863.method_8320(field_11867).method_11657(WandPedestalBlock.IS_EMPTY, false);
        this.wand = stack;
        this.field_11863.method_8501(field_11867, newState);
        // Both states given here are the freshly set one, so this call serves to push the change
        // to clients and neighbours.
        field_11863.method_8413(field_11867, field_11863.method_8320(field_11867), newState, 3);
    }

    public void clearWand() {
        // Mirror of setWand that sets IS_EMPTY to true and stores the empty stack.
        class_2680 newState = field_11863.method_8320(field_11867).method_11657(WandPedestalBlock.IS_EMPTY, true);
        this.wand = class_1799.field_8037;
        this.field_11863.method_8501(field_11867, newState);
        field_11863.method_8413(field_11867, field_11863.method_8320(field_11867), newState, 3);
    }
}
