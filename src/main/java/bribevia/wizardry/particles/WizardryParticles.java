/*
 * Holds the mod's three simple particle types and registers each under the wizardry namespace in
 * the particle type registry. The types exist once this class loads, but register() must run
 * before they can be found by id, and it should run only once.
 */
package bribevia.wizardry.particles;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class WizardryParticles {

    public static final class_2400 LASER_PARTICLE = FabricParticleTypes.simple();
    public static final class_2400 PLASMA_PARTICLE = FabricParticleTypes.simple();
    public static final class_2400 HEALING_PARTICLE = FabricParticleTypes.simple();

    public static void register() {
        class_2378.method_10230(class_7923.field_41180, new class_2960("wizardry", "laser_particle"), LASER_PARTICLE);
        class_2378.method_10230(class_7923.field_41180, new class_2960("wizardry", "plasma_particle"), PLASMA_PARTICLE);
        class_2378.method_10230(class_7923.field_41180, new class_2960("wizardry", "healing_particle"), HEALING_PARTICLE);
    }
}
