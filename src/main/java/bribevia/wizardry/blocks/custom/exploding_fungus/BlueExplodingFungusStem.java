/*
 * Stem variant of the explosive fungus with damage 8, radius 2 and delay 2, so when replaced it
 * goes off sooner and weaker than the blue fungus.
 */
package bribevia.wizardry.blocks.custom.exploding_fungus;

import net.minecraft.class_4970;

public class BlueExplodingFungusStem extends ExplosiveFungusBlock {
    public BlueExplodingFungusStem(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public float getExplosionDamage() {
        return 8;
    }

    @Override
    public int getExplosionRadius() {
        return 2;
    }

    @Override
    public int getExplosionDelay() {
        return 2;
    }
}
