/*
 * Draws the wizard boss as a mob using WizardBossModel, baked from the FORGOTTEN_MAGE layer, with
 * one fixed texture and a shadow radius of 1.
 */
package bribevia.wizardry.entities.renderers;

import bribevia.wizardry.entities.WizardBossEntity;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public class WizardBossRenderer extends class_927<WizardBossEntity, WizardBossModel<WizardBossEntity>> {
    private static final class_2960 TEXTURE = new class_2960("wizardry", "textures/entity/wizard_boss_texture2.png");

    public WizardBossRenderer(class_5617.class_5618 context) {
        // Shadow radius 1.0 is far larger than the mushroom's 0.3, in line with the much bigger
        // model.
        super(context, new WizardBossModel<>(context.method_32167(WizardryModelLayers.FORGOTTEN_MAGE)), 1.0F);
    }

    @Override
    public class_2960 method_3931(WizardBossEntity entity) {
        return TEXTURE;
    }

    @Override
    public void method_4072(WizardBossEntity mobEntity, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
        // Adds nothing, and the parent renderer handles posing and drawing.
        super.method_4072(mobEntity, yaw, tickDelta, matrixStack, vertexConsumerProvider, light);
    }
}
