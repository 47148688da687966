/*
 * Item with no behaviour beyond the settings passed to its constructor.
 */
package bribevia.wizardry.items.custom.spells.portal_spell;

import net.minecraft.class_1792;

public class BrokenSpell extends class_1792 {
   public BrokenSpell(class_1792.class_1793 settings) {
      super(settings);
   }
}
