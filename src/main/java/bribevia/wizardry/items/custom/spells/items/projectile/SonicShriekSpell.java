/*
 * Fires a slow, gravity-light projectile whose damage comes from explosions rather than from
 * contact. Cast sets up a MagicProjectileEntity with zero hit damage and registers this item as
 * its spell item. Tick then queues a small explosion through ExplosionManager on every other value
 * of the entity's field_6012, with damage scaled by the modifiers. OnHitEntity returns false
 * without acting. CastDuplicate builds its copy through ProjectileSpellHelper and raises the
 * gravity afterwards.
 */
package bribevia.wizardry.items.custom.spells.items.projectile;

import java.util.List;

import bribevia.wizardry.entities.spells.MagicProjectileEntity;
import bribevia.wizardry.helpers.CustomFunctions;
import bribevia.wizardry.helpers.ExplosionManager;
import bribevia.wizardry.helpers.ProjectileSpellHelper;
import bribevia.wizardry.helpers.QueuedExplosionSound;
import bribevia.wizardry.items.custom.SpellInfo;
import bribevia.wizardry.items.custom.spells.SpellItem;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

public class SonicShriekSpell extends SpellItem {

    public SonicShriekSpell(class_1792.class_1793 settings, SpellInfo spellInfo){
        super(settings, spellInfo);
    }

    @Override
    public String[] GetAdditionalTooltips(){
        // These strings are fixed text. They match Tick's base explosion damage of 8 and radius of
        // 2 only when getFinalDamage returns 0, so edit both places together.
        return new String[]{"Dmg. Explosion: 8", "Explosion Radius: 2",
                "Always drops from wardens"};
    }

    @Override
    public void Cast(class_1937 world, class_1309 user, class_5819 rand, MinecraftServer server, class_243 vec, float pitch, float yaw, float randomDegree, List<SpellItem> modifiers, boolean spawnedFromTrigger) {
        // A base speed of 3.0 and a lifetime of 8 go through the helpers, which adjust them by the
        // modifier list. The short base lifetime limits how many explosions Tick can queue.
        float speed = ProjectileSpellHelper.getProjectileSpeed(3.0f, modifiers);
        int duration = ProjectileSpellHelper.getProjectileLifetime(8, modifiers);

        //Play cast sound
        world.method_8396(null, class_2338.method_49638(vec), class_3417.field_38831, class_3419.field_15248, 1.0f, ProjectileSpellHelper.getPitch(1.0f, 0.05f, class_5819.method_43047()));

        // The random draw is scaled by randomDegree and shifted down by half, so the spread is
        // centred on the aim. For example, randomDegree 10 and a draw of 0.3 give 3 - 5 = -2
        // degrees added to pitch. Yaw takes its own draw on the next line.
        pitch += rand.method_43057() * randomDegree - (randomDegree / 2);
        yaw += rand.method_43057() * randomDegree - (randomDegree / 2);

        //Create entity and fire it
        MagicProjectileEntity entityThrown = new MagicProjectileEntity(user, world, vec, duration);
        ProjectileSpellHelper.setVelocity(entityThrown, pitch, yaw, 0.0f, speed, 0.0f);
        entityThrown.method_7432(user);
        entityThrown.method_16940(new class_1799(class_1802.field_8162, 1));
        entityThrown.setParticleCommand("minecraft:sonic_boom");
        // Contact deals nothing. All damage from this spell comes from the explosions queued in
        // Tick.
        entityThrown.setHitDamage(0);
        entityThrown.setModifiers(modifiers);
        entityThrown.setDuplicate(false);
        // Gravity is 0.01 here, while CastDuplicate sets 0.02 on its copy.
        entityThrown.setGravity(0.01f);
        entityThrown.setSpellItem(this);
        entityThrown.setDrag(1);
        entityThrown.triggerSpawned = spawnedFromTrigger;

        // The entity is handed to the world only after every setter has run, so it enters with its
        // final state.
        world.method_8649(entityThrown);
    }

    @Override
    public void Tick(class_1937 world, class_1297 entity, class_1309 owner, class_5819 rand, MinecraftServer server, List<SpellItem> modifiers) {
        // The check passes on even field_6012 values only (0, 2, 4, ...), so each explosion is
        // queued on every other Tick call.
        if(entity.field_6012 % 2 == 0) {
            QueuedExplosionSound explosionSound = new QueuedExplosionSound(class_3417.field_38830, class_3419.field_15248, 0.5f, ProjectileSpellHelper.getPitch(1.0f, 0.05f, class_5819.method_43047()));
            float finalDamage = CustomFunctions.getFinalDamage(0, modifiers);
            // Damage is 8 + finalDamage/1.5 and the next value is 7 + finalDamage/2. For example,
            // finalDamage 3 gives 8 + 2 = 10 and 7 + 1.5 = 8.5. With no damage modifiers the first
            // value is the tooltip's 8.
            ExplosionManager.QueueExplosion(world, 10, entity.method_24515(), 2,8 + (finalDamage/1.5f), 7 + (finalDamage/2f), true, explosionSound, owner);
        }
    }

    @Override
    public boolean OnHitEntity(class_1937 world, class_1297 entity, class_1309 owner, class_1309 entityHit, class_5819 rand, MinecraftServer server, List<SpellItem> modifiers) {
        // The method returns false unconditionally and does nothing with entityHit.
        return false;
    }

    @Override
    public void CastDuplicate(class_1937 world, class_1297 entity, class_1309 owner, class_5819 random, MinecraftServer server, class_243 vec, float pitch, float yaw, float randomDegrees, List<SpellItem> modifiers) {
        // The copy gets hit damage 0, the same particle command and a lifetime of 40. The two
        // trailing false flags pick the helper overload. Gravity is overwritten afterwards, so
        // this order must stay.
        MagicProjectileEntity projectile = ProjectileSpellHelper.CastProjectileDuplicate(world, owner, server, class_1802.field_8162, this, 0, "minecraft:sonic_boom", vec, pitch, yaw, 40, modifiers, false, false);
        projectile.setGravity(0.02f);
    }
}
