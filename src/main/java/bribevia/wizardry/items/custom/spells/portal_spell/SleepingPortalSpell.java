/*
 * Turns itself into a SUMMON_PORTAL item once its holder comes near a nether portal. On each
 * inventory tick that falls on a 40-tick boundary, it checks that the player holds the item in
 * either hand. It then scans the blocks around the player on the server and, on a hit, overwrites
 * the selected main-hand slot or the offhand slot with a new SUMMON_PORTAL stack.
 */
package bribevia.wizardry.items.custom.spells.portal_spell;

import java.util.List;

import bribevia.wizardry.items.WizardryItems;

import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;

import org.jetbrains.annotations.Nullable;

public class SleepingPortalSpell extends class_1792 {
   public SleepingPortalSpell(class_1792.class_1793 settings) {
      super(settings);
   }

   public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
      tooltip.add(class_2561.method_43470("This spell must hear the sound of its kind to awaken").method_27692(class_124.field_1080));
      super.method_7851(stack, world, tooltip, context);
   }

   public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
      super.method_7888(stack, world, entity, slot, selected);
      if (entity instanceof class_1657) {
         class_1657 playerEntity = (class_1657)entity;
         // Picks the slot to overwrite: when the offhand holds any SleepingPortalSpell, the
         // offhand copy is replaced, even if the main hand holds one too.
         boolean isOffhand = playerEntity.method_6079().method_7909() instanceof SleepingPortalSpell;
         // The scan runs once every 40 ticks of the entity's age (2 seconds at 20 ticks per
         // second), and only while the item is in either hand.
         if (entity.field_6012 % 40 == 0 && playerEntity.method_24518(this)) {
            this.checkForNearbyNetherPortalAndReplace(playerEntity, isOffhand);
         }

      }
   }

   private void checkForNearbyNetherPortalAndReplace(class_1657 player, boolean isOffhand) {
      // Only a server world is scanned, so on a client world nothing happens.
      if (player.method_37908() instanceof class_3218 world) {
         class_2338 playerPos = player.method_24515();
         int radius = 5;
         boolean foundPortal = false;

         // Covers an 11 x 11 x 11 cube (offsets -5 to 5 on each axis) around the player's block
         // position; the !foundPortal tests stop all three loops at the first portal block.
         for(int x = -radius; x <= radius && !foundPortal; ++x) {
            for(int y = -radius; y <= radius && !foundPortal; ++y) {
               for(int z = -radius; z <= radius && !foundPortal; ++z) {
                  class_2338 checkPos = playerPos.method_10069(x, y, z);
                  if (world.method_8320(checkPos).method_27852(class_2246.field_10316)) {
                     foundPortal = true;
                  }
               }
            }
         }

         if (foundPortal) {
            if (!isOffhand) {
               player.method_31548().method_5447(player.method_31548().field_7545, new class_1799(WizardryItems.SUMMON_PORTAL));
            } else {
               player.method_31548().field_7544.set(0, new class_1799(WizardryItems.SUMMON_PORTAL));
            }
         }

      }
   }
}
