/*
 * Implements a thrown spell projectile that carries a list of modifier ids and passes each
 * lifecycle event to the modifiers returned by getModifiers: ticks, block hits, entity hits,
 * collisions and expiry. Each tick it first checks, on the server, for a living entity it spawned
 * inside. It then scales velocity by drag, counts lifetime, emits a trail particle and runs the
 * modifier ticks before the base tick moves it, and afterwards expires once lifetime reaches
 * maxLifetime. Entity hits deal hitDamage as adjusted by the modifiers, undo knockback, and remove
 * the projectile unless a modifier returns false to let it pierce. All tunable state is written to
 * NBT and read back from it.
 */
package bribevia.wizardry.entities.spells;

import com.mojang.brigadier.StringReader;

import java.util.List;

import bribevia.wizardry.entities.WizardryEntities;
import bribevia.wizardry.helpers.CustomFunctions;
import bribevia.wizardry.items.custom.spells.SpellItem;
import bribevia.wizardry.misc.WizardryDamageSources;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2223;
import net.minecraft.class_239;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2604;
import net.minecraft.class_3218;
import net.minecraft.class_3857;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public class MagicProjectileEntity extends class_3857 implements SpellEntity {

    /**
     * Text form of the trail particle, which parseParticle turns into the particle field; particle
     * starts from a preset value, so a trail can show before any parse has run.
     */
    private String particleCommand = "minecraft:witch";
    private class_2394 particle = class_2398.field_11249;
    /**
     * Base damage handed to CustomFunctions.getFinalDamage together with the modifiers; only a
     * result above zero is applied.
     */
    private int hitDamage = 3;
    /**
     * Modifier ids as an NBT list, replaced as a whole by applySpellModifiers and by loading
     * rather than merged.
     */
    private class_2499 modifiers = new class_2499();
    private boolean isDuplicate = false;
    /**
     * Gravity goes through getSpellGravity whenever the gravity hook is asked; drag multiplies the
     * velocity once per tick before the base tick runs.
     */
    private float gravity = 0.03F;
    private float drag = 0.99F;
    /**
     * When true, onEntityHit treats the owner like any other target, and the first-tick spawn
     * check may pick the owner if triggerSpawned is also set.
     */
    private boolean canSelfDamage = false;
    SpellItem spellItem = null;

    @Override
    public SpellItem getSpellItem() {
        return spellItem;
    }

    public void setCanSelfDamage(boolean value) {
        this.canSelfDamage = value;
    }

    @Override
    public void setSpellItem(SpellItem _spellItem) {
        this.spellItem = _spellItem;
    }

    public void setDuplicate(boolean value) {
        isDuplicate = value;
    }

    @Override
    public boolean isDuplicate() {
        return isDuplicate;
    }

    /**
     * Builds the entity from its type alone; owner and position stay unset, and lifetime and
     * limits keep their defaults until set or loaded from NBT.
     */
    public MagicProjectileEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected class_1792 method_16942() {
        // The item shown is whatever stack the projectile currently holds rather than a fixed
        // default.
        return this.method_16943().method_7909();
    }

    /**
     * Position is applied after the base constructor has set up the owner; a _maxLifetime of -1
     * turns off timed expiry.
     */
    public MagicProjectileEntity(class_1299<? extends MagicProjectileEntity> entityType, class_1309 livingEntity, class_1937 world, class_243 position, int _maxLifetime) {
        super(entityType, livingEntity, world);
        this.method_33574(position);
        this.maxLifetime = _maxLifetime;
    }

    /**
     * Same as the typed constructor, but always uses the registered plain magic projectile type.
     */
    public MagicProjectileEntity(class_1309 livingEntity, class_1937 world, class_243 position, int _maxLifetime) {
        super(WizardryEntities.MAGIC_PROJECTILE, livingEntity, world);
        this.method_33574(position);
        this.maxLifetime = _maxLifetime;
    }

    /**
     * Re-parses at once so the next trail particle uses the new command.
     */
    public void setParticleCommand(String command) {
        this.particleCommand = command;
        this.parseParticle();
    }

    /**
     * Resolves particleCommand against the server's particle type registry. Without a server the
     * current particle is left as it is; a null or empty command, or any parse error, sets
     * particle to null, so no trail is spawned while movement and hits work as before.
     */
    private void parseParticle() {
        if (method_5682() == null) return;
        if (particleCommand != null && !particleCommand.isEmpty()) {
            try {
                class_7225<class_2396<?>> registry = this.method_5682().method_30611().method_46762(class_7924.field_41210);
                this.particle = class_2223.method_9418(new StringReader(particleCommand), registry);
            } catch (Exception e) {
                this.particle = null;
            }
        }
        else {
            this.particle = null;
        }
    }


    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // Age, lifetime and max lifetime are saved so a reloaded projectile keeps counting toward
        // expiry instead of starting over.
        nbt.method_10566("modifiers", modifiers);
        nbt.method_10569("hit_damage", this.hitDamage);
        nbt.method_10582("particle_command", this.particleCommand);
        nbt.method_10548("gravity", this.gravity);
        nbt.method_10548("drag", this.drag);
        nbt.method_10556("self_damage", this.canSelfDamage);
        nbt.method_10556("is_duplicate", this.isDuplicate);
        nbt.method_10569("age", this.field_6012);
        nbt.method_10569("lifetime", this.lifetime);
        nbt.method_10569("max_lifetime", this.maxLifetime);

    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Type 8 asks for a list of ids, as setModifiers writes it; a missing entry comes back as
        // an empty list, so no modifiers run.
        this.modifiers = nbt.method_10554("modifiers", 8);
        // Keys missing from the tag read back as 0, false or an empty string.
        this.hitDamage = nbt.method_10550("hit_damage");
        this.particleCommand = nbt.method_10558("particle_command");
        // Parsed right after the command is read, so particle follows the loaded text rather than
        // the preset.
        this.parseParticle();
        this.gravity = nbt.method_10583("gravity");
        this.drag = nbt.method_10583("drag");
        this.canSelfDamage = nbt.method_10577("self_damage");
        this.isDuplicate = nbt.method_10577("is_duplicate");
        this.field_6012 = nbt.method_10550("age");
        this.lifetime = nbt.method_10550("lifetime");
        this.maxLifetime = nbt.method_10550("max_lifetime");
    }

    @Override
    public class_2596<class_2602> method_18002() {
        return new class_2604(this);
    }

    /**
     * lifetime counts ticks since spawn, separate from the base age counter saved above; a
     * maxLifetime of -1 disables timed expiry.
     */
    private int lifetime = 0;
    private int maxLifetime = 100;

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        // Removal is requested before the modifiers run, so OnHitBlock receives a projectile
        // already marked as removed, followed by the base block-hit handling.
        method_31472();
        for (SpellItem mod : getModifiers()) {
            mod.OnHitBlock(this.method_37908(), this, (class_1309) this.method_24921(), blockHitResult.method_17777(), field_5974, method_5682(), List.of(this.getModifiers()));
        }
        super.method_24920(blockHitResult);

    }

    /**
     * Only read by the first-tick spawn check, where together with canSelfDamage it allows the
     * owner to be picked.
     */
    public boolean triggerSpawned = false;

    @Override
    public void method_5773() {
        // on the first tick, hit an entity the projectile spawned inside of
        if (!method_37908().method_8608() && lifetime == 0) {
            // The search box is the projectile's bounds grown by 0.1 on each side; a candidate
            // must be alive and must not be the owner unless both canSelfDamage and triggerSpawned
            // are set.
            List<class_1309> entities = method_37908().method_8390(class_1309.class, method_5829().method_1014(0.1), candidate -> candidate.method_5805() && (candidate != this.method_24921() || (this.canSelfDamage && this.triggerSpawned)));
            for (var entity : entities) {
                this.method_7454(new class_3966(entity));
                // Only the first match is hit, even when several entities overlap the spawn point.
                break;
            }
        }

        class_243 velocity = method_18798();
        // Example: a velocity of (0.5, 0, 0) with drag 0.99 becomes (0.495, 0, 0) before the base
        // movement.
        method_18799(velocity.method_1021(drag));
        // Counted before the particle and expiry checks, so the first tick already reads as 1.
        this.lifetime++;

        // With lifetime > 2 nothing is drawn for the first two ticks; after that one particle,
        // with no spread and no speed, is spawned 0.15 above the projectile, and only in a server
        // world.
        if (particle != null && lifetime > 2 && method_37908() instanceof class_3218 serverWorld) {
            serverWorld.method_14199(particle, method_23317(), method_23318() + 0.15, method_23321(), 1, 0.0, 0.0, 0.0, 0.0);
        }

        for (SpellItem mod : getModifiers()) {
            mod.Tick(this.method_37908(), this, (class_1309) this.method_24921(), field_5974, method_5682(), List.of(this.getModifiers()));
        }
        super.method_5773();
        // Checked after the base tick; with maxLifetime 100 the hundredth tick runs the expire
        // hooks and removes the projectile.
        if (this.lifetime >= maxLifetime && maxLifetime != -1) {
            this.onExpiration(false);
            method_31472();
        }


    }


    @Override
    protected void method_7488(class_239 hitResult) {
        // A collision runs the expire hooks first with didCollide true, then OnCollision on each
        // modifier, and the base handling last.
        this.onExpiration(true);
        SpellItem[] mods = getModifiers();
        for (SpellItem mod : mods) {
            mod.OnCollision(method_37908(), this, (class_1309) method_24921(), field_5974, method_5682(), List.of(this.getModifiers()));
        }
        super.method_7488(hitResult);
    }

    @Override
    public void onExpiration(boolean didCollide) {
        // Without a server no expire hook runs.
        if (this.method_5682() == null) return;
        SpellItem[] mods = getModifiers();
        for (SpellItem mod : mods) {
            mod.OnExpire(method_37908(), this, (class_1309) method_24921(), field_5974, method_5682(), List.of(this.getModifiers()));
        }
    }


    protected void method_7454(class_3966 entityHitResult) {
        // Damage and modifier hooks run only on the server; the client returns at once.
        if (method_37908().method_8608()) {
            return;
        }
        // With no owner the hit does nothing here: no damage, no hooks and no removal.
        if (this.method_24921() != null) {
            boolean isOwner = entityHitResult.method_17782() == this.method_24921();
            if (this.canSelfDamage) isOwner = false;
            if (!isOwner && entityHitResult.method_17782() instanceof class_1309 hitEntity) {
                // A final damage of zero or less skips the damage call, but knockback restore and
                // the hit hooks still run.
                float finalDamage = CustomFunctions.getFinalDamage(hitDamage, getModifiers());
                // The target's velocity is captured before damage so it can be put back
                // afterwards; setting field_6037 flags that restored velocity as changed.
                class_243 oldVelocity = hitEntity.method_18798();
                if (finalDamage > 0f) {
                    hitEntity.method_5643(WizardryDamageSources.magicSpell((class_3218) this.method_37908(), (class_1309) method_24921()), finalDamage);
                }
                //fix to prevent knockback
                hitEntity.method_18799(oldVelocity);
                hitEntity.field_6037 = true;

                // Every modifier's OnHitEntity runs, even after one has returned false; any false
                // result keeps the projectile alive to pierce onward, otherwise it is removed.
                boolean piercing = false;
                for (SpellItem modifier : this.getModifiers()) {
                    if (!modifier.OnHitEntity(this.method_37908(), this, (class_1309) method_24921(), hitEntity, field_5974, this.method_5682(), List.of(this.getModifiers()))) {
                        piercing = true;
                    }
                }
                if (!piercing) {
                    method_31472();
                }
            }

        }
    }

    @Override
    public void applySpellModifiers(class_2499 value) {
        // Stores the given list itself, so later changes to that list show up in getModifierNbt
        // and in the saved NBT.
        this.modifiers = value;
    }

    @Override
    public class_2499 getModifierNbt() {
        return this.modifiers;
    }

    public void setHitDamage(int dmg) {
        this.hitDamage = dmg;
    }

    public void setDrag(float _drag) {
        this.drag = _drag;
    }

    public void setGravity(float newGravity) {
        this.gravity = newGravity;
    }

    @Override
    protected float method_7490() {
        // The stored gravity goes through getSpellGravity before the base movement uses it.
        return getSpellGravity(this.gravity);
    }
}
