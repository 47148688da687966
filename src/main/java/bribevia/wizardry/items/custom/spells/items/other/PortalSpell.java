/*
 * Spell that opens an OminousPortalEntity a short way ahead of the caster's aim. Cast derives a
 * lifetime from a base of 120 and the modifier list, plays a sound at the block containing the
 * cast position, and then spawns the portal with that lifetime. Unlike the projectile spells, it
 * sets no modifiers, owner or duplicate flag on the entity it spawns.
 */
package bribevia.wizardry.items.custom.spells.items.other;

import java.util.List;

import bribevia.wizardry.entities.spells.OminousPortalEntity;
import bribevia.wizardry.helpers.CustomFunctions;
import bribevia.wizardry.helpers.ProjectileSpellHelper;
import bribevia.wizardry.items.custom.SpellInfo;
import bribevia.wizardry.items.custom.spells.SpellItem;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

public class PortalSpell extends SpellItem {

    public PortalSpell(class_1792.class_1793 settings, SpellInfo spellInfo) {
        super(settings, spellInfo);
    }

    @Override
    public void Cast(class_1937 world, class_1309 caster, class_5819 random, MinecraftServer server, class_243 castPos, float castPitch, float castYaw, float spread, List<SpellItem> modifiers, boolean triggerCast) {
        // The modifier list can change the base 120 before the portal is built with it.
        int lifetime = ProjectileSpellHelper.getProjectileLifetime(120, modifiers);

        world.method_8396(null, class_2338.method_49638(castPos), class_3417.field_14802, class_3419.field_15248, 1f, 0.75f);

        class_243 direction = CustomFunctions.GetDirectionFromPitchAndYaw(castPitch, castYaw, spread);
        // The portal sits at castPos plus the aim direction scaled by 2, so a direction of length
        // 1 puts it two blocks out.
        class_243 pos = castPos.method_1019(direction.method_1021(2D));

        OminousPortalEntity portal = new OminousPortalEntity(world, pos, lifetime);
        world.method_8649(portal);
    }
}
