package bribevia.wizardry.screen;

import bribevia.wizardry.Wizardry;
import bribevia.wizardry.items.custom.slots.SpellSlot;

import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

public class WandbuildingTableScreen extends class_465<WandbuildingTableScreenHandler> {

    /**
     * 176x166 background at (0, 0), with an 18x18 slot frame at (176, 0) drawn under each spell
     * slot.
     */
    private static final class_2960 TEXTURE = new class_2960(Wizardry.MOD_ID, "textures/gui/wandbuilding_table_gui.png");

    public WandbuildingTableScreen(WandbuildingTableScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        // Only the background area is copied from the texture, so the slot frame at (176, 0) is
        // not drawn here.
        context.method_25302(TEXTURE, this.field_2776, this.field_2800, 0, 0, this.field_2792, this.field_2779);

        // The number of spell slots follows the wand, so their frames are drawn from the handler
        // rather than baked into the background. A slot's x and y are its inner corner, one pixel
        // inside the frame.
        for (class_1735 slot : this.field_2797.field_7761) {
            if (slot instanceof SpellSlot) {
                // A slot at (44, 20) gets its frame at x + 43, y + 19. The frame is 18 pixels
                // wide, one pixel around the 16x16 item.
                context.method_25302(TEXTURE, this.field_2776 + slot.field_7873 - 1, this.field_2800 + slot.field_7872 - 1, 176, 0, 18, 18);
            }
        }
    }
}
