/*
 * Builds one creative item group through the Fabric builder and registers it under the id
 * wizardry:wizardry_group when this class is first initialized. Its icon is a WAND20 stack and its
 * title comes from a translation key. Its entries are every item in
 * WizardryItems.WIZARDRY_ITEM_LIST, in list order.
 */
package bribevia.wizardry.items;

import bribevia.wizardry.Wizardry;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class WizardryItemGroup {
    public static final class_1761 WIZARDRY_GROUP = class_2378.method_10230(class_7923.field_44687, new class_2960("wizardry", "wizardry_group"),
            FabricItemGroup.builder().method_47320(() -> new class_1799(WizardryItems.WAND20))
                    .method_47321(class_2561.method_43471("itemGroup.wizardry.wizardry_group"))
                    .method_47317((displayContext, entries) -> {
                        // The group shows exactly the items in this list and in the same order, so
                        // an item left out of the list does not appear in the group.
                        for (class_1792 item : WizardryItems.WIZARDRY_ITEM_LIST)
                        {
                            entries.method_45421(item);
                        }
                    }).method_47324());

    /**
     * Calling any static method first initializes the class, which runs the registration in the
     * field above; the log line itself does no registering.
     */
    public static void RegisterItemGroups()
    {
        Wizardry.LOGGER.info("Registering Wizardry item group");
    }
}
