/*
 * Turns a placeholder block into a filled wand pedestal on its first server tick. It swaps in the
 * pedestal block marked not empty, then builds a random wand from the placeholder's
 * WandGenerationStats and stores it in the new pedestal's block entity. The swap replaces this
 * block entity, so the placeholder branch runs once per placeholder.
 */
package bribevia.wizardry.blocks.entity;

import bribevia.wizardry.blocks.WizardryBlocks;
import bribevia.wizardry.blocks.custom.PedestalPlaceholder;
import bribevia.wizardry.blocks.custom.WandGenerationStats;
import bribevia.wizardry.blocks.custom.WandPedestalBlock;
import bribevia.wizardry.helpers.WandSelector;

import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class PedestalPlaceholderBlockEntity extends class_2586 {
    public PedestalPlaceholderBlockEntity(class_2338 pos, class_2680 state) {
        super(WizardryBlockEntities.PEDESTAL_PLACEHOLDER_BLOCK_ENTITY, pos, state);
    }

    public void tick(class_1937 world, class_2338 pos, class_2680 state) {
        if (!world.field_9236) {
            class_2248 block = state.method_26204();

            if (block instanceof PedestalPlaceholder pedestalPlaceholder) {
                //Set block to normal wand pedestal
                world.method_8652(pos, WizardryBlocks.WAND_PEDESTAL.method_9564().method_11657(WandPedestalBlock.IS_EMPTY, false), 3);

                //Populate with a new wand based on the placeholder's generation stats
                class_2586 blockEntity = world.method_8321(pos);

                // The lookup comes after the swap so it finds the pedestal's block entity; if none
                // is there, the pedestal keeps no wand although it is flagged not empty.
                if (blockEntity instanceof WandPedestalBlockEntity pedestalBlockEntity) {
                    WandGenerationStats wandGenerationStats = pedestalPlaceholder.getWandGenerationStats();
                    // The minimum spell weight is fixed at 0; only the maximum comes from the
                    // stats.
                    int minSpellWeight = 0;
                    class_1799 wand = WandSelector.createRandomWand(
                            wandGenerationStats.minWandLevel, wandGenerationStats.maxWandLevel,
                            wandGenerationStats.minSpellCount, wandGenerationStats.maxSpellCount,
                            minSpellWeight, wandGenerationStats.maxSpellWeight, wandGenerationStats.spawnsEndSpells);
                    pedestalBlockEntity.setWand(wand);

                    //Update world block entity for client
                    pedestalBlockEntity.method_5431();
                    // The old placeholder state is passed as the previous state, and flag 3
                    // updates neighbours and sends the change to clients.
                    world.method_8413(pos, state, world.method_8320(pos), 3);
                }
            }
        }
    }
}
