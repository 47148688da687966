/*
 * Raises an upright 3x3 of MAGIC_GROUND centred just ahead of the cast point and turns it
 * according to the caster's yaw. Like the platform spell, it replaces only blocks that pass
 * method_45474, keeps water through MagicGround.WATERLOGGED, and hands each placed block to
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

public class SummonWallSpell extends SpellItem {

    public SummonWallSpell(class_1792.class_1793 settings, SpellInfo spellInfo) {
        super(settings, spellInfo);
    }

    //region Spell Overrides
    @Override
    public void Cast(class_1937 world, class_1309 caster, class_5819 random, MinecraftServer server, class_243 castPos, float castPitch, float castYaw, float spread, List<SpellItem> modifiers, boolean triggerCast) {
        //Place a wall of magic ground blocks about 3x3
        class_243 wallOffset = CustomFunctions.GetDirectionFromPitchAndYaw(castPitch, castYaw, spread).method_1021(0.7f);
        // Shifts the centre 0.7 along the aim direction before the grid is laid out.
        castPos = castPos.method_1019(wallOffset);

        // Java's % keeps the sign, so -90 % 360 is -90, and adding 360 maps it to 270, leaving yaw
        // in [0, 360).
        float yaw = castYaw % 360;
        if(yaw < 0) {
            yaw += 360;
        }
        //Based on the players yaw determine the rotation of the wall
        boolean zAxis = (yaw >= 315 || yaw < 45) || (yaw >= 135 && yaw < 225);
        for(int x = -1; x <= 1; x++) {
            for(int y = -1; y <= 1; y++) {
                // The loop's x becomes the horizontal offset on either x or z, and y stacks three
                // rows from one below to one above the floored centre.
                class_2338 pos = zAxis ? class_2338.method_49638(castPos).method_10069(x, y, 0) : class_2338.method_49638(castPos).method_10069(0, y, x);
                class_2680 oldState = world.method_8320(pos);
                // Checked on the old state before placement, so water from a source block or a
                // waterlogged block carries into the new state.
                boolean hasWater = (oldState.method_26204().equals(class_2246.field_10382) && world.method_8320(pos).method_11654(class_2404.field_11278).intValue() == 0) || (oldState.method_28501().contains(class_2741.field_12508) && oldState.method_11654(class_2741.field_12508));
                if(world.method_8320(pos).method_45474()) {
                    class_2680 state = hasWater ? WizardryBlocks.MAGIC_GROUND.method_9564().method_11657(MagicGround.WATERLOGGED, true) : WizardryBlocks.MAGIC_GROUND.method_9564();
                    world.method_8501(pos, state);
                    world.method_39279(pos, WizardryBlocks.MAGIC_GROUND, 300);
                }
            }
        }
    }
    //endregion
}
