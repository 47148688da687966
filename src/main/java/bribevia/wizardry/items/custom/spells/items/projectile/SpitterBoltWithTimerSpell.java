/*
 * Timer form of the spitter bolt that carries nested spells. HasTrigger reports true, and
 * CastWithTrigger builds a MagicProjectileEntityWithTrigger holding containedSpells with isTimer
 * set. It otherwise uses the same speed, lifetime, drag, damage and particles as SpitterBoltSpell.
 * CastDuplicate makes a plain copy without contained spells.
 */
package bribevia.wizardry.items.custom.spells.items.projectile;

import java.util.List;

import bribevia.wizardry.entities.spells.MagicProjectileEntityWithTrigger;
import bribevia.wizardry.helpers.ProjectileSpellHelper;
import bribevia.wizardry.items.custom.SpellInfo;
import bribevia.wizardry.items.custom.spells.SpellItem;
import bribevia.wizardry.items.custom.spells.items.SpellInstance;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

public class SpitterBoltWithTimerSpell extends SpellItem {

    public SpitterBoltWithTimerSpell(class_1792.class_1793 settings, SpellInfo spellInfo){
        super(settings, spellInfo);
    }

    @Override
    public String[] GetAdditionalTooltips(){
        return new String[]{"Damage: 5"};
    }

    @Override
    public boolean HasTrigger() {
        // This matches the CastWithTrigger override, the only cast method this class defines.
        return true;
    }

    @Override
    public void CastWithTrigger(class_1937 world, class_1309 user, class_5819 rand, MinecraftServer server, class_243 vec, float pitch, float yaw, float randomDegree, List<SpellItem> modifiers, List<SpellInstance> containedSpells, boolean spawnedFromTrigger) {
        float speed = ProjectileSpellHelper.getProjectileSpeed(2.5f, modifiers);
        // Base speed 2.5 and lifetime 11 match SpitterBoltSpell, so both forms travel the same
        // distance before the lifetime ends.
        int duration = ProjectileSpellHelper.getProjectileLifetime(11, modifiers);

        // This uses the shared helper sound, unlike SpitterBoltSpell, which plays CAST_PROJECTILE
        // at volume 0.45.
        ProjectileSpellHelper.PlayCastSound(world, vec);

        pitch += rand.method_43057() * randomDegree - (randomDegree / 2);
        yaw += rand.method_43057() * randomDegree - (randomDegree / 2);

        //Create entity and fire it
        MagicProjectileEntityWithTrigger entityThrown = new MagicProjectileEntityWithTrigger(user, world, vec, duration);
        // The field holds the same list object the caller passed in.
        entityThrown.containedSpells = containedSpells;
        // isTimer is the one setting that separates this entity from the SparkBoltWithTriggerSpell
        // setup, apart from the spitter values.
        entityThrown.isTimer = true;
        ProjectileSpellHelper.setVelocity(entityThrown, pitch, yaw, 0.0f, speed, 0.0f);
        entityThrown.method_7432(user);
        entityThrown.method_16940(new class_1799(class_1802.field_8222, 1));
        // Drag 0.74 matches the non-timer spitter bolt.
        entityThrown.setDrag(0.74f);
        entityThrown.setParticleCommand("minecraft:dust 0.95 0.5 0.82 1.5");
        entityThrown.setHitDamage(5);
        entityThrown.setModifiers(modifiers);
        entityThrown.setDuplicate(false);
        entityThrown.setSpellItem(this);
        entityThrown.triggerSpawned = spawnedFromTrigger;

        // The entity is added only after containedSpells, isTimer and every setter are in place.
        world.method_8649(entityThrown);
    }

    @Override
    public void CastDuplicate(class_1937 world, class_1297 entity, class_1309 owner, class_5819 random, MinecraftServer server, class_243 vec, float pitch, float yaw, float randomDegrees, List<SpellItem> modifiers) {
        // Copies get damage 5 and lifetime 80, with no containedSpells and no isTimer.
        ProjectileSpellHelper.CastProjectileDuplicate(world, owner, server, class_1802.field_8222, this, 5,
                "minecraft:dust 0.95 0.5 0.82 1.5", vec, pitch, yaw, 80, modifiers);
    }
}
