/*
 * Applies one effect to the caster and a second effect to every other living, non-spectator entity
 * near the cast point, with both effects lasting 25 seconds. Nearby entities are found with a cube
 * query centred on castPos rather than on the caster. The caster can therefore fall outside that
 * cube, and is skipped by identity if it is inside.
 */
package bribevia.wizardry.items.custom.spells.items.utility;

import java.util.List;

import bribevia.wizardry.items.custom.SpellInfo;
import bribevia.wizardry.items.custom.spells.SpellItem;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

public class AllSeeingEyeSpell extends SpellItem {

    public AllSeeingEyeSpell(class_1792.class_1793 settings, SpellInfo spellInfo) {
        super(settings, spellInfo);
    }

    //region Spell Overrides
    @Override
    public void Cast(class_1937 world, class_1309 caster, class_5819 random, MinecraftServer server, class_243 castPos, float castPitch, float castYaw, float spread, List<SpellItem> modifiers, boolean triggerCast) {
        // Half the side of the query cube, so 24 each way gives a 48-block cube rather than a
        // sphere, and its corners reach about 41.6 blocks from castPos.
        float entityGlowRadius = 24f;
        int duration = 25;
        // Converts seconds to ticks at 20 per second, so 25 becomes 500.
        duration = duration * 20;
        //Apply the effect to the caster and any entities within the radius specified
        caster.method_6092(new class_1293(class_1294.field_5925, duration, 0, false, false, true));

        List<class_1309> nearbyEntities = world.method_8390(class_1309.class, new class_238(castPos.field_1352 - entityGlowRadius, castPos.field_1351 - entityGlowRadius, castPos.field_1350 - entityGlowRadius, castPos.field_1352 + entityGlowRadius, castPos.field_1351 + entityGlowRadius, castPos.field_1350 + entityGlowRadius), (entity) -> {
            //Make sure the entity is alive and should be targeted
            return entity.method_5805() && !entity.method_7325();
        });
        for (class_1309 entity : nearbyEntities) {
            if (entity == caster) {
                continue;
            }
            entity.method_6092(new class_1293(class_1294.field_5912, duration, 0, false, false, true));
        }
    }
    //endregion
}
