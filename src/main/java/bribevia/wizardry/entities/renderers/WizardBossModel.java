/*
 * Builds a large wizard body from a torso with a head and two arms under it, and bakes it against
 * a 256 by 256 texture. Each frame it is posed from five animation states on the entity. The
 * constructor walks the baked tree root, torso, head, so those names and that nesting must match
 * getTexturedModelData. Posing resets every part and then runs each animation in a fixed order,
 * after which method_2828 draws the whole tree from root.
 */
package bribevia.wizardry.entities.renderers;

import bribevia.wizardry.entities.WizardBossEntity;
import bribevia.wizardry.entities.animation.WizardryAnimations;

import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5597;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

public class WizardBossModel <T extends WizardBossEntity> extends class_5597<T> {
    /**
     * root owns everything below it, so drawing or resetting it reaches the torso, the head and
     * both arms.
     */
    private final class_630 root;
    private final class_630 torso;
    private final class_630 head;

    public WizardBossModel(class_630 root) {
        this.root = root.method_32086("root");
        this.torso = this.root.method_32086("torso");
        this.head = this.torso.method_32086("head");
    }

    public static class_5607 getTexturedModelData(){
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        // The root pivot is offset 24 on Y with no rotation, and every coordinate below is
        // relative to it.
        class_5610 root = modelPartData.method_32117("root", class_5606.method_32108(), class_5603.method_32090(0.0F, 24.0F, 0.0F));

        // The torso is four cuboids stacked on Y, covering -80 to -38, -38 to -12 and -12 to 12. A
        // fourth, 3-deep plate runs from z -12 to -9 over the upper part.
        class_5610 torso = root.method_32117("torso", class_5606.method_32108().method_32101(1, 0).method_32098(-19.0F, -38.0F, -9.0F, 38.0F, 26.0F, 18.0F, new class_5605(0.0F))
                .method_32101(0, 24).method_32098(-20.0F, -80.0F, -9.0F, 40.0F, 42.0F, 18.0F, new class_5605(0.0F))
                .method_32101(116, 52).method_32098(-20.0F, -80.0F, -12.0F, 40.0F, 42.0F, 3.0F, new class_5605(0.0F))
                .method_32101(1, 86).method_32098(-19.0F, -12.0F, -9.0F, 38.0F, 24.0F, 18.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));

        // The head boxes run from y -117 to -80, directly above the torso top at -80, with side
        // and back plates framing the main block. Its pivot stays at the origin, so any head
        // rotation turns about the root pivot rather than a neck.
        class_5610 head = torso.method_32117("head", class_5606.method_32108().method_32101(116, 0).method_32098(-12.0F, -113.0F, -13.0F, 24.0F, 33.0F, 19.0F, new class_5605(0.0F))
                .method_32101(62, 166).method_32098(-13.0F, -117.0F, -16.0F, 26.0F, 4.0F, 23.0F, new class_5605(0.0F))
                .method_32101(160, 166).method_32098(12.0F, -113.0F, -15.0F, 3.0F, 33.0F, 21.0F, new class_5605(0.0F))
                .method_32101(178, 97).method_32098(-15.0F, -113.0F, -15.0F, 3.0F, 33.0F, 21.0F, new class_5605(0.0F))
                .method_32101(62, 193).method_32098(-15.0F, -113.0F, 6.0F, 30.0F, 33.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));

        // The pivot at x -20, y -72 puts the shoulder on the torso's edge, since the torso spans x
        // -20 to 20. The cuboids run toward negative x, so the arm sits outside the body, and they
        // hang from y -8 down to 48.
        class_5610 arm_right = torso.method_32117("arm_right", class_5606.method_32108().method_32101(0, 128).method_32098(-15.0F, -8.0F, -8.0F, 15.0F, 47.0F, 16.0F, new class_5605(0.0F))
                .method_32101(194, 234).method_32098(-15.0F, 39.0F, -8.0F, 15.0F, 6.0F, 16.0F, new class_5605(0.0F))
                .method_32101(156, 237).method_32098(-12.0F, 39.0F, -5.0F, 9.0F, 9.0F, 10.0F, new class_5605(0.0F)), class_5603.method_32090(-20.0F, -72.0F, 0.0F));

        // Mirror of arm_right: the pivot is at x 20 and the cuboids run toward positive x. The
        // lower pieces reuse the same UVs.
        class_5610 arm_left = torso.method_32117("arm_left", class_5606.method_32108().method_32101(116, 97).method_32098(0.0F, -8.0F, -8.0F, 15.0F, 47.0F, 16.0F, new class_5605(0.0F))
                .method_32101(194, 234).method_32098(0.0F, 39.0F, -8.0F, 15.0F, 6.0F, 16.0F, new class_5605(0.0F))
                .method_32101(156, 237).method_32098(3.0F, 39.0F, -5.0F, 9.0F, 9.0F, 10.0F, new class_5605(0.0F)), class_5603.method_32090(20.0F, -72.0F, 0.0F));
        // A 256 by 256 texture size covers the UV offsets, which go as high as 237.
        return class_5607.method_32110(modelData, 256, 256);
    }

    @Override
    public void method_2819(WizardBossEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Resetting first stops keyframes from the last frame from adding to this one.
        this.method_32008().method_32088().forEach(class_630::method_41923);
        this.setHeadAngles(netHeadYaw, headPitch);
        // All five animations use ageInTicks at speed 1 and run in this order, each tied to its
        // own state on the entity.
        this.method_43782(entity.idleAnimationState, WizardryAnimations.WIZARDBOSS_CONTINUOUS, ageInTicks, 1F);
        this.method_43782(entity.attack1AnimationState, WizardryAnimations.WIZARDBOSS_PROJECTILE_ATTACK1, ageInTicks, 1F);
        this.method_43782(entity.attack2AnimationState, WizardryAnimations.WIZARDBOSS_LASER_ATTACK, ageInTicks, 1F);
        this.method_43782(entity.attack3AnimationState, WizardryAnimations.WIZARDBOSS_SUMMON_ATTACK, ageInTicks, 1F);
        this.method_43782(entity.attack4AnimationState, WizardryAnimations.WIZARDBOSS_SHOCKWAVE_ATTACK, ageInTicks, 1F);

    }

    private void setHeadAngles(float headYaw, float headPitch){
        headYaw = class_3532.method_15363(headYaw, -30.0f, 30.0f);
        headPitch = class_3532.method_15363(headPitch, -25.0f, 45.0f);


    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        root.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
    }

    public class_630 method_32008() {
        return root;
    }
}
