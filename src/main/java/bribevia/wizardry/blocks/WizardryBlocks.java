/*
 * Declares the mod's blocks as static constants, each built with settings copied from an existing
 * block. At class initialization each is registered under wizardry:<name> together with a block
 * item of the same id. Fields initialize top to bottom, so a block that refers to another constant
 * must come after it. registerBlock also puts the item into WizardryItems.WIZARDRY_ITEM_LIST,
 * while the unlisted and placeholder helpers register the item without listing it.
 */
package bribevia.wizardry.blocks;

import bribevia.wizardry.Wizardry;
import bribevia.wizardry.blocks.custom.MagicGround;
import bribevia.wizardry.blocks.custom.PedestalPlaceholder;
import bribevia.wizardry.blocks.custom.WandGenerationStats;
import bribevia.wizardry.blocks.custom.WandPedestalBlock;
import bribevia.wizardry.blocks.custom.WandRechargingStationBlock;
import bribevia.wizardry.blocks.custom.WandbuildingTableBlock;
import bribevia.wizardry.blocks.custom.WizardBossSpawner;
import bribevia.wizardry.blocks.custom.exploding_fungus.BlueExplodingFungus;
import bribevia.wizardry.blocks.custom.exploding_fungus.BlueExplodingFungusStem;
import bribevia.wizardry.items.WizardryItems;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2482;
import net.minecraft.class_2510;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class WizardryBlocks {

    //Table and pedestals
    public static final class_2248 WANDBUILDING_TABLE = registerBlock("wandbuilding_table",
            new WandbuildingTableBlock(FabricBlockSettings.copyOf(class_2246.field_10340).nonOpaque()));
    public static final class_2248 WAND_PEDESTAL = registerBlock("wand_pedestal",
            new WandPedestalBlock(FabricBlockSettings.copyOf(class_2246.field_10340).nonOpaque()));
    public static final class_2248 WAND_RECHARGING_STATION = registerBlock("wand_recharging_station",
            new WandRechargingStationBlock(FabricBlockSettings.copyOf(class_2246.field_10340).nonOpaque()));

    //Material blocks
    public static final class_2248 MAGIC_GROUND = registerUnlistedBlock("magic_ground",
            new MagicGround(FabricBlockSettings.copyOf(class_2246.field_27159).nonOpaque().replaceable().hardness(0.75F).blockVision(class_2246::method_26122).suffocates(class_2246::method_26122).luminance(4)));
    /**
     * The rock and ground blocks share identical settings and differ only in their ids.
     */
    public static final class_2248 STRANGE_ROCK = registerBlock("strange_rock",
            new class_2248(FabricBlockSettings.copyOf(class_2246.field_10471)));
    public static final class_2248 STRANGE_GROUND = registerBlock("strange_ground",
            new class_2248(FabricBlockSettings.copyOf(class_2246.field_10471)));

    //Material blocks
    public static final class_2248 STRANGE_BRICKWORK = registerBlock("strange_brickwork",
            new class_2248(FabricBlockSettings.copyOf(class_2246.field_10462)));
    /**
     * The stairs take STRANGE_BRICKWORK's default state, so this field must stay below
     * STRANGE_BRICKWORK; placed above, that constant would still be null here. The stairs and slab
     * copy their settings from a different base block than the brickwork itself.
     */
    public static final class_2248 STRANGE_BRICKWORK_STAIRS = registerBlock("strange_brickwork_stairs",
            new class_2510(WizardryBlocks.STRANGE_BRICKWORK.method_9564(), FabricBlockSettings.copyOf(class_2246.field_10012)));
    public static final class_2248 STRANGE_BRICKWORK_SLAB = registerBlock("strange_brickwork_slab",
            new class_2482(FabricBlockSettings.copyOf(class_2246.field_10012)));

    //Functional blocks
    public static final class_2248 EXPLODING_FUNGUS = registerBlock("exploding_fungus", new BlueExplodingFungus(FabricBlockSettings.copyOf(class_2246.field_10580)));
    /**
     * Wizardry.onInitialize registers flammability for this stem and the fungus above.
     */
    public static final class_2248 EXPLODING_FUNGUS_STEM = registerBlock("exploding_fungus_stem", new BlueExplodingFungusStem(FabricBlockSettings.copyOf(class_2246.field_10556)));

    //Placeholders and spawners
    public static final class_2248 WAND_PEDESTAL_COMMON_PLACEHOLDER = registerPedestalPlaceholder("wand_pedestal_common_placeholder", new PedestalPlaceholder(FabricBlockSettings.copyOf(class_2246.field_9987), new WandGenerationStats(3, 8, 2, 5, 999, false)));
    /**
     * Across the three placeholder tiers the first four WandGenerationStats arguments rise from
     * common to rare (3, 8, 2, 5 up to 8, 21, 4, 9). All three pass 999, and only rare passes
     * true.
     */
    public static final class_2248 WAND_PEDESTAL_UNCOMMON_PLACEHOLDER = registerPedestalPlaceholder("wand_pedestal_uncommon_placeholder", new PedestalPlaceholder(FabricBlockSettings.copyOf(class_2246.field_9987), new WandGenerationStats(6, 14, 3, 7, 999, false)));
    public static final class_2248 WAND_PEDESTAL_RARE_PLACEHOLDER = registerPedestalPlaceholder("wand_pedestal_rare_placeholder", new PedestalPlaceholder(FabricBlockSettings.copyOf(class_2246.field_9987), new WandGenerationStats(8, 21, 4, 9, 999, true)));
    /**
     * Like MAGIC_GROUND and the placeholders, the boss spawner gets a block item that stays out of
     * the item list.
     */
    public static final class_2248 WIZARD_BOSS_SPAWNER = registerUnlistedBlock("wizard_boss_spawner", new WizardBossSpawner(FabricBlockSettings.copyOf(class_2246.field_9987)));

    /**
     * Helper method for registering blocks
     */
    private static class_2248 registerBlock(String name, class_2248 block) {
        // The item is registered first and holds the block object itself; then the block goes into
        // the block registry under the same id. Item and block live in separate registries, so
        // sharing the id does not clash.
        registerBlockItem(name, block, true);
        return class_2378.method_10230(class_7923.field_41175, new class_2960(Wizardry.MOD_ID, name), block);
    }

    /**
     * Helper method for registering blocks that aren't added to the item group
     */
    private static class_2248 registerUnlistedBlock(String name, class_2248 block) {
        registerBlockItem(name, block, false);
        return class_2378.method_10230(class_7923.field_41175, new class_2960(Wizardry.MOD_ID, name), block);
    }

    /**
     * Helper method for registering blocks that aren't added to the item group
     */
    private static class_2248 registerPedestalPlaceholder(String name, PedestalPlaceholder block) {
        // Same steps as registerUnlistedBlock; the narrower parameter type only stops other block
        // classes being passed here.
        registerBlockItem(name, block, false);
        return class_2378.method_10230(class_7923.field_41175, new class_2960(Wizardry.MOD_ID, name), block);
    }

    /**
     * Helper method for registering block items
     */
    private static class_1792 registerBlockItem(String name, class_2248 block, boolean addToList) {
        // Each block item is built with default item settings.
        class_1792 blockItem = class_2378.method_10230(class_7923.field_41178, new class_2960(Wizardry.MOD_ID, name),
                new class_1747(block, new FabricItemSettings()));

        // Only registerBlock passes true, so only blocks registered through it appear in the list.
        if(addToList) {
            WizardryItems.WIZARDRY_ITEM_LIST.add(blockItem);
        }

        return blockItem;
    }


}
