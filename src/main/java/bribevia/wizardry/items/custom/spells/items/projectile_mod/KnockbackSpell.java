/*
 * Pushes an entity hit by the projectile along the projectile's line of flight with an upward
 * lift. It returns true itself instead of the base result.
 */
package bribevia.wizardry.items.custom.spells.items.projectile_mod;

import java.util.List;

import bribevia.wizardry.items.custom.SpellInfo;
import bribevia.wizardry.items.custom.spells.SpellItem;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

public class KnockbackSpell extends SpellItem {
    public KnockbackSpell(class_1792.class_1793 settings, SpellInfo spellInfo) {
        super(settings, spellInfo);
    }

    @Override
    public boolean OnHitEntity(class_1937 world, class_1297 entity, class_1309 caster, class_1309 hitEntity, class_5819 random,
            MinecraftServer server, List<SpellItem> modifiers) {
        class_243 knockback = class_243.field_1353;
        // get direction of the projectile, normalize, and add some upward motion
        class_243 knockbackDir = entity.method_18798().method_1031(0, 0.6f, 0).method_1029();
        // increase knockback strength by multiplier
        knockback = knockback.method_1019(knockbackDir.method_1021(.65f));
        // The push is added to the target's current velocity, not put in its place.
        hitEntity.method_45319(knockback);
        hitEntity.field_6037 = true;

        return true;
    }
}
