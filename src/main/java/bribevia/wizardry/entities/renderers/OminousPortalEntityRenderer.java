/*
 * Draws the portal as a flat textured square that faces the camera and spins about its facing
 * axis, at a fixed block light of 15. The render method builds the square by hand from four
 * vertices inside its own pushed matrix frame. It then hands off to the parent renderer.
 */
package bribevia.wizardry.entities.renderers;

import bribevia.wizardry.entities.spells.OminousPortalEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_897;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

@Environment(EnvType.CLIENT)
public class OminousPortalEntityRenderer extends class_897<OminousPortalEntity> {

    /**
     * Multiplies the unit quad so it spans 2 by 2.
     */
    private final float scale = 2f;
    private static final class_2960 TEXTURE = new class_2960("wizardry", "textures/entity/ominous_portal.png");

    public OminousPortalEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx);
    }

    @Override
    public class_2960 method_3931(OminousPortalEntity entity) {
        return null;
    }

    @Override
    protected int method_24087(OminousPortalEntity entity, class_2338 pos) {
        // Block light is fixed at 15, the top of the range, whatever the light at pos.
        return 15;
    }

    @Override
    public void method_3936(OminousPortalEntity entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // Pushing keeps the camera rotation, spin and scale from leaking into the parent call
        // below; the pop after the four vertices undoes them.
        matrices.method_22903();
        // The portal spins 15 degrees per tick, a full turn every 24 ticks. At age 10 with
        // tickDelta 0.5 the angle is 157.5 degrees, and tickDelta smooths the turn between ticks.
        float angle = (entity.field_6012 + tickDelta) * 15;
        matrices.method_46416(0.0f, 0.0f, 0.0f);
        // The dispatcher's camera rotation is applied first, which turns the quad toward the
        // viewer. The Z spin then happens in that camera-facing plane.
        matrices.method_22907(this.field_4676.method_24197());
        matrices.method_22907(class_7833.field_40718.rotationDegrees(angle));
        matrices.method_22905(scale, scale, scale);
        class_4587.class_4665 entry = matrices.method_23760();
        Matrix4f matrix = entry.method_23761();
        Matrix3f normal = entry.method_23762();
        class_4588 vc = vertexConsumers.getBuffer(class_1921.method_23580(TEXTURE));
        // Corners go counterclockwise from the bottom left, each with the same white color,
        // default overlay and a fixed packed light value. V is 1 at the bottom edge so the image
        // is not upside down.
        vc.method_22918(matrix, -0.5f, -0.5f, 0).method_1336(255, 255, 255, 255).method_22913(0f, 1f).method_22922(class_4608.field_21444).method_22916(15728880).method_23763(normal, 0.0f, 0.0f, 0.0f).method_1344();
        vc.method_22918(matrix, 0.5f, -0.5f, 0).method_1336(255, 255, 255, 255).method_22913(1f, 1f).method_22922(class_4608.field_21444).method_22916(15728880).method_23763(normal, 0.0f, 0.0f, 0.0f).method_1344();
        vc.method_22918(matrix, 0.5f, 0.5f, 0).method_1336(255, 255, 255, 255).method_22913(1f, 0f).method_22922(class_4608.field_21444).method_22916(15728880).method_23763(normal, 0.0f, 0.0f, 0.0f).method_1344();
        vc.method_22918(matrix, -0.5f, 0.5f, 0).method_1336(255, 255, 255, 255).method_22913(0f, 0f).method_22922(class_4608.field_21444).method_22916(15728880).method_23763(normal, 0.0f, 0.0f, 0.0f).method_1344();
        matrices.method_22909();

        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }
}
