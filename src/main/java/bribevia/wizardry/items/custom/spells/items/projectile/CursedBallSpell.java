/*
 * Projectile spell that curses whatever it hits with the spells it carries. CastWithTrigger spawns
 * a trigger-capable projectile that holds the contained spell list. On a hit outside the
 * method_8608 case, OnHitEntity applies a status effect for CURSE_DURATION_TICKS. It also stores
 * the projectile's contained spells, together with a value read from the caster, on the hit entity
 * through the CursedEntityData interface. CastDuplicate spawns a copy through the shared helper
 * with different numbers and no contained spells.
 */
package bribevia.wizardry.items.custom.spells.items.projectile;

import java.util.List;

import bribevia.wizardry.Wizardry;
import bribevia.wizardry.entities.spells.MagicProjectileEntityWithTrigger;
import bribevia.wizardry.helpers.ProjectileSpellHelper;
import bribevia.wizardry.items.custom.SpellInfo;
import bribevia.wizardry.items.custom.spells.SpellItem;
import bribevia.wizardry.items.custom.spells.items.SpellInstance;
import bribevia.wizardry.misc.CursedEntityData;
import bribevia.wizardry.sounds.WizardrySounds;

import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3419;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

public class CursedBallSpell extends SpellItem {

    /**
     * Duration of the effect applied in OnHitEntity; at 20 ticks per second, 100 gives five
     * seconds.
     */
    private static final int CURSE_DURATION_TICKS = 100;

    public CursedBallSpell(class_1792.class_1793 settings, SpellInfo spellInfo) {
        super(settings, spellInfo);
    }

    @Override
    public boolean HasTrigger() {
        return true;
    }

    @Override
    public void CastWithTrigger(class_1937 world, class_1309 caster, class_5819 random, MinecraftServer server, class_243 castPos, float castPitch, float castYaw, float spread, List<SpellItem> modifiers, List<SpellInstance> containedSpells, boolean triggerCast) {
        float speed = ProjectileSpellHelper.getProjectileSpeed(0.6F, modifiers);
        int lifetime = ProjectileSpellHelper.getProjectileLifetime(60, modifiers);

        world.method_43128(null, castPos.field_1352, castPos.field_1351, castPos.field_1350, WizardrySounds.CAST_PROJECTILE, class_3419.field_15248, 0.34f, 0.7f);

        // Each angle gets its own offset of r*spread - spread/2 for a draw r; with spread 10 and r
        // = 0.3 that is 3 - 5 = -2.
        castPitch += random.method_43057() * spread - spread / 2F;
        castYaw += random.method_43057() * spread - spread / 2F;

        MagicProjectileEntityWithTrigger projectile = new MagicProjectileEntityWithTrigger(caster, world, castPos, lifetime);

        //Set the spells that will be casted on the projectile
        projectile.containedSpells = containedSpells;
        projectile.isExternal = true;

        projectile.method_16940(new class_1799(class_1802.field_8516, 1));
        projectile.setParticleCommand("minecraft:block minecraft:red_concrete_powder");
        projectile.setHitDamage(2);
        projectile.setGravity(0.01F);
        projectile.setModifiers(modifiers);
        projectile.setDuplicate(false);
        projectile.setSpellItem(this);

        // Uses the jittered pitch and yaw, not the raw cast angles.
        ProjectileSpellHelper.setVelocity(projectile, castPitch, castYaw, 0, speed, 0);

        projectile.method_7432(caster); //This is here, so that the game knows who shot the arrow so the kill message goes to them.
        // Self damage is on, so the caster can be struck and cursed by their own ball.
        projectile.setCanSelfDamage(true);

        projectile.triggerSpawned = triggerCast;
        world.method_8649(projectile);
    }

    @Override
    public String[] GetAdditionalTooltips() {
        return new String[]{"Damage: 2"};
    }

    @Override
    public boolean OnHitEntity(class_1937 world, class_1297 entity, class_1309 caster, class_1309 hitEntity, class_5819 random, MinecraftServer server, List<SpellItem> modifiers) {
        // When method_8608() is true, only the base behaviour runs; the curse and the stored data
        // are applied only in the other case.
        if (world.method_8608()) return super.OnHitEntity(world, entity, caster, hitEntity, random, server, modifiers);

        // Only the trigger projectile type carries containedSpells; for any other entity the hit
        // still returns true without cursing.
        if (entity instanceof MagicProjectileEntityWithTrigger proj) {
            //Add the curse effect to the target entity.
            hitEntity.method_6092(new class_1293(Wizardry.CURSED_EFFECT, CURSE_DURATION_TICKS, 0, false, true));
            ((CursedEntityData) hitEntity).wizardry$setCursedData(proj.containedSpells, caster.method_5667());
            return true;
        }

        // Outside the method_8608 case both branches return true, without deferring to the base
        // class.
        return true;
    }

    @Override
    public void CastDuplicate(class_1937 world, class_1297 entity, class_1309 caster, class_5819 random, MinecraftServer server, class_243 castPos, float castPitch, float castYaw, float spread, List<SpellItem> modifiers) {
        // Passes the same item and particle as the main cast, plus the numbers 3 and 80, where the
        // main cast uses hit damage 2 and base lifetime 60; no contained spells are handed to the
        // copy.
        ProjectileSpellHelper.CastProjectileDuplicate(world, caster, server, class_1802.field_8516, this, 3, "minecraft:block minecraft:red_concrete_powder", castPos, castPitch, castYaw,
                80, modifiers);
    }
}
