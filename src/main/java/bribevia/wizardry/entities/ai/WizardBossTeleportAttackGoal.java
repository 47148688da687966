/*
 * Pulls a distant target to the boss. It starts when the cooldown is spent, a live target is at
 * least 28 blocks away, and method_49107 returns non-null. The goal then stops navigation, sets
 * attack state 3 and counts down 35 ticks, marking both the target and a point in front of the
 * boss with particles during the early part. At zero the target is moved to that point, with
 * particles and sound at both ends. Stopping resets the state and starts a 250-tick cooldown.
 */
package bribevia.wizardry.entities.ai;

import java.util.EnumSet;

import bribevia.wizardry.entities.WizardBossEntity;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1371;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class WizardBossTeleportAttackGoal extends class_1371 {

   private final WizardBossEntity entity;
   private class_1309 target;

   private int cooldownTicks = 0;
   private int animationTicks = 0;

   private final int cooldownDuration = 250;
   private final int animationDuration = 15;
   private final int attackDuration = 20;


   public WizardBossTeleportAttackGoal(WizardBossEntity entity) {
      super(entity);
      this.entity = entity;
      this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
   }

   @Override
   public boolean method_6264() {
      class_1309 livingEntity = entity.method_5968();

      if(entity.method_6510()) return false;

      // The cooldown is decremented before any target check, so it runs down whether or not a
      // target is present.
      if(cooldownTicks > 0) {
         --cooldownTicks;
         return false;
      }

      if(livingEntity != null && livingEntity.method_5805()) {
         float dist = livingEntity.method_5739(entity);
         // Unlike the other goals' range tests, this one lets the attack begin only when the
         // target is 28 blocks or more away.
         if(dist < 28f) {
            return false;
         }
         else if(this.entity.method_49107() == null) {
            return false;
         }
         target = livingEntity;
         return true;

      } else {
         return false;
      }
   }


   @Override
   public void method_6269() {
      super.method_6269();
      // The count is 15 + 20 = 35. Particles appear on the first 14 ticks (counts 34 down to 21),
      // then the next 20 ticks pass with no effects.
      this.animationTicks = animationDuration + attackDuration;
      this.entity.setAttackState((byte) 3);
      this.entity.method_5942().method_6340();
   }

   @Override
   public void method_6268() {

      //Make sure we're on the serverthread
      if(this.entity.method_37908().method_8608()) return;

      if(this.animationTicks > 0) {
         this.animationTicks--;

         //Summon particles
         if(this.animationTicks > attackDuration) {
            class_3218 world = (class_3218) this.entity.method_37908();
            world.method_14199(class_2398.field_23190, this.target.method_23317(), this.target.method_23318(), this.target.method_23321(),
                  5, 0.25, 0.5, 0.25, 0.1d);

            class_243 attackPos = getAttackPosition();
            world.method_14199(class_2398.field_23190, attackPos.field_1352, attackPos.field_1351, attackPos.field_1350,
                  5, 0.5, 0.5, 0.5, 0.1d);
         }

      }
      // This check sits outside the countdown block, so it fires on the same tick the count drops
      // from 1 to 0. The continue check then fails, so attack runs once.
      if(this.animationTicks <= 0) {
         this.attack();
      }

   }

   private class_243 getAttackPosition(){

      // The point is four blocks forward and five up from the boss, rotated by yaw. At yaw 90 the
      // offset becomes x = -4 and z = 0.
      class_243 localOffset = new class_243(0f, 5.f, 4f);

      float yawDeg = this.entity.method_43078();

      double yawRad = Math.toRadians(yawDeg);

      double cos = Math.cos(yawRad);
      double sin = Math.sin(yawRad);

      double x = localOffset.field_1352 * cos - localOffset.field_1350 * sin;
      double z = localOffset.field_1352 * sin + localOffset.field_1350 * cos;

      class_243 rotatedOffset = new class_243(x, localOffset.field_1351, z);

      return this.entity.method_19538().method_1019(rotatedOffset);


   }

   private void attack() {

      if(this.entity.method_37908() instanceof class_3218 world) {

         class_243 attackPos = getAttackPosition();
         world.method_14199(class_2398.field_11214, this.target.method_23317(), this.target.method_23318(), this.target.method_23321(),
               20, 0.5d, 0.5d, 0.5d, 0.1d);
         world.method_8396(null, class_2338.method_49638(this.target.method_19538()), class_3417.field_14879, class_3419.field_15251, 1.5f, 1f);

         // The effects before this call use the target's old position, and the ones after it use
         // attackPos, marking departure and arrival.
         this.target.method_20620(attackPos.field_1352, attackPos.field_1351, attackPos.field_1350);

         world.method_14199(class_2398.field_11214, attackPos.field_1352, attackPos.field_1351, attackPos.field_1350,
               20, 0.5d, 0.5d, 0.5d, 0.1d);
         world.method_8396(null, class_2338.method_49638(attackPos), class_3417.field_14879, class_3419.field_15251, 1.5f, 1f);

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
