/*
 * Drives the boss's laser attack. Once a live target within 40 blocks is in line of sight and the
 * cooldown has run out, the goal stops navigation, sets attack state 2, and counts down a wind-up
 * followed by a firing window. During the window, each server tick marches a ray from a
 * yaw-rotated point on the boss toward the target. The ray draws particles and damages the living
 * entities it touches, until a solid block or an entity stops it. Stopping resets the attack state
 * and starts the 100-tick cooldown.
 */
package bribevia.wizardry.entities.ai;

import java.util.EnumSet;
import java.util.List;

import bribevia.wizardry.entities.WizardBossEntity;
import bribevia.wizardry.helpers.CustomFunctions;
import bribevia.wizardry.misc.WizardryDamageSources;
import bribevia.wizardry.particles.WizardryParticles;
import bribevia.wizardry.sounds.WizardrySounds;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1371;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3419;

public class WizardBossLaserAttackGoal extends class_1371 {

   private final WizardBossEntity entity;
   private class_1309 target;

   /**
    * This starts at 110 rather than 100, so the first laser waits longer than later ones.
    */
   private int cooldownTicks = 110;
   private int animationTicks = 0;

   private final int cooldownDuration = 100;
   private final int laserDuration = 50;
   private final int attackStartTime = 23;

   private static int laserDamage = 9;

   public WizardBossLaserAttackGoal(WizardBossEntity entity) {
      super(entity);
      this.entity = entity;
      this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));

   }

   @Override
   public boolean method_6264() {
      class_1309 livingEntity = entity.method_5968();

      if(entity.method_6510()) return false;

      if(livingEntity != null && livingEntity.method_5805()) {
         // The range check comes before the cooldown decrement, so the cooldown only counts down
         // on checks where a live target is within 40 blocks.
         if(livingEntity.method_5739(entity) > 40f) {
            return false;
         }

         if(cooldownTicks > 0) {
            --cooldownTicks;
            return false;
         }

         if(entity.method_6057(livingEntity)) {
            target = livingEntity;
            return true;
         }
         return false;

      } else {
         return false;
      }
   }

   @Override
   public void method_6269() {
      super.method_6269();
      // The count is 73 ticks in all. Because tick decrements first, the first 22 ticks are
      // wind-up, and the 23rd brings the count to 50 and plays the sound. Attack runs on that tick
      // and on each later one down to 0.
      this.animationTicks = attackStartTime + laserDuration;
      this.entity.setAttackState((byte) 2);
      this.entity.method_5942().method_6340();
   }

   @Override
   public void method_6268() {

      //Make sure we're on the serverthread
      if(this.entity.method_37908().method_8608()) return;

      if(this.animationTicks > 0) {
         this.animationTicks--;

         if(this.animationTicks == laserDuration) {
            this.entity.method_37908()
                  .method_8396(null, class_2338.method_49638(this.getAttackPosition()), WizardrySounds.WIZARD_LASER,
                        class_3419.field_15251, 2f, 1f);
         }

         if(this.animationTicks <= laserDuration) {
            this.attack();
         }
      }

   }

   private class_243 getAttackPosition(){

      class_243 localOffset = new class_243(-1.4, 4.4, 3.4);

      float yawDeg = this.entity.method_43078();

      double yawRad = Math.toRadians(yawDeg);

      double cos = Math.cos(yawRad);
      double sin = Math.sin(yawRad);

      // Rotates the local offset about the vertical axis by the yaw. At yaw 0 the x and z offsets
      // stay (-1.4, 3.4); at yaw 90 they become (-3.4, -1.4). The height of 4.4 is not rotated.
      double x = localOffset.field_1352 * cos - localOffset.field_1350 * sin;
      double z = localOffset.field_1352 * sin + localOffset.field_1350 * cos;

      class_243 rotatedOffset = new class_243(x, localOffset.field_1351, z);

      return this.entity.method_19538().method_1019(rotatedOffset);


   }

   private void attack() {
      if (this.entity.method_37908() instanceof class_3218 world) {
         class_243 targetPos = this.target.method_19538().method_1031(0, 1, 0);
         class_243 attackPos = getAttackPosition();

         // 480 steps of 0.1 give a ray at most 48 blocks long, aimed at a point one block above
         // the target's position.
         int maxRaySteps = 480;
         float rayStepSize = 0.1f;
         float collisionScale = 0.05f;

         //Ray marching: the laser stops at the first block or entity it hits
         for(int i = 0; i < maxRaySteps; i++) {
            //Visual ray
            class_243 rayPos = attackPos
                  .method_1019(
                        targetPos.method_1020(attackPos).method_1029()
                              .method_1021(i * rayStepSize)
                  );

            //Spawn point particles
            CustomFunctions.SpawnParticles(world, WizardryParticles.LASER_PARTICLE, rayPos, new class_243(0, 0, 0), 0.0f, 1);

            boolean didCollide = world.method_8320(class_2338.method_49638(rayPos)).method_51367();

            // This is a cube 0.1 wide around the current ray point. Any live, non-spectator living
            // entity other than the boss inside it is damaged and ends the ray.
            class_238 box = new class_238(
                  rayPos.field_1352 - collisionScale, rayPos.field_1351 - collisionScale, rayPos.field_1350 - collisionScale,
                  rayPos.field_1352 + collisionScale, rayPos.field_1351 + collisionScale, rayPos.field_1350 + collisionScale
            );

            List<class_1309> entities = world.method_8390(
                  class_1309.class,
                  box,
                  e -> e.method_5805() && !e.method_7325() && e != this.entity);

            // Each entity in the box gets a 9-damage call on every firing tick, so a target held
            // in the beam is struck again on each tick.
            for (class_1309 hitEntity : entities) {
               didCollide = true;
               hitEntity.method_5643(
                     WizardryDamageSources.wizardLaser(world, this.entity),
                     (float) laserDamage
               );
            }

            if (didCollide) {
               CustomFunctions.SpawnParticles(world, class_2398.field_27783, rayPos, new class_243(0.1, 0.1, 0.1), 0.02f, 3);
               break;
            }
         }
      }
   }

   @Override
   public void method_6270() {
      this.entity.setAttackState((byte) 0);
      this.cooldownTicks = this.cooldownDuration;
      this.animationTicks = 0;
      this.target = null;
      super.method_6270();
   }

   @Override
   public boolean method_6266() {
      return this.animationTicks > 0 && this.target != null && this.target.method_5805();
   }
}
