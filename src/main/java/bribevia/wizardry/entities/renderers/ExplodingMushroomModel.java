/*
 * Builds the part tree for the exploding mushroom, bakes it against a 64 by 64 texture, and poses
 * it each frame from the entity's walk and explosion animations. The static builder defines named
 * parts. The constructor picks the "root" child out of the baked tree. Posing and drawing both go
 * through that one part, so every child moves and renders with it.
 */
package bribevia.wizardry.entities.renderers;

import bribevia.wizardry.entities.ExplodingMushroomEntity;
import bribevia.wizardry.entities.animation.WizardryAnimations;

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

public class ExplodingMushroomModel<T extends ExplodingMushroomEntity> extends class_5597<T> {

    /**
     * Top of the part tree. method_32008 hands it to the animation helpers and method_2828 draws
     * it.
     */
    private final class_630 root;

    /**
     * The name looked up here must match the name given in getTexturedModelData, or the lookup
     * fails when the renderer builds the model.
     */
    public ExplodingMushroomModel(class_630 root) {
        this.root = root.method_32086("root");
    }

    public static class_5607 getTexturedModelData(){
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        // The root is offset 24 on Y and turned half a turn (3.1416 rad) about Y, and every child
        // inherits that turn.
        class_5610 root = modelPartData.method_32117("root", class_5606.method_32108(), class_5603.method_32091(0.0F, 24.0F, 0.0F, 0.0F, 3.1416F, 0.0F));

        // Base cuboid is 6 by 3 by 6 starting at (-3, -5, -3). Its own half turn stacks on the
        // root's, so it comes to about a full turn overall.
        class_5610 cube_r1 = root.method_32117("cube_r1", class_5606.method_32108().method_32101(0, 10).method_32098(-3.0F, -5.0F, -3.0F, 6.0F, 3.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 3.1416F, 0.0F));

        // Pivot at -5 on Y from the root. The cone below adds another -5, so it sits at -10
        // relative to the root pivot.
        class_5610 upper_body = root.method_32117("upper_body", class_5606.method_32108(), class_5603.method_32090(0.0F, -5.0F, 0.0F));

        class_5610 cube_r2 = upper_body.method_32117("cube_r2", class_5606.method_32108().method_32101(0, 27).method_32098(-2.0F, -5.0F, -2.0F, 4.0F, 3.0F, 4.0F, new class_5605(0.0F))
                .method_32101(24, 15).method_32098(-1.0F, -2.0F, -1.0F, 2.0F, 1.0F, 2.0F, new class_5605(0.0F))
                .method_32101(24, 10).method_32098(-2.0F, -1.0F, -2.0F, 4.0F, 2.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 3.1416F, 0.0F));

        class_5610 cone = upper_body.method_32117("cone", class_5606.method_32108().method_32101(0, 0).method_32098(-4.0F, -2.0F, -4.0F, 8.0F, 2.0F, 8.0F, new class_5605(0.0F))
                .method_32101(0, 19).method_32098(-3.0F, -4.0F, -3.0F, 6.0F, 2.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -5.0F, 0.0F));

        // Each leg is a 2 by 2 by 2 cube whose top face lies on its pivot, at x -2 here and x 2
        // for the left leg, so walk keyframes swing it about that top edge.
        class_5610 right_leg = root.method_32117("right_leg", class_5606.method_32108().method_32101(24, 25).method_32098(-1.0F, 0.0F, -1.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(-2.0F, -2.0F, 0.0F));

        class_5610 left_leg = root.method_32117("left_leg", class_5606.method_32108().method_32101(24, 21).method_32098(-1.0F, 0.0F, -1.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(2.0F, -2.0F, 0.0F));
        // Every UV offset used above fits inside this 64 by 64 texture size.
        return class_5607.method_32110(modelData, 64, 64);
    }

    @Override
    public void method_2819(ExplodingMushroomEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Resetting every part first clears the previous frame's keyframe offsets, so the
        // animations below do not build on a stale pose.
        this.method_32008().method_32088().forEach(class_630::method_41923);
        // The walk cycle is driven by limbSwing and limbSwingAmount with the factors 2 and 2.5
        // rather than by time.
        this.method_48741(WizardryAnimations.EXPLODING_MUSHROOM_WALK, limbSwing, limbSwingAmount, 2F, 2.5f);
        // The explosion runs from the entity's own animation state on ageInTicks at speed 1 and is
        // applied after the walk.
        this.method_43782(entity.explodingAnimationState, WizardryAnimations.EXPLODING_MUSHROOM_EXPLODE, ageInTicks, 1F);
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        root.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
    }

    public class_630 method_32008() {
        return root;
    }
}
