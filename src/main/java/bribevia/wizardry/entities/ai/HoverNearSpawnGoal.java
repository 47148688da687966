/*
 * Picks a random point around the boss's spawn position, sends the move control there, then keeps
 * the goal running for a random 30 to 59 ticks before it can choose a new point. The start check
 * and the continue check share one cooldown field, and both decrement it.
 */
package bribevia.wizardry.entities.ai;

import java.util.EnumSet;

import bribevia.wizardry.entities.WizardBossEntity;

import net.minecraft.class_1352;
import net.minecraft.class_243;
import net.minecraft.class_5819;

/**
 * A hovering goal for the Wizard boss that keeps it moving around its spawn position
 */
public class HoverNearSpawnGoal extends net.minecraft.class_1352 {
   private final WizardBossEntity entity;
   private final double speed;
   private final double maxDistance;
   private class_243 targetPos = null;
   private int cooldown = 0;
   
   public HoverNearSpawnGoal(WizardBossEntity entity, double speed, double maxDistance) {
      this.entity = entity;
      this.speed = speed;
      this.maxDistance = maxDistance;
      this.method_6265(EnumSet.of(class_1352.class_4134.field_18405)); // Movement flag
   }
   
   @Override
   public boolean method_6264() {
      if(cooldown-- <= 0) {
         return true;
      }
      return false;
   }
   
   @Override
   public void method_6269() {
      class_243 spawn = class_243.method_24955(entity.getSpawnPosition());
      class_5819 random = entity.method_6051();
      
      // Horizontal offsets span plus or minus maxDistance, but vertical ones only a quarter of
      // that. With maxDistance 10, x and z fall in [-10, 10) and y falls in [-2.5, 2.5).
      targetPos = spawn.method_1031(
         (random.method_43058() - 0.5) * maxDistance * 2,
         (random.method_43058() - 0.5) * maxDistance * 0.5,
         (random.method_43058() - 0.5) * maxDistance * 2
      );
      
      entity.method_5962().method_6239(targetPos.field_1352, targetPos.field_1351, targetPos.field_1350, speed);
      cooldown = 30 + random.method_43048(30);
   }
   
   @Override
   public boolean method_6266() {
      return cooldown-- > 0;
   }

}
