/*
 * Casts a fast digging projectile after first trying a point-blank hit. Cast calls
 * DamageEntitiesInArea at the cast position and, when that returns true, spawns nothing. Otherwise
 * it launches a MagicProjectileEntity with 7 hit damage and a base lifetime of 1. Tick draws
 * sparks in front of the caster and, after a few ticks, cancels horizontal motion. OnHitBlock
 * passes the impact to ProjectileSpellHelper.CastDiggingBase with the value 5.
 */
package bribevia.wizardry.items.custom.spells.items.projectile;

import java.util.List;

import bribevia.wizardry.entities.spells.MagicProjectileEntity;
import bribevia.wizardry.helpers.CustomFunctions;
import bribevia.wizardry.helpers.ProjectileSpellHelper;
import bribevia.wizardry.items.custom.SpellInfo;
import bribevia.wizardry.items.custom.spells.SpellItem;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

public class PowerfulDiggingBoltSpell extends SpellItem {

    public PowerfulDiggingBoltSpell(class_1792.class_1793 settings, SpellInfo spellInfo) {
        super(settings, spellInfo);
    }

    @Override
    public String[] GetAdditionalTooltips() {
        return new String[] {"Dmg. Drill: 7"};
    }

    @Override
    public void Cast(class_1937 world, class_1309 caster, class_5819 random, MinecraftServer server,
            class_243 castPos, float castPitch, float castYaw, float spread, List<SpellItem> modifiers,
            boolean triggerCast) {
        // The area check passes 0.05 and 7 with the caster; a true result ends the cast with no
        // projectile launched.
        if(CustomFunctions.DamageEntitiesInArea(world, castPos, caster, 0.05f, 7F)) return;
        float speed = ProjectileSpellHelper.getProjectileSpeed(2.0f, modifiers);
        // Base speed 2.0 and base lifetime 1 both go through the helper with the modifier list.
        int lifetime = ProjectileSpellHelper.getProjectileLifetime(1, modifiers);

        //Apply spell spread to the yaw and pitch of the spell projectile
        castPitch = castPitch + random.method_43057() * spread - (spread / 2.0F);
        castYaw = castYaw + random.method_43057() * spread - (spread / 2.0F);

        MagicProjectileEntity projectile = new MagicProjectileEntity(caster, world, castPos, lifetime);
        ProjectileSpellHelper.setVelocity(projectile, castPitch, castYaw, 0, speed, 0);
        projectile.method_7432(caster);
        projectile.method_16940(new class_1799(class_1802.field_8162, 1));
        projectile.setParticleCommand("minecraft:electric_spark");
        projectile.setHitDamage(7);
        projectile.setModifiers(modifiers);
        projectile.setDuplicate(false);
        projectile.setSpellItem(this);
        projectile.triggerSpawned = triggerCast;
        world.method_8649(projectile);
    }

    @Override
    public void Tick(class_1937 world, class_1297 entity, class_1309 caster, class_5819 random,
            MinecraftServer server, List<SpellItem> modifiers) {
        // Sparks are placed 0.5 along the caster's look direction from the projectile, not along
        // the projectile's own velocity, so they shift when the caster turns.
        if(entity.field_6012 > 0) {
            CustomFunctions.SpawnParticles((class_3218) world, class_2398.field_29644,
                    entity.method_19538().method_1019(caster.method_5828(1.0f).method_1021(0.5f)),
                    new class_243(0.05f, 0.05f, 0.05f), 0, 5);
        }
        // From age 4 onward, x and z velocity are zeroed and vertical velocity is kept, so the
        // bolt stops moving sideways; the two entity flags are set along with the new velocity.
        if(entity.field_6012 > 3) {
            entity.method_18799(new class_243(0, entity.method_18798().field_1351, 0));
            entity.field_6007 = true;
            entity.field_6037 = true;
        }
    }

    @Override
    public void OnHitBlock(class_1937 world, class_1297 entity, class_1309 caster, class_2338 hitBlockPos,
            class_5819 random, MinecraftServer server, List<SpellItem> modifiers) {
        // Digging starts from the projectile's current position and the block that was hit, with 5
        // and the modifier list passed on.
        ProjectileSpellHelper.CastDiggingBase(world, caster, entity.method_19538(), hitBlockPos, 5, modifiers);
    }
}
