/*
 * Fires a short-lived projectile that does no damage, and moves the caster to where it ends up
 * when it expires. Cast jitters the aim, sets speed base 1, lifetime base 8 and gravity 0.01, then
 * registers the MagicProjectileEntity. OnExpire gets that entity back and picks a landing spot
 * either 1.35 below or 0.1 above the projectile. It moves the caster only if the chosen block is
 * not solid. On landing it adds a small push along the caster's facing, drops any downward
 * velocity and reduces field_6017. CastDuplicate defers to the shared duplicate helper with the
 * same item, particle, zero damage and lifetime 8.
 */
package bribevia.wizardry.items.custom.spells.items.projectile;

import java.util.List;

import bribevia.wizardry.entities.spells.MagicProjectileEntity;
import bribevia.wizardry.helpers.ProjectileSpellHelper;
import bribevia.wizardry.items.custom.SpellInfo;
import bribevia.wizardry.items.custom.spells.SpellItem;
import bribevia.wizardry.sounds.WizardrySounds;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

public class TeleportBoltSpell extends SpellItem {

    public TeleportBoltSpell(class_1792.class_1793 settings, SpellInfo spellInfo) {
        super(settings, spellInfo);
    }

    @Override
    public void Cast(class_1937 world, class_1309 caster, class_5819 random, MinecraftServer server, class_243 castPos,
            float castPitch, float castYaw, float spread, List<SpellItem> modifiers, boolean triggerCast) {
        float speed = ProjectileSpellHelper.getProjectileSpeed(1, modifiers);
        int lifetime = ProjectileSpellHelper.getProjectileLifetime(8, modifiers);

        world.method_8396(null, class_2338.method_49638(castPos), WizardrySounds.CAST_PROJECTILE, class_3419.field_15248, 0.25f, 2f);

        // With random factor r, the offset is r*spread - spread/2, so r=0 gives -spread/2 and r=1
        // gives +spread/2. For spread 10 the pitch shifts by between -5 and +5.
        castPitch += random.method_43057() * spread - (spread / 2f);
        // Yaw takes a separate draw, so pitch and yaw jitter independently.
        castYaw += random.method_43057() * spread - (spread / 2f);
        MagicProjectileEntity projectile = new MagicProjectileEntity(caster, world, castPos, lifetime);
        ProjectileSpellHelper.setVelocity(projectile, castPitch, castYaw, 0, speed, 0);
        projectile.method_7432(caster);
        projectile.method_16940(new class_1799(class_1802.field_37541, 1));
        projectile.setParticleCommand("minecraft:dust 0.85 0.75 0.9 1.2");
        // Zero hit damage: the bolt only carries the teleport, which happens in OnExpire.
        projectile.setHitDamage(0);
        projectile.setModifiers(modifiers);
        projectile.setDuplicate(false);
        projectile.setGravity(0.01f);
        projectile.setSpellItem(this);
        // Records whether this cast came from a trigger, so the entity can carry that flag.
        projectile.triggerSpawned = triggerCast;

        world.method_8649(projectile);
    }

    @Override
    public void OnExpire(class_1937 world, class_1297 entity, class_1309 caster, class_5819 random, MinecraftServer server,
            List<SpellItem> modifiers) {
        // Only a MagicProjectileEntity whose method_24921 is non-null leads to a teleport; any
        // other entity makes this a no-op.
        if (entity instanceof MagicProjectileEntity projectile) {
            if (projectile.method_24921() != null) {
                // First choice is 1.35 below the projectile. For example, a projectile at
                // field_6036 = 70.0 tries 68.65.
                class_243 teleportPos = new class_243(projectile.field_6014, projectile.field_6036 - 1.35f, projectile.field_5969);

                // Solid block at lowered position, use projectile position
                if (world.method_8320(class_2338.method_49638(teleportPos)).method_51367()) {
                    // Fallback when the lower block is solid: with field_6036 = 70.0 this becomes
                    // 70.1. If that block is solid too, the check below skips the teleport.
                    teleportPos = new class_243(projectile.field_6014, projectile.field_6036 + 0.1f, projectile.field_5969);
                }

                // If we fail either check stop
                if (!world.method_8320(class_2338.method_49638(teleportPos)).method_51367()) {
                    // Actually teleport
                    class_3222 serverPlayer = (class_3222) caster;
                    // Reaching here requires caster to be a class_3222, because the cast on the
                    // line above fails for any other class_1309.
                    class_243 facing = serverPlayer.method_5720();
                    // The push along the facing is 0.2 when method_5624 is true and 0.1 otherwise.
                    // Only the facing's x and z are used, so the push is horizontal.
                    double horizontalBoost = serverPlayer.method_5624() ? 0.2 : 0.1;
                    class_243 horizontalVel = new class_243(facing.field_1352 * horizontalBoost, 0, facing.field_1350 * horizontalBoost);

                    class_243 vel = serverPlayer.method_18798();
                    // Downward speed is clamped to zero. For example, vel (0.3, -0.8, 0) with
                    // facing (1, 0, 0) and boost 0.1 becomes (0.4, 0, 0).
                    vel = new class_243(vel.field_1352 + horizontalVel.field_1352, Math.max(0, vel.field_1351), vel.field_1350 + horizontalVel.field_1350);

                    // The position is set before the velocity, so the new velocity applies from
                    // the destination.
                    serverPlayer.method_20620(teleportPos.field_1352, teleportPos.field_1351, teleportPos.field_1350);
                    serverPlayer.method_18799(vel);
                    serverPlayer.field_6037 = true;
                    // field_6017 is scaled by 0.75 and then capped at 12. For example, 20 becomes
                    // 15 and then 12, while 8 becomes 6.
                    serverPlayer.field_6017 *= 0.75f;
                    serverPlayer.field_6017 = Math.min(serverPlayer.field_6017, 12);

                    // The sound plays at the destination, not where the caster left.
                    world.method_8396(null, class_2338.method_49638(teleportPos), class_3417.field_14879, class_3419.field_15248, 0.5f, 2f);
                }
            }
        }
    }

    @Override
    public void CastDuplicate(class_1937 world, class_1297 entity, class_1309 caster, class_5819 random, MinecraftServer server,
            class_243 castPos, float castPitch, float castYaw, float spread, List<SpellItem> modifiers) {
        // Damage 0, the same particle text and base lifetime 8 match what Cast uses.
        ProjectileSpellHelper.CastProjectileDuplicate(world, caster, server, class_1802.field_37541, this, 0,
                "minecraft:dust 0.85 0.75 0.9 1.2", castPos, castPitch, castYaw, 8, modifiers);
    }
}
