/*
 * Places one block from the caster's offhand stack at the cast position if the block already there
 * passes method_45474, then plays that block's sound, uses up one item and spawns particles. Each
 * failed check returns before the world is touched, so nothing is consumed unless the block is
 * actually set.
 */
package bribevia.wizardry.items.custom.spells.items.utility;

import java.util.List;

import bribevia.wizardry.helpers.CustomFunctions;
import bribevia.wizardry.items.custom.SpellInfo;
import bribevia.wizardry.items.custom.spells.SpellItem;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

public class PlaceBlockSpell extends SpellItem {

    public PlaceBlockSpell(class_1792.class_1793 settings, SpellInfo spellInfo) {
        super(settings, spellInfo);
    }

    //region Spell Overrides
    @Override
    public void Cast(class_1937 world, class_1309 caster, class_5819 random, MinecraftServer server, class_243 castPos, float castPitch, float castYaw, float spread, List<SpellItem> modifiers, boolean triggerCast) {
        class_1799 offhand = caster.method_6079();

        if(offhand.method_7960()) return;

        // Looks up the block for the offhand item, and the check below rejects both null and
        // class_2246.field_10124.
        class_2248 block = class_2248.method_9503(offhand.method_7909());

        //Items that are not blocks map to air
        if(block == null || block == class_2246.field_10124) return;

        // Floors castPos to the block it lies in; for example, (2.7, 64.2, -0.3) becomes (2, 64,
        // -1).
        class_2338 pos = class_2338.method_49638(castPos);

        class_2680 existing = world.method_8320(pos);

        if(!existing.method_45474()) return;

        world.method_8501(pos, block.method_9564());
        // A null first argument means no player is left out of hearing the sound, which plays at
        // volume 0.5 and pitch 1.
        world.method_8396(null, pos, block.method_9573(block.method_9564()).method_10598(), class_3419.field_15245, 0.5f, 1f);
        // Takes exactly one item from the offhand stack, only after the block has been placed.
        offhand.method_7934(1);

        class_243 particleDelta = new class_243(0.5f, 0.5f, 0.5f);
        // Particles are centred on the middle of the placed block, spread 0.5 each way.
        CustomFunctions.SpawnParticles((class_3218) caster.method_37908(), class_2398.field_11249, class_2338.method_49638(castPos).method_46558(), particleDelta, 0.02f, 8);
    }
    //endregion
}
