/*
 * Block that blows up on the server when a player breaks it or when its state is otherwise
 * replaced, playing a sound and particles and handing the blast to ExplosionManager's queue. A
 * player break queues with delay 0, while other non-moving replacements use getExplosionDelay, so
 * removed neighbours go off after a wait. Subclasses change only the radius, damage and delay
 * getters.
 */
package bribevia.wizardry.blocks.custom.exploding_fungus;

import bribevia.wizardry.helpers.ExplosionManager;
import bribevia.wizardry.sounds.WizardrySounds;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_4970;

public class ExplosiveFungusBlock extends class_2248 {
    public ExplosiveFungusBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public void method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        super.method_9576(world, pos, state, player);
        if (!world.method_8608()) {
            explode(world, pos, 0);
        }
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Moved is true for piston moves, which do not detonate; the queueHasPosition check stops
        // a block already queued, such as by the player-break path, from queueing a second blast
        // at the same spot.
        if (!moved && !world.method_8608() && state.method_26204() instanceof ExplosiveFungusBlock && !ExplosionManager.queueHasPosition(pos)) {
            explode(world, pos, getExplosionDelay());
        }

        super.method_9536(state, world, pos, newState, moved);
    }

    /**
     * Both callers only reach this on the server, which the cast to the server world for the
     * particle calls relies on.
     */
    private void explode(class_1937 world, class_2338 pos, int delay) {
        float pitch = 1.25f;
        // Volume scales with radius: the default radius 3 gives 0.6 and the blue variants' radius
        // 2 gives 0.4.
        float volume = (float) getExplosionRadius() / 5;

        world.method_8396(null, pos, WizardrySounds.FUNGAL_EXPLOSION, class_3419.field_15245, volume, pitch);
        ((class_3218) world).method_14199(new class_2388(class_2398.field_11217, method_9564()), pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, 20, 0.5, 0.5, 0.5, 0.5);
        ((class_3218) world).method_14199(class_2398.field_11203, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, 5, 0.4, 0.4, 0.4, 0.15);
        ExplosionManager.QueueExplosion(world, delay, pos, getExplosionRadius(), getExplosionDamage(), getExplosionDamage(), null);
    }

    public int getExplosionRadius() {
        return 3;
    }

    public float getExplosionDamage() {
        return 3;
    }

    public int getExplosionDelay() {
        return 3;
    }
}
