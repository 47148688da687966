package bribevia.wizardry.entities.ai;

import java.util.EnumSet;

import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1352;

/**
 * A simple goal that tells the entity to always look at its target
 */
public class LookAtEntityContinuousGoal extends class_1352 {
   private final class_1308 mob;
   
   public LookAtEntityContinuousGoal(class_1308 mob) {
      this.mob = mob;
      this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
   }
   
   @Override
   public boolean method_6264() {
      return mob.method_5968() != null;
   }
   
   @Override
   public void method_6268() {
      
      class_1309 target = mob.method_5968();
      if(target != null) {
         // Vanilla lookAt with yaw and pitch change limits
         mob.method_5988().method_6226(target, 90f, 90f);

         // Snap body rotation toward the target
        double dx = target.method_23317() - mob.method_23317();
        double dz = target.method_23321() - mob.method_23321();
        // Yaw 0 faces +Z, so 90 is subtracted from the atan2 angle; a target straight along +X
        // gives -90.
        float targetYaw = (float)(Math.toDegrees(Math.atan2(dz, dx)) - 90.0f);

        // Setting the entity yaw, body yaw and head yaw together keeps the model from easing
        // round, so it faces the target that same tick.
        mob.method_36456(targetYaw);
        mob.field_6283 = targetYaw;
        mob.field_6241 = targetYaw;
      }
   }
   
   @Override
   public boolean method_6266() {
      return mob.method_5968() != null;
   }

}
