/*
 * A flying boss tied to the point where it was initialized. That point, spawnPosition, is saved to
 * and restored from NBT. Attacks are shown through the synced ATTACK_STATE byte. On clients,
 * setupAnimationStates turns a nonzero state into one of four animations, starts a countdown and
 * clears the state again. A server boss bar follows its health and name and is shown to each
 * player that starts tracking it. Movement uses WizardBossMoveControl, which adds velocity toward
 * the move target and damps it every tick.
 */
package bribevia.wizardry.entities;

import java.util.function.Predicate;

import bribevia.wizardry.blocks.custom.LastAttackerTargetGoal;
import bribevia.wizardry.blocks.entity.WizardBossSpawnerBlockEntity;
import bribevia.wizardry.entities.ai.HoverNearSpawnGoal;
import bribevia.wizardry.entities.ai.LookAtEntityContinuousGoal;
import bribevia.wizardry.entities.ai.WizardBossLaserAttackGoal;
import bribevia.wizardry.entities.ai.WizardBossMagicMissileAttackGoal;
import bribevia.wizardry.entities.ai.WizardBossShockwaveAttackGoal;
import bribevia.wizardry.entities.ai.WizardBossSummonAttackGoal;
import bribevia.wizardry.entities.ai.WizardBossTeleportAttackGoal;

import net.minecraft.class_1259;
import net.minecraft.class_1266;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1307;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1315;
import net.minecraft.class_1335;
import net.minecraft.class_1400;
import net.minecraft.class_1569;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3213;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_7094;

import org.jetbrains.annotations.Nullable;

public class WizardBossEntity extends class_1307 implements class_1569 {
    /**
     * The anchor point starts at the origin until method_5943 or an NBT load sets it.
     */
    private class_2338 spawnPosition = class_2338.field_10980;
    /**
     * The title comes from the display name at construction; renames and NBT loads with a custom
     * name refresh it.
     */
    private final class_3213 bossBar = new class_3213(this.method_5476(), class_1259.class_1260.field_5783, class_1259.class_1261.field_5795);
    /**
     * The player target goal uses this to accept only entities that report themselves as players.
     */
    private static final Predicate<class_1309> CAN_ATTACK_PREDICATE = class_1297::method_31747;
    /**
     * Synced byte: 0 means no attack and 1 to 4 pick an animation on clients; method_6510 also
     * reads it.
     */
    public static final class_2940<Byte> ATTACK_STATE = class_2945.method_12791(WizardBossEntity.class, class_2943.field_13319);

    public final class_7094 idleAnimationState = new class_7094();
    /**
     * Client-side countdown in ticks; a new attack state is only acted on once this is at or below
     * 0.
     */
    public int attackAnimationTimeout = 0;
    public final class_7094 attack1AnimationState = new class_7094();
    /**
     * Animation lengths in ticks, copied into attackAnimationTimeout; they are static and not
     * final, so every boss shares them.
     */
    public static int attack1AnimationTimeout = 35;
    public final class_7094 attack2AnimationState = new class_7094();
    public static int attack2AnimationTimeout = 90;
    public final class_7094 attack3AnimationState = new class_7094();
    public static int attack3AnimationTimeout = 40;
    public final class_7094 attack4AnimationState = new class_7094();
    public static int attack4AnimationTimeout = 50;

    public WizardBossEntity(class_1299<? extends class_1307> entityType, class_1937 world) {
        super(entityType, world);
        this.method_5971();
        // Swaps in the flying steering defined below in place of the default move control.
        this.field_6207 = new WizardBossEntity.WizardBossMoveControl(this);
    }

    @Override
    public int method_6110() {
        return 80;
    }

    @Nullable
    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData, @Nullable class_2487 entityNbt) {
        // Anchors at the block where initialization happens, and the bar starts full.
        this.spawnPosition = this.method_24515();
        this.bossBar.method_5408(1f);
        return super.method_5943(world, difficulty, spawnReason, entityData, entityNbt);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        // Saved as three ints that method_5749 reads back; a compound without these keys reads 0
        // for each, which gives the origin.
        nbt.method_10569("spawnX", spawnPosition.method_10263());
        nbt.method_10569("spawnY", spawnPosition.method_10264());
        nbt.method_10569("spawnZ", spawnPosition.method_10260());
        super.method_5652(nbt);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        this.spawnPosition = new class_2338(nbt.method_10550("spawnX"), nbt.method_10550("spawnY"), nbt.method_10550("spawnZ"));
        // The title is refreshed only for a custom name; otherwise it keeps the one set at
        // construction.
        if (this.method_16914()) {
            this.bossBar.method_5413(this.method_5476());
        }
        super.method_5749(nbt);
    }

    @Override
    public void method_5665(@Nullable class_2561 name) {
        super.method_5665(name);
        this.bossBar.method_5413(this.method_5476());
    }

    @Override
    public boolean method_17326() {
        return true;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // The bar shows the health fraction; for example, 150 of 300 health fills half of it.
        this.bossBar.method_5408(this.method_6032() / this.method_6063());
        if (this.method_37908().method_8608()) {
            this.setupAnimationStates();
        } else if (this.method_20802() > 0) {
            this.method_20803(0);
        }
    }

    @Override
    public void method_5837(class_3222 player) {
        super.method_5837(player);
        // The bar is shown to players while they track this entity and removed when they stop.
        bossBar.method_14088(player);
    }

    @Override
    public void method_5742(class_3222 player) {
        super.method_5742(player);
        bossBar.method_14089(player);
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        this.field_6011.method_12784(ATTACK_STATE, (byte) 0);
    }

    public void setAttackState(byte state) {   //0 -> No attack, 1 -> Attack 1, 2 -> Attack 2...
        this.field_6011.method_12778(ATTACK_STATE, state);
    }

    public byte getAttackState() {
        return this.field_6011.method_12789(ATTACK_STATE);
    }

    @Override
    public boolean method_6510() {
        return this.field_6011.method_12789(ATTACK_STATE) > 0;
    }

    private void setupAnimationStates() {
        if (!this.idleAnimationState.method_41327()) {
            this.idleAnimationState.method_41322(this.field_6012);
        }
        // Example: state 2 with the timeout at or below 0 starts the attack 2 animation, sets the
        // timeout to 90 and clears the state locally; for the next 90 ticks the else branch only
        // counts down, so a state set in that window waits until it runs out.
        if (this.getAttackState() != 0 && attackAnimationTimeout <= 0) {
            if (this.getAttackState() == 1) {
                this.attack1AnimationState.method_41322(this.field_6012);
                attackAnimationTimeout = attack1AnimationTimeout;
            }
            if (this.getAttackState() == 2) {
                this.attack2AnimationState.method_41322(this.field_6012);
                attackAnimationTimeout = attack2AnimationTimeout;
            }
            if (this.getAttackState() == 3) {
                this.attack3AnimationState.method_41322(this.field_6012);
                attackAnimationTimeout = attack3AnimationTimeout;
            }
            if (this.getAttackState() == 4) {
                this.attack4AnimationState.method_41322(this.field_6012);
                attackAnimationTimeout = attack4AnimationTimeout;
            }
            // Clearing the state stops the same animation from being started again on the next
            // tick.
            this.setAttackState((byte) 0);
        } else {
            attackAnimationTimeout--;
        }
    }

    @Override
    protected void method_5959() {
        // Hovering holds top priority with 0.85 and 12.0 as its arguments; the missile and laser
        // goals share priority 4.
        this.field_6201.method_6277(0, new HoverNearSpawnGoal(this, 0.85D, 12.0D));
        this.field_6201.method_6277(1, new WizardBossTeleportAttackGoal(this));
        this.field_6201.method_6277(2, new WizardBossShockwaveAttackGoal(this));
        this.field_6201.method_6277(3, new WizardBossSummonAttackGoal(this));
        this.field_6201.method_6277(4, new WizardBossMagicMissileAttackGoal(this));
        this.field_6201.method_6277(4, new WizardBossLaserAttackGoal(this));
        this.field_6201.method_6277(5, new LookAtEntityContinuousGoal(this));

        // The last attacker is targeted before any other player.
        this.field_6185.method_6277(1, new LastAttackerTargetGoal<>(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, 0, false, false, CAN_ATTACK_PREDICATE));
    }

    public static class_5132.class_5133 createWizardBossAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, WizardBossSpawnerBlockEntity.BASE_MAX_HEALTH)
                .method_26868(class_5134.field_23717, 80D);
    }

    public class_2338 getSpawnPosition() {
        return this.spawnPosition;
    }

    public void setSpawnPosition(class_2338 pos) {
        this.spawnPosition = pos;
    }

    static class WizardBossMoveControl extends class_1335 {
        private final WizardBossEntity entity;
        private int collisionCheckCooldown;

        public WizardBossMoveControl(WizardBossEntity entity) {
            super(entity);
            this.entity = entity;
        }

        @Override
        public void method_6240() {
            // The offset to the move target; its length is taken before normalizing, because the
            // unit vector no longer holds the distance.
            class_243 toTarget = new class_243(this.field_6370 - this.entity.method_23317(), this.field_6369 - this.entity.method_23318(), this.field_6367 - this.entity.method_23321());
            double distance = toTarget.method_1033();
            toTarget = toTarget.method_1029();

            // Beyond 0.75 blocks it adds 0.05 along the unit direction each tick, so from 3 blocks
            // away the push is 0.05 toward the target; closer in only damping applies, so it
            // coasts to a stop.
            if (distance > 0.75) {
                class_243 deltaMovement = toTarget.method_1021(0.05f);
                this.entity.method_45319(deltaMovement);
            }
            // Velocity keeps 97% each tick, so with no push a speed of 1.0 falls to 0.97 and then
            // about 0.941.
            this.entity.method_18799(this.entity.method_18798().method_1021(0.97F));

            if (--this.collisionCheckCooldown <= 0) {
                this.collisionCheckCooldown = this.entity.method_6051().method_43048(5) + 2;
            }
        }

        private boolean isPathClear(class_243 direction, int steps) {
            class_238 entityBoundingBox = this.entity.method_5829();
            for (int i = 1; i < steps; ++i) {
                entityBoundingBox = entityBoundingBox.method_997(direction);
                if (!this.entity.method_37908().method_8587(this.entity, entityBoundingBox)) {
                    return false;
                }
            }

            return true;
        }
    }
}
