/*
 * Builds the mod's entity types as static fields: magic projectiles, a portal, spell TNT and
 * falling blocks, the boss and the mushroom mob. Building a type does not register it.
 * registerEntities must run to register all seven under "wizardry" ids and then attach the
 * mushroom's natural spawn rule. Every type uses the same spawn group except the mushroom, which
 * uses a different one. Hitbox sizes, and for some types tracking range and update rate, are set
 * in each builder chain.
 */
package bribevia.wizardry.entities;

import bribevia.wizardry.entities.spells.MagicProjectileEntity;
import bribevia.wizardry.entities.spells.MagicProjectileEntityWithTrigger;
import bribevia.wizardry.entities.spells.OminousPortalEntity;
import bribevia.wizardry.entities.spells.SpellFallingBlockEntity;
import bribevia.wizardry.entities.spells.SpellTntEntity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_2378;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

public class WizardryEntities {
    //Projectile Spells
    public static final class_1299<MagicProjectileEntity> MAGIC_PROJECTILE = FabricEntityTypeBuilder
            .create(class_1311.field_17715, MagicProjectileEntity::new)
            .dimensions(class_4048.method_18385(0.1f, 0.1f))
            .trackRangeChunks(8).build();

    /**
     * Same 0.1 hitbox and 8-chunk tracking range as the plain projectile.
     */
    public static final class_1299<MagicProjectileEntityWithTrigger> MAGIC_PROJECTILE_W_TRIGGER = FabricEntityTypeBuilder
            .create(class_1311.field_17715, MagicProjectileEntityWithTrigger::new)
            .dimensions(class_4048.method_18385(0.1f, 0.1f))
            .trackRangeChunks(8).build();

    //Miscellaneous
    public static final class_1299<OminousPortalEntity> OMINOUS_PORTAL_ENTITY = FabricEntityTypeBuilder
            .create(class_1311.field_17715, OminousPortalEntity::new).build();

    //Blocks
    public static final class_1299<SpellTntEntity> SPELL_TNT = FabricEntityTypeBuilder
            .create(class_1311.field_17715, SpellTntEntity::new)
            .dimensions(class_4048.method_18385(0.98F, 0.98F))
            .trackRangeChunks(32)
            .trackedUpdateRate(5)
            .build();

    /**
     * Same 0.98 block-sized box and 5-tick update rate as spell TNT, but half its tracking range,
     * 16 chunks instead of 32.
     */
    public static final class_1299<SpellFallingBlockEntity> SPELL_FALLING_BLOCK = FabricEntityTypeBuilder
            .create(class_1311.field_17715, SpellFallingBlockEntity::new)
            .dimensions(class_4048.method_18385(0.98F, 0.98F))
            .trackRangeChunks(16)
            .trackedUpdateRate(5)
            .build();

    //Bosses
    public static final class_1299<WizardBossEntity> FORGOTTEN_MAGE_ENTITY = FabricEntityTypeBuilder
            .create(class_1311.field_17715, WizardBossEntity::new)
            .dimensions(class_4048.method_18385(2.5f, 8.0f)).build();

    //Mobs
    public static final class_1299<ExplodingMushroomEntity> EXPLODING_MUSHROOM_ENTITY = FabricEntityTypeBuilder
            .create(class_1311.field_6302, ExplodingMushroomEntity::new)
            .dimensions(class_4048.method_18385(0.5f, 0.85f)).build();

    /**
     * Registers each type under its id; some ids differ from the field names, for example the boss
     * type is registered as "forgotten_mage".
     */
    public static void registerEntities() {
        class_2378.method_10230(class_7923.field_41177, new class_2960("wizardry", "magic_projectile"), MAGIC_PROJECTILE);
        class_2378.method_10230(class_7923.field_41177, new class_2960("wizardry", "magic_projectile_with_trigger"), MAGIC_PROJECTILE_W_TRIGGER);
        class_2378.method_10230(class_7923.field_41177, new class_2960("wizardry", "ominous_portal"), OMINOUS_PORTAL_ENTITY);
        class_2378.method_10230(class_7923.field_41177, new class_2960("wizardry", "spell_tnt"), SPELL_TNT);
        class_2378.method_10230(class_7923.field_41177, new class_2960("wizardry", "spell_falling_block"), SPELL_FALLING_BLOCK);
        class_2378.method_10230(class_7923.field_41177, new class_2960("wizardry", "forgotten_mage"), FORGOTTEN_MAGE_ENTITY);
        class_2378.method_10230(class_7923.field_41177, new class_2960("wizardry", "exploding_mushroom_entity"), EXPLODING_MUSHROOM_ENTITY);

        // The spawn restriction is added only after the type is registered; it sets a ground
        // placement and a heightmap type and uses ExplodingMushroomEntity.canSpawn as the check.
        class_1317.method_20637(EXPLODING_MUSHROOM_ENTITY, class_1317.class_1319.field_6317, class_2902.class_2903.field_13194, ExplodingMushroomEntity::canSpawn);
    }
}
