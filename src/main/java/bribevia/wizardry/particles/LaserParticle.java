/*
 * Particle for laser effects: a small, fully lit, translucent sprite that lives very briefly and
 * does not drift.
 */
package bribevia.wizardry.particles;

import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_4184;
import net.minecraft.class_4588;
import net.minecraft.class_638;

public class LaserParticle extends class_4003 {

    protected LaserParticle(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, class_4002 spriteProvider) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);

        this.field_17867 = 0.1F;
        // A maximum age of 1 tick makes each particle last only a moment, so a beam has to be
        // drawn again every tick.
        this.field_3847 = 1;

        this.method_18140(spriteProvider);

        // A velocity multiplier of 0 zeroes the velocity after the first movement step, so the
        // particle stays near where it spawned.
        this.field_28786 = 0.0F;
    }

    @Override
    public void method_3074(class_4588 vertexConsumer, class_4184 camera, float tickDelta) {
        super.method_3074(vertexConsumer, camera, tickDelta);
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17828;
    }

    @Override
    protected int method_3068(float tint) {
        // Packs light level 240 into both the low half (block light) and the high half (sky
        // light): 240 | 240 << 16 = 0xF000F0, so the particle is drawn fully lit even in darkness.
        return 240 | 240 << 16;
    }
}
