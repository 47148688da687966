/*
 * Snaps a spell's cast position to the nearest other entity that getEntitiesInArea finds within 7
 * of it, and marks the new spot with particles. With no server, no candidates, or only the user in
 * range, the position is returned unchanged. FreeCast reports true.
 */
package bribevia.wizardry.items.custom.spells.items.utility;

import java.util.List;

import bribevia.wizardry.helpers.CustomFunctions;
import bribevia.wizardry.items.custom.SpellInfo;
import bribevia.wizardry.items.custom.spells.SpellItem;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;

public class TargetingCastSpell extends SpellItem {

    public TargetingCastSpell(class_1792.class_1793 settings, SpellInfo spellInfo) {
        super(settings, spellInfo);
    }

    //region Spell Overrides
    @Override
    public class_243 GetCastPosMod(class_243 castPos, class_1309 user, float pitch, float yaw, float spread) {
        if (user.method_5682() == null) {
            return castPos;
        }

        CustomFunctions.GetDirectionFromPitchAndYaw(pitch, yaw, spread);
        List<class_1309> targets = CustomFunctions.getEntitiesInArea(user.method_37908(), castPos, 7f);
        if(targets.isEmpty()) return castPos;

        class_1309 closestEntity = null;
        // Keeps the candidate closest to castPos and skips the user; the first non-user target
        // seeds the comparison, and a tie keeps the earlier one.
        for(class_1309 target : targets) {
            if(target == user) continue;
            if(closestEntity == null) {
                closestEntity = target;
                continue;
            }

            // Compares the distance from each target's method_33571 point to castPos; for example,
            // 3.0 beats 5.2, so the nearer target wins.
            if(target.method_33571().method_1020(castPos).method_1033() < closestEntity.method_33571().method_1020(castPos).method_1033()) {
                closestEntity = target;
            }
        }

        if(closestEntity == null) return castPos;

        // The cast point becomes the chosen entity's method_33571 position.
        castPos = closestEntity.method_33571();

        class_243 particleDelta = new class_243(0.05, 0.05, 0.05);
        CustomFunctions.SpawnParticles((class_3218) user.method_37908(), class_2398.field_11249, castPos, particleDelta, 0f, 4);
        return castPos;
    }

    @Override
    public boolean FreeCast() {
        return true;
    }
    //endregion
}
