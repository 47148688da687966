/*
 * Runs a close-range shockwave. When the cooldown is spent and a live target is within 7 blocks,
 * the goal stops navigation, sets attack state 4, plays a charge sound and counts down 30 ticks.
 * At zero it releases particles and sound at a point above and in front of the boss. It then
 * knocks back each other living entity found within 6.5 blocks of that point and heals the boss
 * for each one. Stopping resets the state and starts a 120-tick cooldown.
 */
package bribevia.wizardry.entities.ai;

import java.util.EnumSet;
import java.util.List;

import bribevia.wizardry.entities.WizardBossEntity;
import bribevia.wizardry.helpers.CustomFunctions;
import bribevia.wizardry.sounds.WizardrySounds;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1371;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3419;

public class WizardBossShockwaveAttackGoal extends class_1371 {

   private final WizardBossEntity entity;
   private class_1309 target;

   private int cooldownTicks = 0;
   private int animationTicks = 0;

   private final int cooldownDuration = 120;
   private final int animationDuration = 30;

   public WizardBossShockwaveAttackGoal(WizardBossEntity entity) {
      super(entity);
      this.entity = entity;
      this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
   }

   @Override
   public boolean method_6264() {
      class_1309 livingEntity = entity.method_5968();

      if(entity.method_6510()) return false;

      // Unlike in the laser, missile and summon goals, the cooldown is decremented before any
      // target check, so it keeps counting down even with no target in range.
      if(cooldownTicks > 0) {
         --cooldownTicks;
         return false;
      }

      if(livingEntity != null && livingEntity.method_5805()) {
         if(livingEntity.method_5739(entity) > 7f) {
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
      this.animationTicks = animationDuration;
      this.entity.setAttackState((byte) 4);
      this.entity.method_5942().method_6340();

      class_243 pos = this.entity.method_19538();
      this.entity.method_37908()
            .method_8396(
                  null, class_2338.method_49638(pos), WizardrySounds.SHOCKWAVE_CHARGE, class_3419.field_15251, 2.5f, 1.25f);

   }

   @Override
   public void method_6268() {

      //Make sure we're on the serverthread
      if(this.entity.method_37908().method_8608()) return;

      if(this.animationTicks > 0) {
         this.animationTicks--;
         if(this.animationTicks == 0) {
            this.attack();
         }
      }

   }

   private class_243 getAttackPosition(){

      // The point is five blocks up and two blocks forward along the boss's facing. With no
      // sideways part, at yaw 90 the rotation gives x = -2 and z = 0.
      class_243 localOffset = new class_243(0f, 5.f, 2f);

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

         world.method_14199(class_2398.field_38908, attackPos.field_1352, attackPos.field_1351, attackPos.field_1350, 20, 2.5, 2.5, 2.5, 0.5);
         this.entity.method_37908().method_8396(null, class_2338.method_49638(attackPos), WizardrySounds.SHOCKWAVE,
               class_3419.field_15251, 3f, 1f);

         List<class_1309> nearbyEntities = CustomFunctions.getEntitiesInArea(
               world,
               attackPos,
               6.5d);

         for(class_1309 nearbyEntity : nearbyEntities) {

            // Excluding the boss here keeps it from knocking itself back or healing from its own
            // presence.
            if (nearbyEntity.equals(this.entity)) continue;

            // The direction is taken from the boss's position, not from attackPos, and is
            // normalized in 3D, so vertical distance shrinks the horizontal push. For example, an
            // entity 3 blocks east and 4 above gives dir (0.6, 0.8, 0) and velocity (1.2, 0.5, 0).
            class_243 dir = nearbyEntity.method_19538().method_1020(this.entity.method_19538()).method_1029();

            nearbyEntity.method_18799(new class_243(dir.field_1352 * 2, 0.5, dir.field_1350 * 2));
            nearbyEntity.field_6037  = true;

            world.method_14199(class_2398.field_23114, nearbyEntity.method_23317(), nearbyEntity.method_23318(), nearbyEntity.method_23321(),
                  15, 0.5, 0.5, 0.5, 0.25d);

            //The boss heals for each entity hit, more for players
            float healing = nearbyEntity instanceof class_1657 ? 20.0f : 5.0f;
            // Healing stacks per entity, so two players and one other mob in range heal 45 points.
            this.entity.method_6025(healing);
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
      // The stored target must stay alive through the 30-tick charge, or the goal ends without
      // releasing the shockwave.
      return this.animationTicks > 0 && this.target != null && this.target.method_5805();
   }

}
