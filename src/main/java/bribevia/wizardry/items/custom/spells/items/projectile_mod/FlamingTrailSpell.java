/*
 * Spreads fire from a spell projectile: Tick places fire at the projectile's block and, on a
 * server world, emits particles. A hit sets the struck entity burning, and a block hit places fire
 * on top of that block. Fire goes down only where the block state there passes the check, and
 * never while the modifier list holds the preserving projectile modifier.
 */
package bribevia.wizardry.items.custom.spells.items.projectile_mod;

import java.util.List;

import bribevia.wizardry.helpers.CustomFunctions;
import bribevia.wizardry.items.WizardryItems;
import bribevia.wizardry.items.custom.SpellInfo;
import bribevia.wizardry.items.custom.spells.SpellItem;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

/**
 * Leaves a trail of fire behind the projectile
 */
public class FlamingTrailSpell extends SpellItem {
    public FlamingTrailSpell(class_1792.class_1793 settings, SpellInfo spellInfo) {
        super(settings, spellInfo);
    }

    @Override
    public void Tick(class_1937 world, class_1297 entity, class_1309 caster, class_5819 random, MinecraftServer server,
            List<SpellItem> modifiers) {

        {
            // Takes the block the projectile occupies at this tick, so the fire follows its path.
            class_2338 blockPos = entity.method_24515();
            // place fire block at the projectile's current position
            if (world.method_8320(blockPos).method_45474()
                    && !modifiers.contains(WizardryItems.PRESERVING_PROJECTILE)) {
                world.method_8652(blockPos, class_2246.field_10036.method_34725(
                        class_2246.field_10036.method_9564()), 3);
            }

            // Particles are spawned only through a server world; on any other world this tick can
            // place fire alone. They appear 0.15 above the projectile's position.
            if (world instanceof class_3218 serverWorld) {
                CustomFunctions.SpawnParticles(serverWorld, class_2398.field_11240,
                        entity.method_19538().method_1031(0.0D, 0.15D, 0.0D),
                        new class_243(0.02D, 0.02D, 0.02D), 0.02F, 2);
            }
        }

    }

    @Override
    public boolean OnHitEntity(class_1937 world, class_1297 entity, class_1309 caster, class_1309 hitEntity, class_5819 random,
            MinecraftServer server, List<SpellItem> modifiers) {
        // set target on fire
        hitEntity.method_20803(60);
        // The base class decides the return value; the 60 above is a tick count, 3 seconds at 20
        // ticks a second.
        return super.OnHitEntity(world, entity, caster, hitEntity, random, server, modifiers);
    }

    @Override
    public void OnHitBlock(class_1937 world, class_1297 entity, class_1309 caster, class_2338 hitBlockPos, class_5819 random, MinecraftServer server, List<SpellItem> modifiers) {
        // Offsets the hit by +1 on y: a hit at (10, 64, 5) tries fire at (10, 65, 5), under the
        // same preserving guard as Tick.
        class_2338 blockPos = hitBlockPos.method_10069(0, 1, 0);
        // place fire block one block above the one that it is hitting
        if (world.method_8320(blockPos).method_45474()
                && !modifiers.contains(WizardryItems.PRESERVING_PROJECTILE)) {
            world.method_8652(blockPos, class_2246.field_10036.method_34725(
                    class_2246.field_10036.method_9564()), 3);
        }
    }
}
