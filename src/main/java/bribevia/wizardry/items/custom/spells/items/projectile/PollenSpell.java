/*
 * Casts a slow, lightly falling pollen projectile that steers toward the nearest class_1569 entity
 * in range. Cast and CastDuplicate each apply random spread, play a cast sound and spawn a
 * MagicProjectileEntity with 3 hit damage, drag 0.7, gravity 0.012 and self-damage enabled. They
 * differ only in sound volume, the duplicate flag, and triggerSpawned, which only Cast sets. Tick
 * runs with the spawned entity and adds a small pull each tick, computed by getHomingVelocity from
 * the closest eligible target in a cube around the projectile.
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
import net.minecraft.class_1569;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3419;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

public class PollenSpell extends SpellItem {
    public PollenSpell(class_1792.class_1793 settings, SpellInfo spellInfo) {
        super(settings, spellInfo);
    }

    @Override
    public String[] GetAdditionalTooltips() {
        return new String[] {"Damage: 3"};
    }

    @Override
    public void Cast(class_1937 world, class_1309 caster, class_5819 random, MinecraftServer server,
            class_243 castPos, float castPitch, float castYaw, float spread, List<SpellItem> modifiers, boolean triggerCast) {
        // Base speed 0.75 and base lifetime 300 are adjusted by the helper using the modifier
        // list.
        float speed = ProjectileSpellHelper.getProjectileSpeed(0.75f, modifiers);
        int lifetime = ProjectileSpellHelper.getProjectileLifetime(300, modifiers);

        // The sound pitch comes from getPitch(1.0, 0.1) with a freshly created random source, not
        // the random passed into Cast.
        world.method_8396(null, class_2338.method_49638(castPos), WizardrySounds.CAST_PROJECTILE, class_3419.field_15248,
                0.25F, ProjectileSpellHelper.getPitch(1.0f, 0.1f, class_5819.method_43047()));

        //Apply spell spread to the yaw and pitch of the spell projectile
        castPitch = castPitch + random.method_43057() * spread - (spread / 2.0F);
        // With r in [0,1), each angle moves by r*spread - spread/2; a spread of 6 gives offsets
        // between -3 and +3 degrees.
        castYaw = castYaw + random.method_43057() * spread - (spread / 2.0F);

        MagicProjectileEntity projectile = new MagicProjectileEntity(caster, world, castPos, lifetime);
        ProjectileSpellHelper.setVelocity(projectile, castPitch, castYaw, 0, speed, 0);
        projectile.method_7432(caster);
        projectile.method_16940(new class_1799(class_2246.field_10124, 1));
        projectile.setParticleCommand("minecraft:dust 0.7 0.75 0.8 1.15");
        projectile.setHitDamage(3);
        // These drag and gravity values are repeated in CastDuplicate, so a change here must be
        // made in both places.
        projectile.setDrag(0.7f);
        projectile.setGravity(0.012f);
        projectile.setModifiers(modifiers);
        projectile.setDuplicate(false);
        projectile.setSpellItem(this);
        projectile.setCanSelfDamage(true);
        projectile.triggerSpawned = triggerCast;
        world.method_8649(projectile);
    }

    @Override
    public void Tick(class_1937 world, class_1297 entity, class_1309 caster, class_5819 random,
            MinecraftServer server, List<SpellItem> modifiers) {
        // The pull is added to the current velocity each tick and so builds up: with a target
        // straight ahead, 20 ticks add 0.6 to the speed before any drag is applied.
        entity.method_45319(getHomingVelocity(world, entity.method_19538()));
        // Flags the changed velocity so it is sent to clients.
        entity.field_6037 = true;
    }

    private class_243 getHomingVelocity(class_1937 world, class_243 thisPos) {
        // The search area is a cube of half-width 7 (14 blocks across), not a sphere, so a target
        // near a corner about 12.1 blocks away still counts.
        float homingRadius = 7.0f;
        float homingStrength = 0.03f;
        // Only living, non-spectator entities that are class_1569 are candidates.
        List<class_1309> nearbyEntities = world.method_8390(class_1309.class, new class_238(thisPos.field_1352 - homingRadius,
                        thisPos.field_1351 - homingRadius,
                        thisPos.field_1350 - homingRadius,
                        thisPos.field_1352 + homingRadius,
                        thisPos.field_1351 + homingRadius,
                        thisPos.field_1350 + homingRadius),
                entity -> entity.method_5805() && !entity.method_7325() && entity instanceof class_1569);

        if(!nearbyEntities.isEmpty()) {
            class_1297 closestEntity = null;
            // Starting at Double.MAX_VALUE makes the first candidate the closest; on a tie the
            // earlier entity in list order is kept.
            double closestDistanceSq = Double.MAX_VALUE;

            for(class_1297 entity : nearbyEntities) {
                // Distance is measured to the target's eye position, and the pull aims at the same
                // point.
                double distanceSq = entity.method_33571().method_1025(thisPos);
                if(distanceSq < closestDistanceSq) {
                    closestDistanceSq = distanceSq;
                    closestEntity = entity;
                }
            }

            if(closestEntity != null) {
                // Normalizing and then scaling by 0.03 gives a pull of fixed size at any distance:
                // a target 6 blocks east or 1 block east both give (0.03, 0, 0).
                class_243 diff = closestEntity.method_33571().method_1020(thisPos).method_1029();
                return diff.method_1021(homingStrength);
            }
        }

        // With no target the zero vector is returned, so Tick leaves the velocity unchanged.
        return class_243.field_1353;
    }

    @Override
    public void CastDuplicate(class_1937 world, class_1297 entity, class_1309 caster, class_5819 random,
            MinecraftServer server, class_243 castPos, float castPitch, float castYaw, float spread,
            List<SpellItem> modifiers) {
        // Same as Cast, except the sound plays at about half the volume (0.12), the projectile is
        // marked as a duplicate, and triggerSpawned is not set.
        float speed = ProjectileSpellHelper.getProjectileSpeed(0.75f, modifiers);
        int lifetime = ProjectileSpellHelper.getProjectileLifetime(300, modifiers);

        world.method_8396(null, class_2338.method_49638(castPos), WizardrySounds.CAST_PROJECTILE, class_3419.field_15248,
                0.12F, ProjectileSpellHelper.getPitch(1.0f, 0.1f, class_5819.method_43047()));

        //Apply spell spread to the yaw and pitch of the spell projectile
        castPitch = castPitch + random.method_43057() * spread - (spread / 2.0F);
        castYaw = castYaw + random.method_43057() * spread - (spread / 2.0F);

        MagicProjectileEntity projectile = new MagicProjectileEntity(caster, world, castPos, lifetime);
        ProjectileSpellHelper.setVelocity(projectile, castPitch, castYaw, 0, speed, 0);
        projectile.method_7432(caster);
        projectile.method_16940(new class_1799(class_2246.field_10124, 1));
        projectile.setParticleCommand("minecraft:dust 0.7 0.75 0.8 1.15");
        projectile.setHitDamage(3);
        projectile.setDrag(0.7f);
        projectile.setGravity(0.012f);
        projectile.setModifiers(modifiers);
        projectile.setDuplicate(true);
        projectile.setSpellItem(this);
        projectile.setCanSelfDamage(true);
        world.method_8649(projectile);
    }
}
