/*
 * Walks a ray from the cast position along the aim direction in steps of 0.1, for up to 80 steps.
 * The cast position moves to the last point before the ray meets a block whose state passes
 * method_51367, or another living, non-spectator entity. Trail particles appear along the way, and
 * a small burst marks any hit. FreeCast reports true.
 */
package bribevia.wizardry.items.custom.spells.items.utility;

import java.util.List;

import bribevia.wizardry.helpers.CustomFunctions;
import bribevia.wizardry.items.custom.SpellInfo;
import bribevia.wizardry.items.custom.spells.SpellItem;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;

public class WarpCastSpell extends SpellItem {

    public WarpCastSpell(class_1792.class_1793 settings, SpellInfo spellInfo) {
        super(settings, spellInfo);
    }

    //region Spell Overrides
    @Override
    public class_243 GetCastPosMod(class_243 castPos, class_1309 user, float pitch, float yaw, float spread) {
        if (user.method_5682() == null) {
            return castPos;
        }

        class_243 castDir = CustomFunctions.GetDirectionFromPitchAndYaw(pitch, yaw, spread);

        // 80 steps of 0.1 cover at most 8 units.
        int maxRaySteps = 80;
        float rayStepSize = 0.1f;

        // Stays castPos if the very first sample collides, so a blocked start leaves the position
        // unchanged.
        class_243 lastSafePos = castPos;

        float collisionScale = 0.09f;
        for(int i = 0; i < maxRaySteps; i++) {
            class_243 rayPos = castPos.method_1019(castDir.method_1021(i * rayStepSize));
            // Trail particles appear at steps 15, 20 and so on up to 75, which leaves the first
            // 1.5 units clear.
            if(i % 5 == 0 && i > 10) {
                CustomFunctions.SpawnParticles((class_3218) user.method_37908(), class_2398.field_11249, rayPos, class_243.field_1353, 0f, 1);
            }

            //Don't warp the player if they collide with anything
            boolean didCollide = user.method_37908().method_8320(class_2338.method_49638(rayPos)).method_51367();
            // A cube of half-size 0.09 around the sample picks up any entity other than the user.
            class_238 box = new class_238(rayPos.field_1352 - collisionScale, rayPos.field_1351 - collisionScale, rayPos.field_1350 - collisionScale, rayPos.field_1352 + collisionScale, rayPos.field_1351 + collisionScale, rayPos.field_1350 + collisionScale);
            List<class_1309> entities = user.method_37908().method_8390(class_1309.class, box, e -> e.method_5805() && !e.method_7325() && e != user);
            if(!entities.isEmpty()) {
                didCollide = true;
            }
            if(didCollide) {
                CustomFunctions.SpawnParticles((class_3218) user.method_37908(), class_2398.field_11249, rayPos, new class_243(0.1, 0.1, 0.1), 0.02f, 3);
                return lastSafePos;
            }
            lastSafePos = rayPos;
        }

        // With no collision, the result is the point 8 units out along the direction.
        return castPos.method_1019(castDir.method_1021(maxRaySteps * rayStepSize));
    }

    @Override
    public boolean FreeCast() {
        return true;
    }
    //endregion
}
