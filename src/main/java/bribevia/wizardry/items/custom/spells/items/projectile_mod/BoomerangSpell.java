/*
 * Bends a projectile back toward its caster. Every tick it adds a fixed-size pull aimed at a point
 * 0.1 below the caster's method_33571 position. The pull is not cancelled, so it keeps
 * accumulating on top of the existing velocity until the path turns around.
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

public class BoomerangSpell extends SpellItem {

    public BoomerangSpell(class_1792.class_1793 settings, SpellInfo spellInfo) {
        super(settings, spellInfo);
    }

    @Override
    public void Tick(class_1937 world, class_1297 entity, class_1309 caster, class_5819 random, MinecraftServer server,
            List<SpellItem> modifiers) {
        // Caster validation
        if (caster == null) {
            // Without a caster there is no target, so the projectile keeps its current motion.
            return;
        }

        entity.method_45319(getBoomerangVelocity(entity.method_19538(), caster));
        entity.field_6037 = true;
    }

    private class_243 getBoomerangVelocity(class_243 thisPos, class_1309 caster) {
        // Strength of the pull added each tick; a larger value turns the projectile around sooner.
        float homingStrength = 0.1f;

        class_243 targetPos = caster.method_33571().method_1020(new class_243(0, 0.1f, 0));
        // The difference from the projectile to the target goes through method_1029, so the pull's
        // size comes from homingStrength rather than from how far away the caster is.
        class_243 diff = targetPos.method_1020(thisPos).method_1029();

        return diff.method_1021(homingStrength);
    }
}
