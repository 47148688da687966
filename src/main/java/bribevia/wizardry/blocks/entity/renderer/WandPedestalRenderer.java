/*
 * Draws the wand held by a pedestal's block entity as an item above the block, and draws nothing
 * while the pedestal is empty.
 */
package bribevia.wizardry.blocks.entity.renderer;

import bribevia.wizardry.blocks.entity.WandPedestalBlockEntity;

import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_811;
import net.minecraft.class_827;
import net.minecraft.class_918;

public class WandPedestalRenderer implements class_827<WandPedestalBlockEntity> {
    private final class_918 itemRenderer;

    public WandPedestalRenderer(class_5614.class_5615 context) {
        // Taken once from the context and reused for every frame.
        this.itemRenderer = context.method_43335();
    }

    @Override
    public void method_3569(WandPedestalBlockEntity entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        class_1799 wand = entity.getWand();
        if (wand.method_7960()) {
            return;
        }

        // Pushed here and popped after drawing, so the translation does not shift whatever renders
        // next.
        matrices.method_22903();
        // Centred over the block, a quarter block above its top face.
        matrices.method_46416(0.5f, 1.25f, 0.5f);
        // field_4318 is GROUND, the mode used for items lying in the world.
        this.itemRenderer.method_23178(wand, class_811.field_4318, light, overlay, matrices, vertexConsumers, entity.method_10997(), 0);
        matrices.method_22909();
    }
}
