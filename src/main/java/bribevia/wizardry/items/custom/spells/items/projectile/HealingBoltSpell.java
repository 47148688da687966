/*
 * Projectile spell that heals what it hits. Cast fires a slightly falling projectile that can also
 * strike its caster. On a hit outside the method_8608 case, OnHitEntity runs a particle command at
 * the target. It then passes a base value of -4 through the modifier-aware damage formula, healing
 * when the result is negative and dealing magic damage when it is positive. Every branch ends in
 * the base class's hit handling, and CastDuplicate spawns a copy through the shared helper with
 * the same item and particle.
 */
package bribevia.wizardry.items.custom.spells.items.projectile;

import java.util.List;

import bribevia.wizardry.entities.spells.MagicProjectileEntity;
import bribevia.wizardry.helpers.CustomFunctions;
import bribevia.wizardry.helpers.ProjectileSpellHelper;
import bribevia.wizardry.items.custom.SpellInfo;
import bribevia.wizardry.items.custom.spells.SpellItem;
import bribevia.wizardry.misc.WizardryDamageSources;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

public class HealingBoltSpell extends SpellItem {

    public HealingBoltSpell(class_1792.class_1793 settings, SpellInfo spellInfo) {
        super(settings, spellInfo);
    }

    @Override
    public String[] GetAdditionalTooltips()
    {
        // The tooltip shows -4, the base passed to getFinalDamage on hit; a negative value here
        // means healing.
        return new String[]{"Dmg. Healing: " + -4};
    }

    @Override
    public void Cast(class_1937 world, class_1309 caster, class_5819 random, MinecraftServer server, class_243 castPos, float castPitch, float castYaw, float spread, List<SpellItem> modifiers, boolean triggerCast) {
        float speed = ProjectileSpellHelper.getProjectileSpeed(2, modifiers);
        int lifetime = ProjectileSpellHelper.getProjectileLifetime(30, modifiers);

        castPitch += random.method_43057() * spread - spread / 2F;
        castYaw += random.method_43057() * spread - spread / 2F;

        MagicProjectileEntity projectile = new MagicProjectileEntity(caster, world, castPos, lifetime);
        ProjectileSpellHelper.setVelocity(projectile, castPitch, castYaw, 0, speed, 0);

        projectile.method_7432(caster); //This is here, so that the game knows who shot the arrow so the kill message goes to them.
        projectile.method_16940(new class_1799(class_1802.field_19049, 1));
        projectile.setParticleCommand("wizardry:healing_particle");
        // -999 is the projectile's own hit damage; the heal itself is computed in OnHitEntity.
        projectile.setHitDamage(-999);
        projectile.setGravity(0.02F);
        projectile.setModifiers(modifiers);
        projectile.setDuplicate(false);
        projectile.setSpellItem(this);
        // Lets the bolt hit its own caster, so casters can also receive the heal.
        projectile.setCanSelfDamage(true);

        projectile.triggerSpawned = triggerCast;
        world.method_8649(projectile);
    }

    @Override
    public void CastDuplicate(class_1937 world, class_1297 entity, class_1309 caster, class_5819 random, MinecraftServer server, class_243 castPos, float castPitch, float castYaw, float spread, List<SpellItem> modifiers) {
        // Uses the helper overload with two extra flags, both true here but both false in
        // MagicMissileSpell; 0 sits where the other spells pass 3.
        ProjectileSpellHelper.CastProjectileDuplicate(world, caster, server, class_1802.field_19049, this, 0, "wizardry:healing_particle", castPos, castPitch, castYaw,
                80, modifiers, true, true);
    }

    @Override
    public boolean OnHitEntity(
            class_1937 world,
            class_1297 entity,
            class_1309 caster,
            class_1309 hitEntity,
            class_5819 random,
            MinecraftServer server,
            List<SpellItem> modifiers) {

        // When method_8608() is true, the command and the healing are skipped and only the base
        // result is returned.
        if (world.method_8608()) return super.OnHitEntity(world, entity, caster, hitEntity, random, server, modifiers);

        class_2168 source = server.method_3739().method_9217();
        // The y value is 0.25 below method_23320(); for example, 65.6 becomes 65.35. Each part
        // gets a leading space to fit the command string.
        String cmdPos = " " + hitEntity.method_23317() + " " + (hitEntity.method_23320() - 0.25) + " " + hitEntity.method_23321();
        // The dimension id goes into "execute in", so the particle command runs in the world where
        // the hit happened.
        String cmdDimension = world.method_27983().method_29177().toString();

        //Spawn the healing particles in the hit entity's dimension via a server command
        server.method_3734().method_44252(
                source,
                "execute in " + cmdDimension + " run particle wizardry:healing_particle" + cmdPos + " " + 0.25 + " " + 0.25 + " " + 0.25 + " " + 1.5 + " " + 10
        );

        // If getFinalDamage returns -4, the target gets method_6025(4); a positive result becomes
        // damage instead, and exactly 0 does nothing.
        float healingAmount = CustomFunctions.getFinalDamage(-4F, modifiers);
        if(healingAmount < 0F)
        {
            hitEntity.method_6025(-healingAmount);
        }
        else if(healingAmount > 0F)
        {
            // Positive results deal damage through a magic spell source attributed to the caster;
            // the class_3218 cast relies on the early return in the method_8608 case.
            hitEntity.method_5643(WizardryDamageSources.magicSpell((class_3218) world, caster), healingAmount);
        }

        // Heal, damage and zero all fall through to the base class, unlike CursedBallSpell, which
        // returns true directly.
        return super.OnHitEntity(world, entity, caster, hitEntity, random, server, modifiers);
    }
}
