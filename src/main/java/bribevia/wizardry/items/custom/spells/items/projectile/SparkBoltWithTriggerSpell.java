/*
 * Variant of the spark bolt that carries nested spells. Because HasTrigger reports true, the
 * casting logic lives in CastWithTrigger. That method builds a MagicProjectileEntityWithTrigger
 * holding containedSpells, then gives it the same speed, lifetime, damage and particles as
 * SparkBoltSpell. CastDuplicate produces an ordinary projectile copy that carries no contained
 * spells.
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

public class SparkBoltWithTriggerSpell extends SpellItem {

    public SparkBoltWithTriggerSpell(class_1792.class_1793 settings, SpellInfo spellInfo) {
        super(settings, spellInfo);
    }

    @Override
    public String[] GetAdditionalTooltips(){
        return new String[]{"Damage: 3"};
    }

    @Override
    public boolean HasTrigger() {
        // This pairs with the CastWithTrigger override below, which is the only cast method this
        // class overrides.
        return true;
    }

    @Override
    public void CastWithTrigger(class_1937 world, class_1309 user, class_5819 rand, MinecraftServer server, class_243 vec, float pitch, float yaw, float randomDegree, List<SpellItem> modifiers, List<SpellInstance> containedSpells, boolean spawnedFromTrigger) {
        float speed = ProjectileSpellHelper.getProjectileSpeed(2f, modifiers);
        int duration = ProjectileSpellHelper.getProjectileLifetime(60, modifiers);

        ProjectileSpellHelper.PlayCastSound(world, vec);

        // The aim jitter is centred on the given direction: the scaled draw minus randomDegree/2.
        pitch += rand.method_43057() * randomDegree - (randomDegree / 2);
        yaw += rand.method_43057() * randomDegree - (randomDegree / 2);

        //Create entity and fire it
        MagicProjectileEntityWithTrigger entityThrown = new MagicProjectileEntityWithTrigger(user, world, vec, duration);
        // The field is assigned the caller's list object itself. Later changes to that list
        // through either reference are shared.
        entityThrown.containedSpells = containedSpells;
        ProjectileSpellHelper.setVelocity(entityThrown, pitch, yaw, 0.0f, speed, 0.0f);
        entityThrown.method_7432(user);
        entityThrown.method_16940(new class_1799(class_1802.field_8690, 1));
        entityThrown.setParticleCommand("minecraft:block minecraft:pink_concrete_powder");
        // The 3 matches the tooltip and the duplicate's damage argument.
        entityThrown.setHitDamage(3);
        entityThrown.setModifiers(modifiers);
        entityThrown.setDuplicate(false);
        entityThrown.setSpellItem(this);
        entityThrown.triggerSpawned = spawnedFromTrigger;

        // The entity is added only after containedSpells and every setter have been applied.
        world.method_8649(entityThrown);
    }

    @Override
    public void CastDuplicate(class_1937 world, class_1297 entity, class_1309 owner, class_5819 random, MinecraftServer server, class_243 vec, float pitch, float yaw, float randomDegrees, List<SpellItem> modifiers) {
        // The duplicate goes through the same helper call as SparkBoltSpell and passes no
        // containedSpells, so copies carry no nested spells.
        ProjectileSpellHelper.CastProjectileDuplicate(world, owner, server, class_1802.field_8690, this, 3,
                "minecraft:block minecraft:pink_concrete_powder", vec, pitch, yaw, 80, modifiers);
    }
}
