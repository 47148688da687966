/*
 * Exposes the private mainHand and offHand item stack fields of the mixed-in class through getters
 * that Mixin generates.
 */
package bribevia.wizardry.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_759;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_759.class)
public interface HeldItemRendererAccessor {
    @Accessor("mainHand")
    class_1799 getMainHand();

    @Accessor("offHand")
    class_1799 getOffHand();
}
