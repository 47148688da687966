/*
 * Runs a boss's timed missile volley. method_6264 succeeds when a living target exists and the
 * cooldown is spent, and method_6269 then sets attack state 1 and starts counting animationTicks
 * down on the server. At zero it fires four missiles at the target from a point that turns with
 * the entity's yaw. After that method_6266 fails, and method_6270 restores state 0, resets the
 * cooldown and clears the target.
 */
package bribevia.wizardry.entities.ai;

import java.util.EnumSet;

import bribevia.wizardry.entities.WizardBossEntity;
import bribevia.wizardry.misc.ProjectileSpells;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1371;
import net.minecraft.class_243;
import net.minecraft.class_3218;

public class WizardBossAttack1Goal extends class_1371 {
    // Reference to the entity using this goal
    private final WizardBossEntity entity;
    // Reference to the entity being attacked
    private class_1309 target;

    // Ticks left before the attack may start again
    private int cooldownTicks = 0;

    /**
     * method_6269 sets this to 22, and the volley fires on the method_6268 call that brings it to
     * zero, which is the 22nd.
     */
    private int animationTicks = 0;
    private final int cooldownDuration = 60;
    private final int animationDuration = 22;

    public WizardBossAttack1Goal(WizardBossEntity entity) {
        super(entity);
        this.entity = entity;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
    }

    @Override
    public boolean method_6264() {
        class_1309 livingEntity = this.entity.method_5968();

        if (livingEntity != null && livingEntity.method_5805()) {

            if (this.cooldownTicks > 0) {
                // The cooldown only drops while a living target is present and this check runs, so
                // it pauses when there is no target.
                this.cooldownTicks--;
                return false;
            }

            this.target = livingEntity;
            return true;
        }
        return false;
    }

    @Override
    public void method_6269() {
        super.method_6269();
        this.animationTicks = this.animationDuration;
        this.entity.setAttackState((byte) 1);
        this.entity.method_5942().method_6340();
    }

    @Override
    public void method_6268() {
        if (this.entity.method_37908().method_8608()) return; // Server-only

        if (this.animationTicks > 0) {
            this.animationTicks--;

            if (this.animationTicks == 0) {
                this.attack();
            }
        }
    }

    private class_243 getAttackPosition() {
        class_243 localOffset = new class_243(-1.4d, 4.4d, 3.4d);

        float yawDeg = this.entity.method_43078();
        double yawRad = Math.toRadians(yawDeg);

        double cos = Math.cos(yawRad);
        double sin = Math.sin(yawRad);

        // This rotates the local offset about the vertical axis by the yaw. At yaw 0 it stays
        // (-1.4, 4.4, 3.4), and at yaw 90 it becomes (-3.4, 4.4, -1.4) before it is added to the
        // entity's position.
        double x = localOffset.field_1352 * cos - localOffset.field_1350 * sin;
        double z = localOffset.field_1352 * sin + localOffset.field_1350 * cos;

        class_243 rotatedOffset = new class_243(x, localOffset.field_1351, z);

        return this.entity.method_19538().method_1019(rotatedOffset);
    }

    private void attack() {
        if (!(this.entity.method_37908() instanceof class_3218 world)) return;

        class_243 targetPos = this.target.method_19538().method_1031(0d, 0.5d, 0d);
        class_243 attackPos = getAttackPosition();

        for (int i = 0; i < 4; i++) {

            // Each missile gets a wider spread: 0.06, 0.09, 0.12 and 0.15 for i from 0 to 3.
            float spread = 0.06f + (i * 0.03f);

            ProjectileSpells.CastWizardMissile(
                world,
                this.entity,
                attackPos,
                targetPos.method_1020(attackPos).method_1029(),
                spread
            );
        }
    }

    @Override
    public void method_6270() {
        this.entity.setAttackState((byte)0);
        // The cooldown is set here too when a run ends early, such as a target dying
        // mid-animation, so 60 more successful-target checks must pass before the next volley.
        this.cooldownTicks = this.cooldownDuration;
        this.animationTicks = 0;
        this.target = null;
        super.method_6270();
    }


    @Override
    public boolean method_6266() {
        // This fails once the volley has fired, since animationTicks is then 0, or when the target
        // is cleared or no longer passes method_5805.
        return this.animationTicks > 0 && this.target != null && this.target.method_5805();
    }

}
