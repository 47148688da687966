package bribevia.wizardry.items.custom.spells.items.projectile_mod;

import java.util.List;

import bribevia.wizardry.items.custom.SpellInfo;
import bribevia.wizardry.items.custom.spells.SpellItem;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1569;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

/** Constantly update the velocity of a spell projectile to move it closer to a nearby entity target */
public class HomingSpell extends SpellItem {
    public HomingSpell(class_1792.class_1793 settings, SpellInfo spellInfo) {
        super(settings, spellInfo);
    }

    @Override
    public void Tick(class_1937 world, class_1297 entity, class_1309 caster, class_5819 random, MinecraftServer server,
            List<SpellItem> modifiers) {
        // The homing push is added to the velocity every tick rather than replacing it, so the
        // projectile turns gradually.
        entity.method_45319(getHomingVelocity(world, entity.method_19538()));
        entity.field_6037 = true;
    }

    /**
     * Updates the velocity of a spell projectile to move it closer to a nearby entity target
     *
     * @param world     The world that the projectile is inside
     * @param thisPos   The position of the spell projectile
     * @return Vec3d of the homing velocity to be added to entity velocity
     */
    private class_243 getHomingVelocity(class_1937 world, class_243 thisPos) {
        // The search box is a cube with half-width 8, so corner targets can be up to about 13.9
        // blocks away.
        float homingRadius = 8.0f;

        float homingStrength = 0.15f;

        // the closest allowed entity to the projectile
        class_1297 closestEntity = null;
        double closestDistanceSq = Double.MAX_VALUE;

        // get nearby entities
        List<class_1309> nearbyEntities = world.method_8390(class_1309.class,
                new class_238(thisPos.field_1352 - homingRadius, thisPos.field_1351 - homingRadius, thisPos.field_1350 - homingRadius,
                        thisPos.field_1352 + homingRadius, thisPos.field_1351 + homingRadius, thisPos.field_1350 + homingRadius),
                entity -> {
                    // Only living, non-spectator entities of type class_1569 are eligible, so the
                    // caster and other creatures are never steered toward.
                    return entity.method_5805() && !entity.method_7325() && entity instanceof class_1569;
                });

        // find the closest nearby target entity
        if (!nearbyEntities.isEmpty()) {
            for (class_1297 entity : nearbyEntities) {
                // Squared distances are enough to find the closest target, so no square roots are
                // taken.
                double distanceSq = entity.method_33571().method_1025(thisPos);
                if (distanceSq < closestDistanceSq) {
                    closestDistanceSq = distanceSq;
                    closestEntity = entity;
                }
            }

            // get the position of the target closest entity
            if (closestEntity != null) {
                class_243 targetPos = closestEntity.method_33571();
                // calculate new direction for the projectile
                class_243 homingDirection = targetPos.method_1020(thisPos).method_1029();
                // update velocity to head towards that position, factoring in homing strength factor
                return homingDirection.method_1021(homingStrength);
            }
        }

        // When nothing is in range a zero vector is returned, so adding it leaves the velocity
        // unchanged.
        return class_243.field_1353;
    }
}
