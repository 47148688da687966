/*
 * Draws the exploding mushroom as a mob using ExplodingMushroomModel, baked from the
 * EXPLODING_MUSHROOM layer, with one fixed texture and a 0.3 shadow radius.
 */
package bribevia.wizardry.entities.renderers;

import bribevia.wizardry.entities.ExplodingMushroomEntity;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public class ExplodingMushroomRenderer extends class_927<ExplodingMushroomEntity, ExplodingMushroomModel<ExplodingMushroomEntity>> {

    private static final class_2960 TEXTURE = new class_2960("wizardry", "textures/entity/exploding_mushroom_entity.png");

    public ExplodingMushroomRenderer(class_5617.class_5618 context) {
        // The model receives its baked part tree from the context. The trailing 0.3F is the shadow
        // radius passed to the mob renderer.
        super(context, new ExplodingMushroomModel<>(context.method_32167(WizardryModelLayers.EXPLODING_MUSHROOM)), 0.3F);
    }

    @Override
    public class_2960 method_3931(ExplodingMushroomEntity entity) {
        // Every mushroom shares this one texture, whatever its state.
        return TEXTURE;
    }

    @Override
    public void method_4072(ExplodingMushroomEntity mobEntity, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
        // Only delegates, leaving model setup and drawing to the parent renderer.
        super.method_4072(mobEntity, yaw, tickDelta, matrixStack, vertexConsumerProvider, light);
    }
}
