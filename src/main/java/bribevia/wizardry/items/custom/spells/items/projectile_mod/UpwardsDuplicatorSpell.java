/*
 * Casts copies of the projectile at a fixed tick interval during its life, each from the
 * projectile's current position, and stops once its age divided by the interval reaches 16.
 */
package bribevia.wizardry.items.custom.spells.items.projectile_mod;

import java.util.List;

import bribevia.wizardry.entities.spells.SpellEntity;
import bribevia.wizardry.entities.spells.SpellFallingBlockEntity;
import bribevia.wizardry.entities.spells.SpellTntEntity;
import bribevia.wizardry.items.custom.SpellInfo;
import bribevia.wizardry.items.custom.spells.SpellItem;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_3532;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

/**
 * This spell will spawn up to 16 copies of the projectile up the y axis
 */
public class UpwardsDuplicatorSpell extends SpellItem {
    public UpwardsDuplicatorSpell(class_1792.class_1793 settings, SpellInfo spellInfo) {
        super(settings, spellInfo);
    }

    @Override
    public void Tick(class_1937 world, class_1297 entity, class_1309 caster, class_5819 random, MinecraftServer server,
            List<SpellItem> modifiers) {
        // Interval in ticks: 5 by default, 30 for falling blocks and 10 for TNT.
        int duplicateDelay = 5;
        if (entity instanceof SpellFallingBlockEntity) {
            duplicateDelay = 30;
        }
        if (entity instanceof SpellTntEntity) {
            duplicateDelay = 10;
        }

        // With interval 5, age 75 gives 15 and still casts, while age 80 gives 16 and stops, so
        // casts fall on ages 0 through 75.
        int copies = class_3532.method_15375((float) entity.field_6012 / duplicateDelay);

        // The entity must be a SpellEntity here; copies marked as duplicates never copy
        // themselves, and a null caster means no copy is cast.
        if(entity.field_6012 % duplicateDelay == 0 && !((SpellEntity) entity).isDuplicate() && caster != null && copies < 16) {
            ((SpellEntity) entity).getSpellItem().CastDuplicate(world, entity, caster, random, server, entity.method_19538(), -90, 0, 0, modifiers);
        } 
    }

}
