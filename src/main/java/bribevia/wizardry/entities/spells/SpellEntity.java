package bribevia.wizardry.entities.spells;

import java.util.ArrayList;
import java.util.List;

import bribevia.wizardry.items.WizardryItems;
import bribevia.wizardry.items.custom.spells.SpellItem;

import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2520;

/**
 * An entity made by a spell. It stores its modifiers as a list of spell ids and runs its hooks on
 * getModifiers(), which also holds the entity's own spell.
 */
public interface SpellEntity {

    SpellItem getSpellItem();

    void setSpellItem(SpellItem spellItem);

    boolean isDuplicate();

    void applySpellModifiers(class_2499 value);

    class_2499 getModifierNbt();

    default void onExpiration(boolean didCollide) {
    }

    /**
     * Stores the ids in a new list, so clearing the caller's list afterwards changes nothing here.
     */
    default void setModifiers(List<SpellItem> modifiers) {
        class_2499 modifierList = new class_2499();
        for (SpellItem modifier : modifiers) {
            // Each modifier is stored as its id string, in list order, so getModifiers reads them
            // back in the same order.
            modifierList.add(class_2519.method_23256(modifier.getSpellInfo().id));
        }
        applySpellModifiers(modifierList);
    }

    /**
     * Ids that no longer name a spell are left out; the entity's own spell comes last unless it is
     * already listed.
     */
    default SpellItem[] getModifiers() {
        List<SpellItem> modifiers = new ArrayList<>();
        for (class_2520 element : getModifierNbt()) {
            // Each element is read back as a string id.
            SpellItem modifier = WizardryItems.GetSpellItem(element.method_10714());
            if (modifier != null) {
                modifiers.add(modifier);
            }
        }

        SpellItem spellItem = getSpellItem();
        // If the entity's own spell is also listed as a modifier, it is not added a second time.
        if (spellItem != null && !modifiers.contains(spellItem)) {
            modifiers.add(spellItem);
        }
        // A new array is built from the NBT on every call.
        return modifiers.toArray(new SpellItem[0]);
    }

    /**
     * Each modifier adds its change to the running value, e.g. RemoveGravitySpell brings it to 0.
     */
    default float getSpellGravity(float base) {
        float gravity = base;
        for (SpellItem modifier : getModifiers()) {
            // Each modifier sees the gravity left by the ones before it, so order matters. For
            // example, with base 0.03, a modifier returning -0.03 brings it to 0, and later
            // modifiers start from 0.
            gravity += modifier.GetGravityMod(gravity);
        }
        return gravity;
    }
}
