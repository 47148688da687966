/*
 * Fires three damaging bolts fanned out sideways from one aim. Cast scales base speed 1.5 and base
 * lifetime 100 with the modifiers and plays the common cast sound. It applies one random pitch and
 * yaw jitter, then spawns the bolts at yaw offsets of -8, 0 and +8 degrees. Each bolt deals 2
 * damage, carries the modifiers and trigger flag, and is not a duplicate. CastDuplicate instead
 * calls the shared helper with damage 2 and base lifetime 80.
 */
package bribevia.wizardry.items.custom.spells.items.projectile;

import java.util.List;

import bribevia.wizardry.entities.spells.MagicProjectileEntity;
import bribevia.wizardry.helpers.ProjectileSpellHelper;
import bribevia.wizardry.items.custom.SpellInfo;
import bribevia.wizardry.items.custom.spells.SpellItem;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

public class TriplicateBoltSpell extends SpellItem {

    public TriplicateBoltSpell(class_1792.class_1793 settings, SpellInfo spellInfo) {
        super(settings, spellInfo);
    }

    @Override
    public String[] GetAdditionalTooltips() {
        return new String[]{"Damage: 2"};
    }

    @Override
    public void Cast(class_1937 world, class_1309 caster, class_5819 random, MinecraftServer server, class_243 castPos,
            float castPitch, float castYaw, float spread, List<SpellItem> modifiers, boolean triggerCast) {
        float speed = ProjectileSpellHelper.getProjectileSpeed(1.5F, modifiers);
        int lifetime = ProjectileSpellHelper.getProjectileLifetime(100, modifiers);

        // Play sounds
        ProjectileSpellHelper.PlayCastSound(world, castPos);

        // The jitter is drawn once, before the loop, so all three bolts shift together and the fan
        // keeps even spacing.
        castPitch += random.method_43057() * spread - (spread / 2f);
        castYaw += random.method_43057() * spread - (spread / 2f);

        // Three projectiles fanned out by yaw
        for (int i = -1; i < 2; i++) {
            MagicProjectileEntity projectile = new MagicProjectileEntity(caster, world, castPos, lifetime);
            // i runs -1, 0, 1, so a yaw of 30 gives bolts at 22, 30 and 38.
            ProjectileSpellHelper.setVelocity(projectile, castPitch, castYaw + (i * 8), 0, speed, 0);
            projectile.method_7432(caster);
            projectile.method_16940(new class_1799(class_1802.field_8418, 1));
            projectile.setParticleCommand("minecraft:block minecraft:lime_concrete_powder");
            projectile.setHitDamage(2);
            projectile.setModifiers(modifiers);
            // Each bolt stays a non-duplicate, so duplicator modifiers can copy any of the three.
            projectile.setDuplicate(false);
            projectile.setSpellItem(this);
            projectile.triggerSpawned = triggerCast;

            world.method_8649(projectile);
        }
    }

    @Override
    public void CastDuplicate(class_1937 world, class_1297 entity, class_1309 caster, class_5819 random, MinecraftServer server,
            class_243 castPos, float castPitch, float castYaw, float spread, List<SpellItem> modifiers) {
        // Duplicates use base lifetime 80, while Cast uses 100.
        ProjectileSpellHelper.CastProjectileDuplicate(world, caster, server, class_1802.field_8418, this, 2,
                "minecraft:block minecraft:lime_concrete_powder", castPos, castPitch, castYaw, 80, modifiers);
    }
}
