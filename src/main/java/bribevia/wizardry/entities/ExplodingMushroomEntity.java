/*
 * A small hostile mob that blows itself up. On the server it watches for a non-creative player
 * close by and then runs startExploding. That call flips a tracked flag, applies a status effect
 * to itself, plays a sound and starts a 10-tick fuse, after which explode runs and the mob is
 * removed. Death also calls explode. Because the flag is tracked data, clients learn it too and
 * start the explode animation in setupAnimationStates. canSpawn is the natural spawn check that
 * WizardryEntities attaches to this type.
 */
package bribevia.wizardry.entities;

import java.util.ArrayList;
import java.util.List;

import bribevia.wizardry.blocks.WizardryBlocks;
import bribevia.wizardry.helpers.CustomFunctions;
import bribevia.wizardry.helpers.ExplosionManager;
import bribevia.wizardry.helpers.ProjectileSpellHelper;
import bribevia.wizardry.sounds.WizardrySounds;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1366;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_4050;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;
import net.minecraft.class_7094;

public class ExplodingMushroomEntity extends class_1588 {
    /**
     * Synced flag that shows the fuse is lit; it is registered as false in method_5693 and set to
     * true only by startExploding.
     */
    private static final class_2940<Boolean> IS_EXPLODING = class_2945.method_12791(ExplodingMushroomEntity.class, class_2943.field_13323);
    /**
     * Server-side fuse counter in ticks, reset by startExploding and advanced in method_5773; this
     * class does not save it to NBT.
     */
    public int explodingTime = 0;

    /**
     * Client-only animation, started once by setupAnimationStates when the flag turns true.
     */
    public final class_7094 explodingAnimationState = new class_7094();

    public ExplodingMushroomEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected void method_5959() {
        // Lower numbers take precedence in the goal selector, so swimming (0) beats the melee
        // chase (2), which beats wandering (3); the chase runs at 1.8 times base speed.
        field_6201.method_6277(0, new class_1347(this));
        field_6201.method_6277(2, new class_1366(this, 1.8D, false));
        field_6201.method_6277(3, new class_1394(this, 0.8D));
        // Retaliation against whatever hurt it comes before hunting players.
        field_6185.method_6277(1, new class_1399(this));
        field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    public static class_5132.class_5133 createExplodingMushroomAttributes() {
        // Max health 4 and movement speed 0.25; the other three attributes, attack damage among
        // them, are set to 0, so the chase itself deals no melee damage.
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 4.0D)
                .method_26868(class_5134.field_23719, 0.25D)
                .method_26868(class_5134.field_23721, 0.0D)
                .method_26868(class_5134.field_23723, 0.0D)
                .method_26868(class_5134.field_23722, 0.0D);
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        // Tracked entries must be registered here with a default before any get or set, so a new
        // mob starts not exploding.
        this.field_6011.method_12784(IS_EXPLODING, false);
    }

    public void startExploding() {
        this.field_6011.method_12778(IS_EXPLODING, true);
        // The effect lasts 200 ticks at amplifier 5, with the ambient, particle and icon flags all
        // off.
        method_6092(new class_1293(class_1294.field_5909, 200, 5, false, false, false));
        this.method_37908().method_8396(null, this.method_24515(), WizardrySounds.MUSHROOM_ATTACK, class_3419.field_15251, 2f, ProjectileSpellHelper.getPitch(0.78f, 0.08f, this.field_5974));
        // Resetting here makes the countdown in method_5773 start from zero, so the blast comes on
        // the 10th server tick after the trigger.
        explodingTime = 0;
    }

    public boolean isExploding() {
        return this.field_6011.method_12789(IS_EXPLODING);
    }

    public static boolean canSpawn(class_1299<ExplodingMushroomEntity> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random) {
        class_2680 blockBelow = world.method_8320(pos.method_10074());
        // Spawning needs a solid block under pos and air at pos itself.
        return blockBelow.method_26212(world, pos.method_10074()) && world.method_8320(pos).method_26215();
    }

    @Override
    protected void method_48565(float posDelta) {
        // Legs animate only while standing: speed is posDelta times 6, capped at 1, so posDelta
        // 0.1 gives 0.6 and 0.2 gives 1.2, clamped to 1; any other pose gives 0.
        float speed = this.method_18376() == class_4050.field_18076 ? Math.min(posDelta * 6f, 1F) : 0f;
        this.field_42108.method_48568(speed, 0.2f);
    }

    private void setupAnimationStates() {
        // Starting only when not already running keeps the animation from restarting every tick;
        // its start time is the current age.
        if (this.isExploding() && !this.explodingAnimationState.method_41327()) {
            this.explodingAnimationState.method_41322(this.field_6012);
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Clients only drive the animation; player detection and the fuse run on the server, which
        // sets IS_EXPLODING.
        if (this.method_37908().method_8608()) {
            this.setupAnimationStates();
            return;
        }
        if (!this.isExploding()) {

            // Creative players are ignored, and the loop stops at the first one that qualifies, so
            // one tick lights the fuse only once.
            List<class_1309> nearbyEntities = CustomFunctions.getEntitiesInArea(this.method_37908(), this.method_19538(), 1.25D);
            for (class_1309 entity : nearbyEntities) {
                if (entity instanceof class_1657 playerEntity) {
                    if (!playerEntity.method_7337()) {
                        this.startExploding();
                        break;
                    }

                }

            }
        } else {
            // Counts 1 to 10 over the ticks after the trigger; at 10 the mob detonates and is
            // removed in the same tick.
            this.explodingTime++;
            if (explodingTime >= 10) {
                explode();
                this.method_31472();
            }
        }
    }

    @Override
    public void method_6078(class_1282 damageSource) {
        // Dying also detonates, so killing it before the fuse ends still sets off the blast.
        super.method_6078(damageSource);
        explode();
        this.method_31472();
    }

    private void explode() {
        class_1937 world = this.method_37908();
        // This guard is required because the particle calls below cast world to class_3218, a cast
        // that holds only on the server.
        if (world.method_8608()) return;

        ExplosionManager.explode(world, this.method_24515(), this, this, 3f, 18f, 13f, new ArrayList<>(), false);
        class_2338 pos = this.method_24515();
        // The same sound is layered at volumes 2 and 3 with pitches 1.0 and 1.25, then a quieter
        // vanilla sound plays at volume 0.6.
        world.method_8396(null, pos, WizardrySounds.FUNGAL_EXPLOSION, class_3419.field_15245, 2.0f, 1.0f);
        world.method_8396(null, pos, WizardrySounds.FUNGAL_EXPLOSION, class_3419.field_15245, 3.0f, 1.25f);
        world.method_8396(null, pos, class_3417.field_15152, class_3419.field_15245, 0.6f, 1.2f);

        ((class_3218) world).method_14199(new class_2388(class_2398.field_11217, WizardryBlocks.EXPLODING_FUNGUS.method_9564()), pos.method_10263() + 0.5D, pos.method_10264() + 0.5D, pos.method_10260() + 0.5D, 16, 0.5D, 0.5D, 0.5D, 0.5D);
        ((class_3218) world).method_14199(new class_2388(class_2398.field_11217, WizardryBlocks.EXPLODING_FUNGUS_STEM.method_9564()), pos.method_10263() + 0.5D, pos.method_10264() + 0.5D, pos.method_10260() + 0.5D, 12, 0.5D, 0.5D, 0.5D, 0.5D);
        ((class_3218) world).method_14199(class_2398.field_11203, pos.method_10263() + 0.5D, pos.method_10264() + 0.5D, pos.method_10260() + 0.5D, 5, 0.4D, 0.4D, 0.4D, 0.15D);
        ((class_3218) world).method_14199(class_2398.field_11236, pos.method_10263() + 0.5D, pos.method_10264() + 0.5D, pos.method_10260() + 0.5D, 5, 1.5D, 1.5D, 1.5D, 0.15D);
    }

    @Override
    protected class_3414 method_6002() {
        // Returning null means the mob has no idle sound.
        return null;
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_14620;
    }
}
