/*
 * Registers the wandbuilding table's screen handler type in the static initializer, so it is
 * registered when this class first loads. Its extended type builds handlers with the constructor
 * that reads the table's position from the opening packet. registerScreenHandlers only logs, but
 * calling it loads the class and so runs that registration.
 */
package bribevia.wizardry.screen;

import bribevia.wizardry.Wizardry;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7923;

public class WizardryScreenHandlers {

    public static final class_3917<WandbuildingTableScreenHandler> WANDBUILDING_TABLE_SCREEN_HANDLER =
            class_2378.method_10230(class_7923.field_41187, new class_2960("wizardry", "wandbuilding_table"), new ExtendedScreenHandlerType(WandbuildingTableScreenHandler::new));

    public static void registerScreenHandlers() {
        Wizardry.LOGGER.info("Registering screen handlers for wizardry");
    }
}
