/*
 * Particle factory for simple particle types that builds a ProjectileParticle at the requested
 * position and velocity. Every particle it builds uses the sprite provider given to the
 * constructor, which a client-side factory registration passes in.
 */
package bribevia.wizardry.particles;

import net.minecraft.class_2400;
import net.minecraft.class_4002;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

public class ProjectileParticleFactory implements class_707<class_2400> {

    private final class_4002 spriteProvider;

    public ProjectileParticleFactory(class_4002 spriteProvider) {
        this.spriteProvider = spriteProvider;
    }

    @Override
    public class_703 method_3090(class_2400 type, class_638 world, double x, double y, double z, double vx, double vy, double vz) {
        ProjectileParticle particle = new ProjectileParticle(world, x, y, z, vx, vy, vz, spriteProvider);
        particle.method_18140(spriteProvider);
        return particle;
    }
}
