/*
 * Throws a slow, arcing egg projectile that carries nested spells and deals no hit damage.
 * CastWithTrigger plays two layered sounds and jitters the aim. It builds a
 * MagicProjectileEntityWithTrigger with containedSpells, isEgg set, gravity 0.03 and drag 1.0,
 * then adds it to the world. CastDuplicate does nothing. OnCollision shows item particles on the
 * server side, but only when the entity is moving fast enough.
 */
package bribevia.wizardry.items.custom.spells.items.projectile;

import java.util.List;

import bribevia.wizardry.entities.spells.MagicProjectileEntityWithTrigger;
import bribevia.wizardry.helpers.ProjectileSpellHelper;
import bribevia.wizardry.items.custom.SpellInfo;
import bribevia.wizardry.items.custom.spells.SpellItem;
import bribevia.wizardry.items.custom.spells.items.SpellInstance;
import bribevia.wizardry.sounds.WizardrySounds;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2392;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

public class SummonSpellEggSpell extends SpellItem {

    public SummonSpellEggSpell(class_1792.class_1793 settings, SpellInfo spellInfo) {
        super(settings, spellInfo);
    }

    @Override
    public boolean HasTrigger() {
        // This matches the CastWithTrigger override, the only cast path here.
        return true;
    }

    @Override
    public void CastWithTrigger(class_1937 world, class_1309 user, class_5819 rand, MinecraftServer server, class_243 vec, float pitch, float yaw, float randomDegree, List<SpellItem> modifiers, List<SpellInstance> containedSpells, boolean spawnedFromTrigger) {
        float speed = ProjectileSpellHelper.getProjectileSpeed(1.25f, modifiers);
        // A low base speed of 1.25 and a long lifetime of 160 go through the modifier helpers and
        // give the egg a slow, long flight.
        int duration = ProjectileSpellHelper.getProjectileLifetime(160, modifiers);


        // Two sounds play at the exact cast coordinates, not at a block position: CAST_PROJECTILE
        // at volume 0.15 with pitch 2, then class_3417.field_15012 at 0.5 with pitch 0.5.
        world.method_43128(null, vec.method_10216(), vec.method_10214(), vec.method_10215(), WizardrySounds.CAST_PROJECTILE, class_3419.field_15248, 0.15f, 2f);
        world.method_43128(null, vec.method_10216(), vec.method_10214(), vec.method_10215(), class_3417.field_15012, class_3419.field_15248, 0.5f, 0.5f);

        // The spread is centred on the aim: the scaled draw minus randomDegree/2.
        pitch += rand.method_43057() * randomDegree - (randomDegree / 2);
        yaw += rand.method_43057() * randomDegree - (randomDegree / 2);

        //Create entity and fire it
        MagicProjectileEntityWithTrigger entityThrown = new MagicProjectileEntityWithTrigger(user, world, vec, duration);
        // containedSpells is set to the caller's own list object.
        entityThrown.containedSpells = containedSpells;
        // isEgg is the flag that separates this entity from the other trigger projectiles.
        entityThrown.isEgg = true;
        ProjectileSpellHelper.setVelocity(entityThrown, pitch, yaw, 0.0f, speed, 0.0f);
        entityThrown.method_7432(user);
        entityThrown.method_16940(new class_1799(class_1802.field_8803, 1));
        entityThrown.setParticleCommand("");
        // There is no contact damage. Gravity 0.03 and drag 1.0 give the arc.
        entityThrown.setHitDamage(0);
        entityThrown.setGravity(0.03f);
        entityThrown.setDrag(1.0f);
        entityThrown.setModifiers(modifiers);
        entityThrown.setDuplicate(false);
        entityThrown.setSpellItem(this);
        entityThrown.triggerSpawned = spawnedFromTrigger;

        // The entity is added to the world after everything is configured.
        world.method_8649(entityThrown);
    }

    @Override
    public void CastDuplicate(class_1937 world, class_1297 entity, class_1309 owner, class_5819 random, MinecraftServer server, class_243 vec, float pitch, float yaw, float randomDegrees, List<SpellItem> modifiers) {
        //Nothing
    }

    @Override
    public void OnCollision(class_1937 world, class_1297 entity, class_1309 owner, class_5819 rand, MinecraftServer server, List<SpellItem> modifiers) {
        // Only class_3218 worlds are handled. In any other world, a collision produces nothing.
        if(world instanceof class_3218){
            class_3218 serverWorld = (class_3218)world;

            // The threshold is 0.1375 * 2 = 0.275. A collision at a method_1033 value of 0.2 shows
            // nothing, while one at 0.3 spawns the burst.
            if(entity.method_18798().method_1033() >= (0.1375f * 2f)) {
                // The particle uses the same class_1802.field_8803 item the projectile displays.
                // It is passed 8, zero offsets and 0.04 at the entity's current coordinates.
                serverWorld.method_14199(new class_2392(class_2398.field_11218, class_1802.field_8803.method_7854()), entity.method_23317(), entity.method_23318(), entity.method_23321(), 8, 0, 0, 0, 0.04);
            }
        }
    }
}
