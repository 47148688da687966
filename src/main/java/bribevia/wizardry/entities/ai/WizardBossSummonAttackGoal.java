/*
 * Summons three exploding mushrooms. When a live target is within 32 blocks and the cooldown is
 * spent, the goal stops navigation, sets attack state 3 and counts down 20 ticks. At zero it
 * releases particles at a point above and ahead of the boss and spawns the mushrooms there. The
 * goal then ends and a 250-tick cooldown begins.
 */
package bribevia.wizardry.entities.ai;

import java.util.EnumSet;

import bribevia.wizardry.entities.ExplodingMushroomEntity;
import bribevia.wizardry.entities.WizardBossEntity;
import bribevia.wizardry.entities.WizardryEntities;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1371;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;

public class WizardBossSummonAttackGoal extends class_1371 {
   private final WizardBossEntity entity;
   private class_1309 target;

   private int cooldownTicks = 0;
   private int animationTicks = 0;

   private final int cooldownDuration = 250;
   private final int animationDuration = 20;

   public WizardBossSummonAttackGoal(WizardBossEntity entity) {
      super(entity);
      this.entity = entity;
      this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
   }

   @Override
   public boolean method_6264() {
      class_1309 livingEntity = entity.method_5968();

      if(entity.method_6510()) return false;

      if(livingEntity != null && livingEntity.method_5805()) {
         // The cooldown is decremented only on checks that reach this point, so it pauses while
         // the target is dead, missing or beyond 32 blocks.
         if(livingEntity.method_5739(entity) > 32f) {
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
      this.entity.setAttackState((byte) 3);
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

      // The point is 5.5 blocks up and 3.4 forward, rotated by yaw only. At yaw 0 the spawn point
      // sits at x offset 0 and z offset 3.4.
      class_243 localOffset = new class_243(0f, 5.5, 3.4);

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
         world.method_14199(class_2398.field_11203, attackPos.field_1352, attackPos.field_1351, attackPos.field_1350, 20, 0.5, 0.5, 0.5, 0.1d);

         for(int i = 0; i < 3; i++) {

            // This loop places all three mushrooms at the same point, with no offset between them.
            ExplodingMushroomEntity explodingMushroomEntity = new ExplodingMushroomEntity(WizardryEntities.EXPLODING_MUSHROOM_ENTITY, world);

            explodingMushroomEntity.method_23327(attackPos.field_1352, attackPos.field_1351, attackPos.field_1350);
            world.method_8649(explodingMushroomEntity);

            // Each mushroom gets its own effect instance lasting 100 ticks at amplifier 0, applied
            // after the mushroom has been added to the world.
            explodingMushroomEntity.method_6092(new class_1293(class_1294.field_5906, 100, 0, false, true, true));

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
      // If the target dies or is cleared during the 20-tick count, this fails before attack runs.
      // No mushrooms spawn, but the cooldown still starts in method_6270.
      return this.animationTicks > 0 && this.target != null && this.target.method_5805();
   }

}
