/*
 * Casts a slow plasma projectile whose damage comes from a short ray traced ahead of it every
 * tick. Cast aims the projectile with random spread, sets up a near-motionless, gravity-free
 * MagicProjectileEntity that points back to this item, spawns it and plays the beam sound. Tick
 * runs with the spawned entity: it replays the sound on a cycle, caps high speed, and steps along
 * the direction of travel spawning particles. The ray stops at the first solid block, or at the
 * first step that holds living targets, all of which are damaged. CastDuplicate builds a copy
 * through ProjectileSpellHelper and forces the same slow speed, no gravity and the same drag.
 */
package bribevia.wizardry.items.custom.spells.items.projectile;

import java.util.List;

import bribevia.wizardry.entities.spells.MagicProjectileEntity;
import bribevia.wizardry.helpers.CustomFunctions;
import bribevia.wizardry.helpers.ProjectileSpellHelper;
import bribevia.wizardry.items.custom.SpellInfo;
import bribevia.wizardry.items.custom.spells.SpellItem;
import bribevia.wizardry.misc.WizardryDamageSources;
import bribevia.wizardry.particles.WizardryParticles;
import bribevia.wizardry.sounds.WizardrySounds;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_5819;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public class PlasmaBeamSpell extends SpellItem {

    public PlasmaBeamSpell(class_1792.class_1793 settings, SpellInfo spellInfo) {
        super(settings, spellInfo);
    }

    @Override
    public String[] GetAdditionalTooltips() {
        // The tooltip matches the 4 damage that Tick deals per ray hit and that setHitDamage
        // stores below.
        return new String[] {"Dmg. Plasma: 4"};
    }

    @Override
    public void Cast(class_1937 world, class_1309 caster, class_5819 random, MinecraftServer server,
            class_243 castPos, float castPitch, float castYaw, float spread, List<SpellItem> modifiers,
            boolean triggerCast) {
        // Speed is fixed at 0.001 rather than passed through getProjectileSpeed, so modifiers do
        // not change it; Tick only uses the direction of this velocity.
        float speed = 0.001f;
        int lifetime = ProjectileSpellHelper.getProjectileLifetime(80, modifiers);

        //Apply spell spread to the yaw and pitch of the spell projectile
        castPitch = castPitch + random.method_43057() * spread - (spread / 2.0F);
        // The random value r is in [0,1), so each angle moves by r*spread - spread/2; a spread of
        // 10 shifts pitch and yaw each by between -5 and +5 degrees.
        castYaw = castYaw + random.method_43057() * spread - (spread / 2.0F);

        MagicProjectileEntity projectile = new MagicProjectileEntity(caster, world, castPos, lifetime);
        ProjectileSpellHelper.setVelocity(projectile, castPitch, castYaw, 0, speed, 0);
        projectile.method_7432(caster);
        projectile.method_16940(new class_1799(class_1802.field_8162, 1));
        projectile.setParticleCommand("");
        projectile.setHitDamage(4);
        projectile.setModifiers(modifiers);
        projectile.setDuplicate(false);
        projectile.setGravity(0);
        projectile.setDrag(1.010101f);
        projectile.setSpellItem(this);
        projectile.triggerSpawned = triggerCast;
        world.method_8649(projectile);

        //Cast sound
        world.method_8449(null, projectile, class_7923.field_41172.method_47983(WizardrySounds.PLASMA_BEAM), class_3419.field_15248,
                0.4F, 1.0F, 0);
    }

    @Override
    public void Tick(class_1937 world, class_1297 entity, class_1309 caster, class_5819 random,
            MinecraftServer server, List<SpellItem> modifiers) {
        //Loop sound behaviour
        if(entity.field_6012 % 79 == 0) {
            world.method_8449(null, entity, class_7923.field_41172.method_47983(WizardrySounds.PLASMA_BEAM), class_3419.field_15248,
                    0.4F, 1.0F, 0);
        }

        // Velocity longer than 1 is scaled by 0.7 each tick, so a beam pushed to speed 2 drops to
        // 1.4, then 0.98, and then stays as it is.
        if(entity.method_18798().method_1033() > 1) {
            entity.method_18799(entity.method_18798().method_1021(0.7));
        }
        // Flags the velocity as changed so the adjusted value is sent to clients.
        entity.field_6037 = true;

        // The loop runs i from 6 to 49 with steps of 0.1, so it samples 44 points from 0.6 to 4.9
        // blocks ahead of the projectile and skips the first 0.6 blocks.
        int maxRaySteps = 50;
        float rayStepSize = 0.1f;
        float collisionScale = 0.1f;
        int startOffset = 6;

        for(int i = startOffset; i < maxRaySteps; i++) {
            // Velocity is normalized, so the ray's reach does not depend on speed; only its
            // direction matters.
            class_243 rayPos = entity.method_19538().method_1019(entity.method_18798().method_1029().method_1021(i * rayStepSize));

            //Spawn particles
            CustomFunctions.SpawnParticles((class_3218) world, WizardryParticles.PLASMA_PARTICLE, rayPos, new class_243(0.05, 0.05, 0.05), 0, 2);

            //Check if block collides
            boolean didCollide = world.method_8320(class_2338.method_49638(rayPos)).method_51367();

            //Do entity collision checks
            class_238 box = new class_238(rayPos.field_1352 - collisionScale,
                    rayPos.field_1351 - collisionScale,
                    rayPos.field_1350 - collisionScale,
                    rayPos.field_1352 + collisionScale,
                    rayPos.field_1351 + collisionScale,
                    rayPos.field_1350 + collisionScale);
            // Targets are living, non-spectator entities other than the projectile itself, inside
            // a 0.2-block cube around the sample point. The caster is not filtered out.
            List<class_1309> entities = world.method_8390(class_1309.class, box, target -> target.method_5805() && !target.method_7325() && target != entity);
            // Every target in the cube at this step is hit, so two mobs overlapping the same point
            // each take 4 damage from a plasmaBeam source built with the caster.
            for(class_1309 target : entities) {
                didCollide = true;
                target.method_5643(WizardryDamageSources.plasmaBeam((class_3218) world, caster), 4);
            }

            // The ray stops at the first step with a solid block or a target, so it cannot pass
            // through walls or reach a second entity further on. If nothing is hit it runs all 44
            // steps.
            if(didCollide) break;
        }
    }


    @Override
    public boolean OnHitEntity(class_1937 world, class_1297 entity, class_1309 caster, class_1309 hitEntity, class_5819 random,
            MinecraftServer server, List<SpellItem> modifiers) {
        return false;
    }

    @Override
    public void CastDuplicate(class_1937 world, class_1297 entity, class_1309 caster, class_5819 random,
            MinecraftServer server, class_243 castPos, float castPitch, float castYaw, float spread,
            List<SpellItem> modifiers) {
        // Duplicates get 60 as their lifetime, where Cast passes 80 into getProjectileLifetime.
        MagicProjectileEntity projectile = ProjectileSpellHelper.CastProjectileDuplicate(world, caster, server, class_1802.field_8162, this,
                4, "wizardry:plasma_particle", castPos, castPitch, castYaw, 60, modifiers, false, false);
        // Whatever speed the helper applied is rescaled to 0.001 with its direction kept, matching
        // Cast.
        projectile.method_18799(projectile.method_18798().method_1029().method_1021(0.001f));
        projectile.setGravity(0);
        projectile.setDrag(1.010101f);
    }
}
