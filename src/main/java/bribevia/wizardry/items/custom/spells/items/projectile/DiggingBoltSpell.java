/*
 * Short-range drilling spell. Cast first damages entities in a tiny radius at the cast point and
 * stops there if any were hit; otherwise it fires a fast, very short-lived projectile. Tick adds
 * spark particles after the first tick and, past tick 3, cancels horizontal motion. When the
 * projectile hits a block, OnHitBlock hands that block to the shared digging helper with a
 * hardness limit of 3.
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

public class DiggingBoltSpell extends SpellItem {

    public DiggingBoltSpell(class_1792.class_1793 settings, SpellInfo spellInfo) {
        super(settings, spellInfo);
    }

    @Override
    public String[] GetAdditionalTooltips()
    {
        return new String[]{"Dmg. Drill: " + 4};
    }

    @Override
    public void Cast(class_1937 world, class_1309 caster, class_5819 random, MinecraftServer server, class_243 castPos, float castPitch, float castYaw, float spread, List<SpellItem> modifiers, boolean triggerCast) {
        //No projectile is spawned if entities right at the cast position were hit
        if (CustomFunctions.DamageEntitiesInArea(world, castPos, caster, 0.05F, 4F)) return;

        float speed = ProjectileSpellHelper.getProjectileSpeed(2, modifiers);
        // A base lifetime of 1 is the shortest among these spells (others use 30 to 300); the
        // modifiers may raise both it and the base speed of 2.
        int lifetime = ProjectileSpellHelper.getProjectileLifetime(1, modifiers);

        // Same jitter as the other bolts: r*spread - spread/2 is added to each angle.
        castPitch += random.method_43057() * spread - spread / 2F;
        castYaw += random.method_43057() * spread - spread / 2F;

        MagicProjectileEntity projectile = new MagicProjectileEntity(caster, world, castPos, lifetime);
        ProjectileSpellHelper.setVelocity(projectile, castPitch, castYaw, 0, speed, 0);

        projectile.method_7432(caster); //This is here, so that the game knows who shot the arrow so the kill message goes to them.
        projectile.method_16940(new class_1799(class_1802.field_8162, 1));
        projectile.setParticleCommand("minecraft:electric_spark");
        projectile.setHitDamage(4);
        projectile.setModifiers(modifiers);
        projectile.setDuplicate(false);
        projectile.setSpellItem(this);

        projectile.triggerSpawned = triggerCast;
        world.method_8649(projectile);
    }

    @Override
    public void Tick(class_1937 world, class_1297 entity, class_1309 caster, class_5819 random, MinecraftServer server, List<SpellItem> modifiers) {
        //Every tick after the first create particles
        if (entity.field_6012 > 0) {
            class_243 coneOffset = new class_243(0.05F, 0.05F, 0.05F);
            // The cast requires a server world (class_3218); particles go half of a vector taken
            // from the caster ahead of the entity, with a spread of 0.05 on each axis.
            CustomFunctions.SpawnParticles((class_3218) world, class_2398.field_29644, entity.method_19538().method_1019(caster.method_5828(1F).method_1021(0.5)), coneOffset, 0, 4);
        }

        //Stop horizontal movement after 3 ticks
        if (entity.field_6012 > 3) {
            // Only the vertical component survives, so from the fourth tick on the bolt can move
            // only up or down.
            entity.method_18799(new class_243(0, entity.method_18798().field_1351, 0));
            // These flags are set right after the velocity change, as MagicMissileSpell.Tick also
            // does.
            entity.field_6007 = true;
            entity.field_6037 = true;
        }
    }

    @Override
    public void OnHitBlock(class_1937 world, class_1297 entity, class_1309 caster, class_2338 hitBlockPos, class_5819 random, MinecraftServer server, List<SpellItem> modifiers) {
        int digHardness = 3;
        // Blocks harder than digHardness 3 stay; the helper reads the modifiers only to skip
        // digging for a preserving projectile.
        ProjectileSpellHelper.CastDiggingBase(world, caster, entity.method_19538(), hitBlockPos, digHardness, modifiers);
    }
}
