/*
 * Explosive fungus variant that only changes the tuning values: damage 12, radius 2 and delay 4,
 * which the base block reads when it detonates.
 */
package bribevia.wizardry.blocks.custom.exploding_fungus;

import net.minecraft.class_4970;

public class BlueExplodingFungus extends ExplosiveFungusBlock {
    public BlueExplodingFungus(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public float getExplosionDamage() {
        return 12;
    }

    @Override
    public int getExplosionRadius() {
        return 2;
    }

    @Override
    public int getExplosionDelay() {
        return 4;
    }
}
