/*
 * Explosive projectile spell whose bolt speeds up in flight. Cast plays a cast sound and launches
 * a low-gravity projectile with a flame trail. Each Tick adds 18% of the current velocity, and
 * OnCollision triggers an explosion through ExplosionManager at the entity's block position.
 * CastDuplicate plays the same sound more quietly and spawns its copy through the shared helper.
 */
package bribevia.wizardry.items.custom.spells.items.projectile;

import java.util.List;

import bribevia.wizardry.entities.spells.MagicProjectileEntity;
import bribevia.wizardry.helpers.ExplosionManager;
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

public class MagicMissileSpell extends SpellItem {

    public MagicMissileSpell(class_1792.class_1793 settings, SpellInfo spellInfo) {
        super(settings, spellInfo);
    }

    @Override
    public String[] GetAdditionalTooltips()
    {
        // Both literals match arguments passed to ExplosionManager.explode in OnCollision, 14 and
        // 2, so change them in both places together.
        return new String[]{"Dmg. Explosion: " + 14, "Explosion Radius: " + 2};
    }

    @Override
    public void Cast(class_1937 world, class_1309 caster, class_5819 random, MinecraftServer server, class_243 castPos, float castPitch, float castYaw, float spread, List<SpellItem> modifiers, boolean triggerCast) {
        float speed = ProjectileSpellHelper.getProjectileSpeed(0.7F, modifiers);
        // The starting speed is 0.7 before modifiers, but Tick keeps raising it, so the distance
        // covered over the lifetime exceeds a steady 0.7 per tick.
        int lifetime = ProjectileSpellHelper.getProjectileLifetime(80, modifiers);

        castPitch += random.method_43057() * spread - spread / 2F;
        castYaw += random.method_43057() * spread - spread / 2F;

        MagicProjectileEntity projectile = new MagicProjectileEntity(caster, world, castPos, lifetime);
        ProjectileSpellHelper.setVelocity(projectile, castPitch, castYaw, 0, speed, 0);

        projectile.method_7432(caster); //This is here, so that the game knows who shot the arrow so the kill message goes to them.

        // The sound plays at the cast block before the projectile is spawned, at volume 0.55.
        world.method_8396(null, class_2338.method_49638(castPos), WizardrySounds.CAST_POWERFUL_PROJECTILE, class_3419.field_15248, 0.55F, 1.0F);

        projectile.setGravity(0.002F); //A fraction of a percent gravity
        projectile.method_16940(new class_1799(class_1802.field_8354, 1));
        projectile.setParticleCommand("minecraft:flame");
        projectile.setHitDamage(3);
        projectile.setModifiers(modifiers);
        projectile.setDuplicate(false);
        projectile.setSpellItem(this);

        projectile.triggerSpawned = triggerCast;
        world.method_8649(projectile);
    }

    @Override
    public void Tick(class_1937 world, class_1297 entity, class_1309 caster, class_5819 random, MinecraftServer server, List<SpellItem> modifiers) {
        // Growth compounds: a velocity of length 1.0 becomes 1.18, then about 1.39, then about
        // 1.64 after three ticks, before any gravity or drag the entity may apply.
        entity.method_45319(entity.method_18798().method_1021(0.18F)); //Speeds up by a fraction of the current velocity
        entity.field_6037 = true;
    }

    @Override
    public void OnCollision(class_1937 world, class_1297 entity, class_1309 caster, class_5819 random, MinecraftServer server, List<SpellItem> modifiers) {
        // Uses the entity's own world and block position, not the world parameter, so the blast
        // happens where the missile is.
        ExplosionManager.explode(entity.method_37908(), entity.method_24515(), caster, entity, 2, 14, 10, modifiers, true);
    }

    @Override
    public void CastDuplicate(class_1937 world, class_1297 entity, class_1309 caster, class_5819 random, MinecraftServer server, class_243 castPos, float castPitch, float castYaw, float spread, List<SpellItem> modifiers) {
        // Volume 0.4 instead of Cast's 0.55, with the same pitch of 1.0.
        world.method_8396(null, class_2338.method_49638(castPos), WizardrySounds.CAST_POWERFUL_PROJECTILE, class_3419.field_15248, 0.4F, 1.0F);
        // Passes 3 and 80, the same numbers Cast uses for hit damage and base lifetime, and two
        // false flags where HealingBoltSpell passes true.
        ProjectileSpellHelper.CastProjectileDuplicate(world, caster, server, class_1802.field_8354, this, 3, "minecraft:flame", castPos, castPitch, castYaw, 80, modifiers, false, false);
    }
}
