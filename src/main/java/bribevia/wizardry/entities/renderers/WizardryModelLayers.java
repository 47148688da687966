/*
 * Holds the two model layer ids that the renderers use to fetch baked parts. Both are in the
 * wizardry namespace with the layer name "main".
 */
package bribevia.wizardry.entities.renderers;

import net.minecraft.class_2960;
import net.minecraft.class_5601;

public class WizardryModelLayers {
    public static class_5601 FORGOTTEN_MAGE = new class_5601(new class_2960("wizardry", "forgotten_mage"), "main");
    public static class_5601 EXPLODING_MUSHROOM = new class_5601(new class_2960("wizardry", "exploding_mushroom_entity"), "main");
}
