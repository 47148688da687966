/*
 * Spawner block entity that, on its first server tick, replaces its block with air and spawns a
 * wizard boss at the block centre, recording that position as the boss's spawn position. The
 * boss's base max health grows with horizontal distance from the world origin, and the distance
 * and health are sent as a message through the server.
 */
package bribevia.wizardry.blocks.entity;

import bribevia.wizardry.blocks.custom.WizardBossSpawner;
import bribevia.wizardry.entities.WizardBossEntity;
import bribevia.wizardry.entities.WizardryEntities;

import net.minecraft.class_1324;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_5134;

public class WizardBossSpawnerBlockEntity extends class_2586 {
    /**
     * Base health used anywhere under 1200 blocks from the origin.
     */
    public static final int BASE_MAX_HEALTH = 500;

    public WizardBossSpawnerBlockEntity(class_2338 pos, class_2680 state) {
        super(WizardryBlockEntities.WIZARD_BOSS_SPAWNER_BLOCK_ENTITY, pos, state);
    }

    public void tick(class_1937 world, class_2338 pos, class_2680 state) {
        if (!world.field_9236) {
            class_2248 block = state.method_26204();

            if (block instanceof WizardBossSpawner wizardBossSpawner) {
                //Set block to air
                world.method_8652(pos, class_2246.field_10124.method_9564(), 3);

                //Place the Wizard boss
                WizardBossEntity entity = new WizardBossEntity(WizardryEntities.FORGOTTEN_MAGE_ENTITY, world);
                entity.method_33574(pos.method_46558());
                entity.setSpawnPosition(pos);


                //Scale up hp as you get farther from spawn
                double x = entity.method_23317();
                double z = entity.method_23321();

                double distance = Math.sqrt((x * x) + (z * z));
                // Adds 60 per full 200 blocks past 1000 and never less than 0: at 1500 blocks
                // floor(2.5) is 2, giving 620, while anything under 1200 stays at 500.
                double newBaseValue = BASE_MAX_HEALTH + Math.max(Math.floor((distance - 1000) / 200) * 60, 0);

                class_1324 maxHealth = entity.method_5996(class_5134.field_23716);

                // Health is set only when the base changes, and current health is raised to match
                // so the boss spawns at full health.
                if (maxHealth != null && maxHealth.method_6201() != newBaseValue) {
                    maxHealth.method_6192(newBaseValue);
                    world.method_8503().method_43496(class_2561.method_43470("Boss Distance To Spawn: " + distance + "   -   Boss Health: " + newBaseValue));
                    entity.method_6033((float) newBaseValue);
                }

                world.method_8649(entity);
            }
        }
    }
}
