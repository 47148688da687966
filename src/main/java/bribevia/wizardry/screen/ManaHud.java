/*
 * Draws a mana bar with a "mana/max" label in the lower-left corner of the HUD, but only while the
 * local player holds a WandItem in the main hand. Mana comes from the held stack's NBT and the
 * maximum comes from the wand's wandInfo. The label is drawn inside a scaled and then restored
 * matrix, and the bar is drawn after that at normal scale.
 */
package bribevia.wizardry.screen;

import bribevia.wizardry.items.custom.wand.WandItem;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1041;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;

public class ManaHud implements HudRenderCallback {

    private static final class_2960 texture = new class_2960("wizardry", "textures/gui/manabar.png");

    @Override
    public void onHudRender(class_332 context, float tickDelta) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) return;
        if (client.field_1724.method_5998(class_1268.field_5808).method_7909() instanceof WandItem wandItem) {
            class_1799 stack = client.field_1724.method_5998(class_1268.field_5808);
            // A wand stack with no NBT at all shows no bar.
            if (stack.method_7969() == null) return;
            int maxMana = wandItem.wandInfo.maxMana;
            // When the stack has NBT but no mana key, the bar shows as full.
            int mana = stack.method_7969().method_10545("mana") ? stack.method_7969().method_10550("mana") : maxMana;

            double uiScale = client.method_22683().method_4495(); // e.g. 1.0, 2.0
            // For example, a UI scale of 2 gives (0.32 + 1.6) / 3 = 0.64, which is raised to 1.0.
            // The result stays at 1.0 until the UI scale passes 3.35, and at 4 it is about 1.17.
            float scaledScale = Math.max((0.32f + (float) uiScale * 0.8f) / 3.0f, 1.0f);

            class_1041 window = client.method_22683();
            int x = 10;
            int y = window.method_4502() - 20;
            int width = 90; // Scaled width of the bar
            int height = 5; // Scaled height
            int fillHeight = 3;
            // The filled width grows in proportion to mana: 45 of 90 mana fills 45 of the 90
            // pixels.
            int filled = (int)((float)mana / maxMana * width);
            int textureResX = 90;
            int textureResY = 8;

            context.method_51448().method_22903();
            float scale = 0.85f * scaledScale;
            context.method_51448().method_22905(scale, scale, 1.0f);

            // Draw text with shadow, same scaling
            int textX = x + width + 4;
            int textY = y;
            // Dividing by the matrix scale places the text at the unscaled screen position it
            // would have without the scale.
            int scaledX = (int)(textX / scale);
            int scaledY = (int)(textY / scale);

            String manaText = mana + "/" + maxMana;
            context.method_25303(client.field_1772, manaText, scaledX, scaledY, 0x8ecee6);
            // Pops the matrix before drawing the bar, so the bar sprites are drawn unscaled.
            context.method_51448().method_22909();

            // Background sprite
            context.method_25290(texture, x, y, 0, 0, width, height, textureResX, textureResY);

            // 3-pixel foreground bar inside background
            context.method_25290(texture, x, y + (height - fillHeight) / 2, 0, height, filled, fillHeight, textureResX, textureResY);
        }
    }
}
