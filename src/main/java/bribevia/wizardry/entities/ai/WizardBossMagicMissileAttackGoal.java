/*
 * Fires a volley of four missiles. When a live target is within 25 blocks and the cooldown is
 * spent, the goal stops navigation, sets attack state 1 and counts down 22 ticks. On the tick the
 * count reaches zero, it casts the volley from a yaw-rotated point on the boss toward the target.
 * The continue check then fails, and stopping resets the state and starts a 50-tick cooldown.
 */
package bribevia.wizardry.entities.ai;

import java.util.EnumSet;

import bribevia.wizardry.entities.WizardBossEntity;
import bribevia.wizardry.misc.ProjectileSpells;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1371;
import net.minecraft.class_243;
import net.minecraft.class_3218;

/**
 * A goal that tells the Wizard boss to shoot missiles
 * Basically tells the boss how to do its magic missile attack
 */
public class WizardBossMagicMissileAttackGoal extends class_1371 {

   private final WizardBossEntity entity;
   private class_1309 target;

   private int cooldownTicks = 0;
   private int animationTicks = 0;

   private final int cooldownDuration = 50;
   private final int animationDuration = 22;

   public WizardBossMagicMissileAttackGoal(WizardBossEntity entity) {
      super(entity);
      this.entity = entity;
      this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));

   }

   @Override
   public boolean method_6264() {
      class_1309 livingEntity = entity.method_5968();

      if(entity.method_6510()) return false;

      if(livingEntity != null && livingEntity.method_5805()) {
         // The cooldown is only decremented while a live target is within 25 blocks, so it freezes
         // whenever the target is farther away.
         if(livingEntity.method_5739(entity) > 25f) {
            return false;
         }

         if(cooldownTicks > 0) {
            --cooldownTicks;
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
      this.entity.setAttackState((byte) 1);
      this.entity.method_5942().method_6340();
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

      // This is the same point as the laser's: (-1.4, 4.4, 3.4) relative to the boss, turned by
      // its yaw, so at yaw 90 the x and z offsets become (-3.4, -1.4).
      class_243 localOffset = new class_243(-1.4, 4.4, 3.4);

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

         // Aims half a block above the target's position, and all four missiles share this one
         // normalized direction.
         class_243 targetPos = this.target.method_19538().method_1031(0, 0.5, 0);
         class_243 attackPos = getAttackPosition();

         for(int i = 0; i < 4; i++) {
            // Spread widens with each missile: 0.06, 0.09, 0.12 and 0.15 for the four casts.
            float spread = 0.06f + (i * 0.03f);

            ProjectileSpells.CastWizardMissile(
                  world,
                  this.entity,
                  attackPos,
                  targetPos.method_1020(attackPos).method_1029(),
                  spread
            );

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
      // Once the count hits zero and the volley is cast, this returns false, so the goal runs for
      // exactly one volley before stopping.
      return this.animationTicks > 0 && this.target != null && this.target.method_5805();
   }

}
