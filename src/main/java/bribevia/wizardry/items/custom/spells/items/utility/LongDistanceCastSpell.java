/*
 * Moves a spell's cast position 4 units along the aim direction derived from pitch, yaw and
 * spread, marks the new spot with particles, and reports true from FreeCast.
 */
package bribevia.wizardry.items.custom.spells.items.utility;

import bribevia.wizardry.helpers.CustomFunctions;
import bribevia.wizardry.items.custom.SpellInfo;
import bribevia.wizardry.items.custom.spells.SpellItem;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;

public class LongDistanceCastSpell extends SpellItem {

    public LongDistanceCastSpell(class_1792.class_1793 settings, SpellInfo spellInfo) {
        super(settings, spellInfo);
    }

    //region Spell Overrides
    @Override
    public class_243 GetCastPosMod(class_243 castPos, class_1309 user, float pitch, float yaw, float spread) {
        // Without a server the position is returned unchanged, and this guard also keeps the later
        // cast of the world to class_3218 from running off the server.
        if (user.method_5682() == null) {
            return castPos;
        }

        class_243 castDir = CustomFunctions.GetDirectionFromPitchAndYaw(pitch, yaw, spread);

        float distInFront = 4.0f;

        // Scales the direction by the distance; for example, a unit direction (0, 0, 1) becomes
        // the offset (0, 0, 4).
        class_243 addVec = castDir.method_1021(distInFront);
        castPos = castPos.method_1019(addVec);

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
