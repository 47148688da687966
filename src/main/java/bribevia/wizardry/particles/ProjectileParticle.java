/*
 * Particle for projectile trails. It is slightly larger than the laser particle, lasts 15 ticks,
 * is drawn translucent, and slows down as it moves.
 */
package bribevia.wizardry.particles;

import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_4184;
import net.minecraft.class_4588;
import net.minecraft.class_638;

public class ProjectileParticle extends class_4003 {

    protected ProjectileParticle(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, class_4002 spriteProvider) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);

        this.field_17867 = 0.15F;
        this.field_3847 = 15;

        this.method_18140(spriteProvider);

        // Each tick the velocity keeps 60% of its value, for example 1.0, then 0.6, then 0.36, so
        // the particle soon stops drifting.
        this.field_28786 = 0.6F;
    }

    @Override
    public void method_3074(class_4588 vertexConsumer, class_4184 camera, float tickDelta) {
        super.method_3074(vertexConsumer, camera, tickDelta);
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17828;
    }
}
