/*
 * Spawns a SpellTntEntity projectile, either from a direct cast (Cast) or as a copy requested by a
 * duplicator modifier (CastDuplicate). Both paths do the same steps. They scale base speed 0.2 and
 * base lifetime 80 through ProjectileSpellHelper using the modifier list, play the
 * powerful-projectile sound, and build a direction from pitch, yaw and spread. They then hand the
 * modifiers and this item to the entity and pass it to method_8649. Only Cast shifts the start
 * point with AddCastOffset. CastDuplicate plays the sound at volume 0.3 instead of 0.8 and marks
 * the entity as a duplicate.
 */
package bribevia.wizardry.items.custom.spells.items.projectile;

import java.util.List;

import bribevia.wizardry.entities.spells.SpellTntEntity;
import bribevia.wizardry.helpers.CustomFunctions;
import bribevia.wizardry.helpers.ProjectileSpellHelper;
import bribevia.wizardry.items.custom.SpellInfo;
import bribevia.wizardry.items.custom.spells.SpellItem;
import bribevia.wizardry.sounds.WizardrySounds;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3419;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

public class TNTSpell extends SpellItem {

    public TNTSpell(class_1792.class_1793 settings, SpellInfo spellInfo) {
        super(settings, spellInfo);
    }

    @Override
    public String[] GetAdditionalTooltips() {
        // Fixed display text; no value in this class is read from or fed into these strings.
        return new String[]{"Dmg. Explosion: 12", "Explosion Radius: 4"};
    }

    @Override
    public void Cast(class_1937 world, class_1309 caster, class_5819 random, MinecraftServer server, class_243 castPos,
            float castPitch, float castYaw, float spread, List<SpellItem> modifiers, boolean triggerCast) {
        // Apply cast offset
        castPos = ProjectileSpellHelper.AddCastOffset(castPos, caster, spread);

        // Speed and lifetime
        float speed = ProjectileSpellHelper.getProjectileSpeed(0.2F, modifiers);
        // Base lifetime 80 is adjusted by the modifiers, and the result is applied with
        // method_6967 below.
        int lifetime = ProjectileSpellHelper.getProjectileLifetime(80, modifiers);

        // Play sound
        world.method_8396(null, class_2338.method_49638(castPos), WizardrySounds.CAST_POWERFUL_PROJECTILE, class_3419.field_15248, 0.8f, 1.5f);

        // Create TNT entity
        SpellTntEntity projectile = new SpellTntEntity(world, castPos.method_10216(), castPos.method_10214(), castPos.method_10215(), caster);

        // Spread is handed to GetDirectionFromPitchAndYaw here, rather than added to pitch and yaw
        // by hand as the bolt spells do.
        class_243 direction = CustomFunctions.GetDirectionFromPitchAndYaw(castPitch, castYaw, spread);

        projectile.method_18799(direction.method_1021(speed));
        projectile.method_6967(lifetime);
        projectile.setModifiers(modifiers);
        // A non-duplicate flag lets the duplicator modifiers, which skip entities whose
        // isDuplicate() is true, spawn copies from this TNT.
        projectile.setDuplicate(false);
        projectile.setSpellItem(this);
        world.method_8649(projectile);
    }

    @Override
    public void CastDuplicate(class_1937 world, class_1297 entity, class_1309 caster, class_5819 random, MinecraftServer server,
            class_243 castPos, float castPitch, float castYaw, float spread, List<SpellItem> modifiers) {
        // Speed and lifetime
        float speed = ProjectileSpellHelper.getProjectileSpeed(0.2F, modifiers);
        // No AddCastOffset in this path: the duplicators pass the parent entity's own position as
        // castPos.
        int lifetime = ProjectileSpellHelper.getProjectileLifetime(80, modifiers);

        // Play sound
        world.method_8396(null, class_2338.method_49638(castPos), WizardrySounds.CAST_POWERFUL_PROJECTILE, class_3419.field_15248, 0.3f, 1.5f);

        // Create TNT entity
        SpellTntEntity projectile = new SpellTntEntity(world, castPos.method_10216(), castPos.method_10214(), castPos.method_10215(), caster);

        class_243 direction = CustomFunctions.GetDirectionFromPitchAndYaw(castPitch, castYaw, spread);

        projectile.method_18799(direction.method_1021(speed));
        projectile.method_6967(lifetime);
        projectile.setModifiers(modifiers);
        // Marked as a duplicate so the duplicator modifiers will not copy this copy, which keeps
        // the spawning from chaining.
        projectile.setDuplicate(true);
        projectile.setSpellItem(this);
        world.method_8649(projectile);
    }
}
