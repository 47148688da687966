/*
 * Extends the spell projectile with a payload of contained spells that TriggerSpellRunner casts
 * once: when the projectile hits an entity or a block, or when a timer projectile expires without
 * colliding. Block hits cast along the incoming direction reflected off the struck face, and
 * entity hits cast from the hit point. In egg mode a projectile that is too slow on impact, or
 * that expires without colliding, drops as a spell egg item instead. The triggered flag is saved
 * along with the mode flags, so the payload cannot fire twice, even across a reload.
 */
package bribevia.wizardry.entities.spells;

import java.util.ArrayList;
import java.util.List;

import bribevia.wizardry.entities.WizardryEntities;
import bribevia.wizardry.helpers.SpellCastContext;
import bribevia.wizardry.helpers.TriggerSpellRunner;
import bribevia.wizardry.items.WizardryItems;
import bribevia.wizardry.items.custom.SpellEggItem;
import bribevia.wizardry.items.custom.spells.items.SpellInstance;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2520;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import org.joml.Vector3f;

public class MagicProjectileEntityWithTrigger extends MagicProjectileEntity {

    /**
     * Only the spell ids are saved; on load each id is looked up again through
     * WizardryItems.GetSpellItem.
     */
    public List<SpellInstance> containedSpells = new ArrayList<>();
    public boolean isTimer = false;
    public boolean isEgg = false;
    /**
     * When set, this entity never casts the payload, though hits and egg drops still happen.
     */
    public boolean isExternal = false;

    public MagicProjectileEntityWithTrigger(class_1299<? extends MagicProjectileEntityWithTrigger> entityType, class_1937 world) {
        super(entityType, world);
    }

    public MagicProjectileEntityWithTrigger(class_1309 livingEntity, class_1937 world, class_243 position, int _maxLifetime) {
        super(WizardryEntities.MAGIC_PROJECTILE_W_TRIGGER, livingEntity, world, position, _maxLifetime);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // A missing key leaves containedSpells as it was; each saved entry is read by its string
        // value.
        class_2499 spellListNbt = (class_2499) nbt.method_10580("contained_spells");
        List<SpellInstance> spellList = new ArrayList<>();
        if (spellListNbt != null) {
            for (class_2520 spell : spellListNbt) {
                spellList.add(new SpellInstance(WizardryItems.GetSpellItem(spell.method_10714()), 1));
            }
            containedSpells = spellList;
        }
        isTimer = nbt.method_10577("is_timer");
        isEgg = nbt.method_10577("is_egg");
        isExternal = nbt.method_10577("is_external");
        // Restored so a payload that has already fired stays spent after a reload.
        triggered = nbt.method_10577("triggered");
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        class_2499 spellList = new class_2499();
        if (containedSpells != null) {
            for (SpellInstance spell : containedSpells) {
                spellList.add(class_2519.method_23256(spell.spell.getSpellInfo().id));
            }
            nbt.method_10566("contained_spells", spellList);
        }
        nbt.method_10556("is_timer", isTimer);
        nbt.method_10556("is_egg", isEgg);
        nbt.method_10556("is_external", isExternal);
        nbt.method_10556("triggered", triggered);

    }

    /**
     * Pitch is the negated arcsine of y and yaw is atan2(-x, z), both in degrees; for example (0,
     * 0, 1) gives pitch 0 and yaw 0, (1, 0, 0) gives yaw -90, and (0, 1, 0) gives pitch -90. The
     * normalized vectors that callers pass keep y within the range asin accepts.
     */
    private float[] getPitchYawFromDirection(class_243 direction) {
        float pitch = (float) -(Math.asin(direction.field_1351) * (180 / Math.PI));
        float yaw = (float) (Math.atan2(-direction.field_1352, direction.field_1350) * (180 / Math.PI));
        return new float[]{pitch, yaw};
    }

    @Override
    public void onExpiration(boolean didCollide) {
        // The base expire hooks always run with false, and the flag only picks the branch below;
        // egg mode is checked first, so a projectile that is both egg and timer drops rather than
        // casts.
        super.onExpiration(false);
        if (this.isEgg && !didCollide) {
            dropAsEgg();
            return;
        }
        if (this.isTimer && !didCollide) {
            // Casts from the current position along the normalized velocity.
            castContainedSpells(method_19538(), this.method_18798().method_1029());
        }
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        // Decided from speed before any hit handling, so a slow egg deals no damage and runs no
        // hit hooks.
        boolean dropEgg = shouldDropEgg();
        if (!dropEgg) {
            super.method_7454(entityHitResult);
            class_243 direction = entityHitResult.method_17784().method_1020(this.method_19538()).method_1029();
            // Casting comes after the base hit handling, which may already have removed the
            // projectile.
            castContainedSpells(entityHitResult.method_17784(), direction.method_22882());
        }
        else {
            dropAsEgg();
        }

    }

    private boolean shouldDropEgg() {
        // Slow means a speed below 0.275; for example a speed of 0.2 drops the egg, while 0.5
        // leads to a normal hit.
        return isEgg && this.method_18798().method_1033() < 0.275f;
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        boolean dropEgg = shouldDropEgg();
        if (!dropEgg) {
            super.method_24920(blockHitResult);
            // reflect the incoming direction off the hit face
            Vector3f faceNormal = blockHitResult.method_17780().method_23955();
            class_243 normal = new class_243(faceNormal.x(), faceNormal.y(), faceNormal.z()).method_1029();
            class_243 incoming = this.method_18798().method_1029();
            // Mirror formula r = d - 2(d·n)n: for incoming (0.707, -0.707, 0) on a floor with
            // normal (0, 1, 0), d·n is -0.707 and r becomes (0.707, 0.707, 0).
            class_243 reflected = incoming.method_1020(normal.method_1021(2.0 * incoming.method_1026(normal))).method_1029();
            castContainedSpells(blockHitResult.method_17784(), reflected);
        }
        else {
            dropAsEgg();
        }

    }

    private void dropAsEgg() {
        // On the server the entity is removed even when GetSpellEggStack returns null and no item
        // is spawned.
        if (method_37908().method_8608()) return;
        class_1799 stack = SpellEggItem.GetSpellEggStack(this);
        if (stack != null) {
            method_37908().method_8649(new class_1542(method_37908(), method_23317(), method_23318(), method_23321(), stack));
        }
        this.method_31472();
    }

    private boolean triggered = false;

    private void castContainedSpells(class_243 position, class_243 direction) {
        // triggered is set before the owner checks, so a projectile with no owner, or with an
        // owner that is not a living entity, spends its payload without casting.
        if (this.isExternal) return;
        if (triggered) return;
        triggered = true;
        if (this.method_24921() == null) return;
        if (this.method_24921() instanceof class_1309 caster) {
            float[] pitchYaw = getPitchYawFromDirection(direction);
            SpellCastContext ctx = new SpellCastContext(method_37908(), caster, method_5682(), position, pitchYaw[0], pitchYaw[1], 0f);
            TriggerSpellRunner.run(containedSpells, ctx);
        }
    }
}
