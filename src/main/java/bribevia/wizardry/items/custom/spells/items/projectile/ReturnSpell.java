/*
 * Casts a nearly motionless marker projectile and teleports the caster to it when it expires. On a
 * server world, Cast spawns the marker with zero damage and no gravity and force-loads the chunk
 * holding the cast point. It schedules the release of that chunk one tick after the lifetime ends.
 * OnExpire moves the caster to the marker's last position, trying a spot below it first and one
 * just above it if the first is inside a solid block, and gives the caster some forward momentum.
 * CastDuplicate spawns a shorter-lived copy through ProjectileSpellHelper and forces no chunk.
 */
package bribevia.wizardry.items.custom.spells.items.projectile;

import java.util.List;

import bribevia.wizardry.Wizardry;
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
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

public class ReturnSpell extends SpellItem {
    public ReturnSpell(class_1792.class_1793 settings, SpellInfo spellInfo) {
        super(settings, spellInfo);
    }

    @Override
    public void Cast(class_1937 world, class_1309 caster, class_5819 random, MinecraftServer server,
            class_243 castPos, float castPitch, float castYaw, float spread, List<SpellItem> modifiers, boolean triggerCast) {
        // Base speed 0.01 keeps the marker close to where it was cast, so the teleport target is
        // near the cast point, nudged slightly along the aim.
        float speed = ProjectileSpellHelper.getProjectileSpeed(0.01f, modifiers);
        int lifetime = ProjectileSpellHelper.getProjectileLifetime(100, modifiers);

        world.method_8396(null, class_2338.method_49638(castPos), WizardrySounds.CAST_PROJECTILE, class_3419.field_15248,
                0.2F, 0.75F);

        //Apply spell spread to the yaw and pitch of the spell projectile
        castPitch = castPitch + random.method_43057() * spread - (spread / 2.0F);
        castYaw = castYaw + random.method_43057() * spread - (spread / 2.0F);

        MagicProjectileEntity projectile = new MagicProjectileEntity(caster, world, castPos, lifetime);
        ProjectileSpellHelper.setVelocity(projectile, castPitch, castYaw, 0, speed, 0);
        projectile.method_7432(caster);
        projectile.method_16940(new class_1799(class_1802.field_8162, 1));
        projectile.setParticleCommand("minecraft:dragon_breath");
        projectile.setHitDamage(0);
        projectile.setModifiers(modifiers);
        projectile.setDuplicate(false);
        projectile.setGravity(0);
        projectile.setSpellItem(this);
        projectile.triggerSpawned = triggerCast;
        world.method_8649(projectile);

        // Chunk forcing only happens on a server world; elsewhere the marker is spawned and its
        // chunk is loaded as usual.
        if(world instanceof class_3218) {
            class_3218 serverWorld = (class_3218) world;
            class_2338 pos = class_2338.method_49638(castPos);
            // Shifting right by 4 divides by 16 rounding down, so x = -5 gives chunk -1 and x = 37
            // gives chunk 2.
            int chunkX = pos.method_10263() >> 4;
            int chunkZ = pos.method_10260() >> 4;
            // Keep the chunk loaded until the projectile has expired
            serverWorld.method_17988(chunkX, chunkZ, true);

            // Releasing the chunk at lifetime + 1 ticks keeps it loaded through the tick on which
            // the marker expires. Only the cast point's chunk is forced, so a marker that drifts
            // into a neighbouring chunk is not covered.
            Wizardry.scheduleTask(
                    serverWorld.method_8503(),
                    lifetime + 1,
                    () -> serverWorld.method_17988(chunkX, chunkZ, false)
            );
        }
    }

    @Override
    public void OnExpire(class_1937 world, class_1297 entity, class_1309 caster, class_5819 random,
            MinecraftServer server, List<SpellItem> modifiers) {
        // Any entity other than a MagicProjectileEntity is ignored, and a marker with no owner
        // teleports nobody.
        if(!(entity instanceof MagicProjectileEntity)) return;
        MagicProjectileEntity projectile = (MagicProjectileEntity) entity;

        if(projectile.method_24921() != null) {
            // The target uses the previous-tick coordinates, 1.35 below the marker: a marker at y
            // 64.0 gives a target at y 62.65.
            class_243 teleportPos = new class_243(projectile.field_6014, projectile.field_6036 - 1.35f, projectile.field_5969);

            // If that spot is inside a solid block, the target moves to 0.1 above the marker
            // instead, e.g. y 64.1.
            if(world.method_8320(class_2338.method_49638(teleportPos)).method_51367()) {
                //There is a block already - teleport at surface instead
                teleportPos = new class_243(projectile.field_6014, projectile.field_6036 +0.1f, projectile.field_5969);
            }

            // If both spots are solid, the teleport is dropped and no sound plays.
            if(world.method_8320(class_2338.method_49638(teleportPos)).method_51367()) return;
            class_3222 serverPlayer = (class_3222) caster;
            class_243 facing = serverPlayer.method_5720();
            // Momentum example: facing (1, 0, 0), sprinting, with current velocity (0.05, -0.4,
            // 0), the result is (0.25, 0, 0); downward speed is clamped to zero.
            double speed = serverPlayer.method_5624() ? .2 : .1;
            class_243 horizontalVel = new class_243(facing.field_1352  * speed, 0, facing.field_1350  * speed);
            class_243 vel = serverPlayer.method_18798();
            vel = new class_243(
                    vel.field_1352 + horizontalVel.field_1352,
                    Math.max(0, vel.field_1351),
                    vel.field_1350 + horizontalVel.field_1350);
            // The caster keeps their yaw and pitch and is moved into the marker's world.
            serverPlayer.method_14251((class_3218) entity.method_37908(), teleportPos.field_1352, teleportPos.field_1351, teleportPos.field_1350, caster.method_36454(), caster.method_36455());
            serverPlayer.method_18799(vel);
            serverPlayer.field_6037 = true;
            // Fall distance is reset so height gathered before the teleport does not count toward
            // the next landing.
            serverPlayer.field_6017 = 0;

            world.method_8396(null, class_2338.method_49638(teleportPos), class_3417.field_14879, class_3419.field_15248, 1, 2.0f);
        }
    }

    @Override
    public void CastDuplicate(class_1937 world, class_1297 entity, class_1309 caster, class_5819 random,
            MinecraftServer server, class_243 castPos, float castPitch, float castYaw, float spread,
            List<SpellItem> modifiers) {
        // Duplicates use lifetime 40 and zero damage, and no chunk is forced for them.
        ProjectileSpellHelper.CastProjectileDuplicate(world, caster, server, class_1802.field_8162, this, 0, "minecraft:dragon_breath",
                castPos,
                castPitch,
                castYaw,
                40,
                modifiers);
    }
}
