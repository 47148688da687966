/*
 * Fires a short-lived, fast-slowing projectile that deals 5 hit damage. Cast plays its own cast
 * sound with a pitch drawn from the caster's random, then jitters the aim. It configures a
 * MagicProjectileEntity with drag 0.74 and a dust particle, then adds it to the world.
 * CastDuplicate makes a copy through ProjectileSpellHelper with a fixed longer lifetime.
 */
package bribevia.wizardry.items.custom.spells.items.projectile;

import java.util.List;

import bribevia.wizardry.entities.spells.MagicProjectileEntity;
import bribevia.wizardry.helpers.ProjectileSpellHelper;
import bribevia.wizardry.items.custom.SpellInfo;
import bribevia.wizardry.items.custom.spells.SpellItem;
import bribevia.wizardry.sounds.WizardrySounds;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3419;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

public class SpitterBoltSpell extends SpellItem {

    public SpitterBoltSpell(class_1792.class_1793 settings, SpellInfo spellInfo){
        super(settings, spellInfo);
    }

    @Override
    public String[] GetAdditionalTooltips(){
        // This text matches setHitDamage(5) and the duplicate's damage of 5.
        return new String[]{"Damage: 5"};
    }

    @Override
    public void Cast(class_1937 world, class_1309 user, class_5819 rand, MinecraftServer server, class_243 vec, float pitch, float yaw, float randomDegree, List<SpellItem> modifiers, boolean spawnedFromTrigger) {
        float speed = ProjectileSpellHelper.getProjectileSpeed(2.5f, modifiers);
        // The base lifetime is only 11 before modifiers. Together with the drag set below, it
        // keeps the bolt's reach short.
        int duration = ProjectileSpellHelper.getProjectileLifetime(11, modifiers);

        //Play cast sound
        world.method_8396(null, class_2338.method_49638(vec), WizardrySounds.CAST_PROJECTILE, class_3419.field_15248, 0.45f, ProjectileSpellHelper.getPitch(1.0f, 0.1f, rand));

        // The spread is centred by subtracting randomDegree/2. For example, randomDegree 6 and a
        // draw of 0.5 add 0 degrees.
        pitch += rand.method_43057() * randomDegree - (randomDegree / 2);
        yaw += rand.method_43057() * randomDegree - (randomDegree / 2);

        //Create entity and fire it
        MagicProjectileEntity entityThrown = new MagicProjectileEntity(user, world, vec, duration);
        ProjectileSpellHelper.setVelocity(entityThrown, pitch, yaw, 0.0f, speed, 0.0f);
        entityThrown.method_7432(user);
        entityThrown.method_16940(new class_1799(class_1802.field_8222, 1));
        // Drag is 0.74 here, and the duplicate call does not pass this value.
        entityThrown.setDrag(0.74f);
        entityThrown.setParticleCommand("minecraft:dust 0.95 0.5 0.82 1.5");
        entityThrown.setHitDamage(5);
        entityThrown.setModifiers(modifiers);
        entityThrown.setDuplicate(false);
        entityThrown.setSpellItem(this);
        entityThrown.triggerSpawned = spawnedFromTrigger;

        // The entity is added to the world last, once it is fully configured.
        world.method_8649(entityThrown);
    }

    @Override
    public void CastDuplicate(class_1937 world, class_1297 entity, class_1309 owner, class_5819 random, MinecraftServer server, class_243 vec, float pitch, float yaw, float randomDegrees, List<SpellItem> modifiers) {
        // The lifetime is a fixed 80 here, far longer than Cast's modifier-adjusted 11.
        ProjectileSpellHelper.CastProjectileDuplicate(world, owner, server, class_1802.field_8222, this, 5,
                "minecraft:dust 0.95 0.5 0.82 1.5", vec, pitch, yaw, 80, modifiers);
    }
}
