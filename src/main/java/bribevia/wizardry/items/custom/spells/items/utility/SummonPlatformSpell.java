/*
 * Builds a flat 3x3 of MAGIC_GROUND centred just ahead of the cast point and replaces only cells
 * whose current block passes method_45474. A cell keeps its water by getting
 * MagicGround.WATERLOGGED when the old state held water. Each placed block is handed to
 * method_39279 with a delay of 300.
 */
package bribevia.wizardry.items.custom.spells.items.utility;

import java.util.List;

import bribevia.wizardry.blocks.WizardryBlocks;
import bribevia.wizardry.blocks.custom.MagicGround;
import bribevia.wizardry.helpers.CustomFunctions;
import bribevia.wizardry.items.custom.SpellInfo;
import bribevia.wizardry.items.custom.spells.SpellItem;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2404;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

public class SummonPlatformSpell extends SpellItem {

    public SummonPlatformSpell(class_1792.class_1793 settings, SpellInfo spellInfo) {
        super(settings, spellInfo);
    }

    //region Spell Overrides
    @Override
    public void Cast(class_1937 world, class_1309 caster, class_5819 random, MinecraftServer server, class_243 castPos, float castPitch, float castYaw, float spread, List<SpellItem> modifiers, boolean triggerCast) {
        //Place a platform of magic ground blocks about 3x3
        class_243 platformOffset = CustomFunctions.GetDirectionFromPitchAndYaw(castPitch, castYaw, spread).method_1021(0.7f);
        // Nudges the centre 0.7 along the aim direction, so looking steeply down can drop it a
        // block below the cast point.
        castPos = castPos.method_1019(platformOffset);


        for(int x = -1; x <= 1; x++) {
            for(int z = -1; z <= 1; z++) {
                // All nine cells share the floored y of the shifted centre, so the platform is
                // level, and x and z each run from -1 to 1 around it.
                class_2338 pos = class_2338.method_49638(castPos).method_10069(x, 0, z);
                class_2680 oldState = world.method_8320(pos);
                // Read before the block is replaced: true when the old state is
                // class_2246.field_10382 with its class_2404.field_11278 at 0, or already has
                // class_2741.field_12508 set to true.
                boolean hasWater = (oldState.method_26204().equals(class_2246.field_10382) && world.method_8320(pos).method_11654(class_2404.field_11278).intValue() == 0) || (oldState.method_28501().contains(class_2741.field_12508) && oldState.method_11654(class_2741.field_12508));
                if(world.method_8320(pos).method_45474()) {
                    class_2680 state = hasWater ? WizardryBlocks.MAGIC_GROUND.method_9564().method_11657(MagicGround.WATERLOGGED, true) : WizardryBlocks.MAGIC_GROUND.method_9564();
                    world.method_8501(pos, state);
                    // 300 ticks is 15 seconds at 20 per second.
                    world.method_39279(pos, WizardryBlocks.MAGIC_GROUND, 300);
                }
            }
        }
    }
    //endregion
}
