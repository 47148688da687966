/*
 * Creates and registers five block entity types under the "wizardry" namespace. Each is a static
 * final field whose initializer builds the type with Fabric's builder from a constructor reference
 * and the block or blocks allowed to hold it. Registration happens while the class initializes, so
 * every type, and the WizardryBlocks fields it reads, is set up the first time this class is
 * touched. registerBlockEntities only logs; calling it is what fixes when that initialization
 * runs.
 */
package bribevia.wizardry.blocks.entity;

import bribevia.wizardry.Wizardry;
import bribevia.wizardry.blocks.WizardryBlocks;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class WizardryBlockEntities {
    /**
     * The second argument is the registry id, and the builder ties the type to WANDBUILDING_TABLE
     * so only that block may carry this entity.
     */
    public static final class_2591<WandbuildingTableBlockEntity> WANDBUILDING_TABLE_BLOCK_ENTITY = class_2378.method_10230(
            class_7923.field_41181,
            new class_2960("wizardry", "wandbuilding_table_block_entity"),
            FabricBlockEntityTypeBuilder.create(WandbuildingTableBlockEntity::new,
                    WizardryBlocks.WANDBUILDING_TABLE).build());

    public static final class_2591<WandPedestalBlockEntity> WAND_PEDESTAL_BLOCK_ENTITY = class_2378.method_10230(
            class_7923.field_41181,
            new class_2960("wizardry", "wand_pedestal_block_entity"),
            FabricBlockEntityTypeBuilder.create(WandPedestalBlockEntity::new,
                    WizardryBlocks.WAND_PEDESTAL).build());

    public static final class_2591<WandRechargingStationBlockEntity> WAND_RECHARGING_STATION_BLOCK_ENTITY = class_2378.method_10230(
            class_7923.field_41181,
            new class_2960("wizardry", "wand_recharging_station_block_entity"),
            FabricBlockEntityTypeBuilder.create(WandRechargingStationBlockEntity::new,
                    WizardryBlocks.WAND_RECHARGING_STATION).build());

    /**
     * One type serves all three placeholder blocks (common, uncommon, rare), so a
     * PedestalPlaceholderBlockEntity is valid on any of them under one shared id.
     */
    public static final class_2591<PedestalPlaceholderBlockEntity> PEDESTAL_PLACEHOLDER_BLOCK_ENTITY = class_2378.method_10230(
            class_7923.field_41181,
            new class_2960("wizardry", "pedestal_placeholder_block_entity"),
            FabricBlockEntityTypeBuilder.create(PedestalPlaceholderBlockEntity::new,
                    WizardryBlocks.WAND_PEDESTAL_COMMON_PLACEHOLDER, WizardryBlocks.WAND_PEDESTAL_UNCOMMON_PLACEHOLDER, WizardryBlocks.WAND_PEDESTAL_RARE_PLACEHOLDER)
                    .build());

    public static final class_2591<WizardBossSpawnerBlockEntity> WIZARD_BOSS_SPAWNER_BLOCK_ENTITY = class_2378.method_10230(
            class_7923.field_41181,
            new class_2960("wizardry", "wizard_boss_spawner_block_entity"),
            FabricBlockEntityTypeBuilder.create(WizardBossSpawnerBlockEntity::new,
                    WizardryBlocks.WIZARD_BOSS_SPAWNER).build());

    /**
     * The body is only a log line; invoking any static method loads the class and runs the field
     * initializers above, so calling this early at startup fixes the registration order.
     */
    public static void registerBlockEntities() {
        Wizardry.LOGGER.info("Registering block entities for wizardry");
    }
}
