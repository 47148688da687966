/*
 * Adds a spell list and a caster UUID to every instance of the mixed-in entity class through the
 * CursedEntityData interface, and keeps them across saves. The setter, getters and clear method
 * work only on memory. The two injected handlers run at the end of the entity's own NBT write and
 * read, using a wizardry_cursed_data compound that holds the caster UUID and a list of spell id
 * strings. On load each spell is rebuilt from its id alone, so any other per-instance data in a
 * SpellInstance is not saved.
 */
package bribevia.wizardry.mixin;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import bribevia.wizardry.items.WizardryItems;
import bribevia.wizardry.items.custom.spells.items.SpellInstance;
import bribevia.wizardry.misc.CursedEntityData;

import net.minecraft.class_1309;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2520;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public class LivingEntityMixin implements CursedEntityData {

    /**
     * Starts empty rather than null, so the getter returns an empty list for entities that were
     * never cursed.
     */
    @Unique
    private List<SpellInstance> wizardry$containedSpells = new ArrayList<>();

    @Unique
    private UUID wizardry$casterUuid = null;

    @Override
    public void wizardry$setCursedData(List<SpellInstance> spells, UUID casterUuid) {
        // Copies the caller's list, so later changes to that list don't reach this entity.
        this.wizardry$containedSpells = new ArrayList<>(spells);
        this.wizardry$casterUuid = casterUuid;
    }

    @Override
    public List<SpellInstance> wizardry$getContainedSpells() {
        // Returns the live list, not a copy, so a caller that changes it changes the entity's
        // state.
        return this.wizardry$containedSpells;
    }

    @Override
    public UUID wizardry$getCasterUuid() {
        return this.wizardry$casterUuid;
    }

    @Override
    public void wizardry$clearCursedData() {
        if (this.wizardry$containedSpells != null) {
            this.wizardry$containedSpells.clear();
        }
        this.wizardry$casterUuid = null;
    }

    @Inject(method = "writeCustomDataToNbt", at = @At("TAIL"))
    private void writeCursedData(class_2487 nbt, CallbackInfo ci) {
        // Writes nothing unless a caster is set and at least one spell is held, so an entity with
        // spells but no caster loses them on save.
        if (this.wizardry$casterUuid != null && this.wizardry$containedSpells != null && !this.wizardry$containedSpells.isEmpty()) {
            class_2487 cursedData = new class_2487();
            cursedData.method_25927("caster", this.wizardry$casterUuid);

            class_2499 spellList = new class_2499();
            for (SpellInstance spell : this.wizardry$containedSpells) {
                // Stores only the spell's id string, which the read handler turns back into a
                // spell item.
                spellList.add(class_2519.method_23256(spell.spell.getSpellInfo().id));
            }
            cursedData.method_10566("contained_spells", spellList);

            nbt.method_10566("wizardry_cursed_data", cursedData);
        }
    }

    @Inject(method = "readCustomDataFromNbt", at = @At("TAIL"))
    private void readCursedData(class_2487 nbt, CallbackInfo ci) {
        // If the compound is absent, the in-memory state is left as it is.
        if (nbt.method_10545("wizardry_cursed_data")) {
            class_2487 cursedData = nbt.method_10562("wizardry_cursed_data");
            // A missing caster key leaves any existing caster UUID unchanged.
            if (cursedData.method_25928("caster")) {
                this.wizardry$casterUuid = cursedData.method_25926("caster");
            }

            // The null check covers a compound with no contained_spells entry; then the previous
            // list is kept.
            class_2499 spellListNbt = (class_2499) cursedData.method_10580("contained_spells");
            List<SpellInstance> spellList = new ArrayList<>();
            if (spellListNbt != null) {
                for (class_2520 spell : spellListNbt) {
                    // Each stored string is looked up again by id, and every rebuilt instance gets
                    // 1 as its second constructor argument.
                    spellList.add(new SpellInstance(WizardryItems.GetSpellItem(spell.method_10714()), 1));
                }
                this.wizardry$containedSpells = spellList;
            }
        }
    }
}
