/*
 * Makes a spell entity spawn copies of itself in random directions at fixed intervals. The
 * interval is 5 by default, 30 for falling-block spells and 10 for TNT. On each qualifying
 * field_6012 value, Tick asks the entity's own spell item to run CastDuplicate from the entity's
 * position. Copies made this way are flagged as duplicates, so they never spawn further copies.
 * The entity passed in must be a SpellEntity.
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

public class ChaoticDuplicatorSpell extends SpellItem {

    public ChaoticDuplicatorSpell(class_1792.class_1793 settings, SpellInfo spellInfo) {
        super(settings, spellInfo);
    }

    @Override
    public void Tick(class_1937 world, class_1297 entity, class_1309 caster, class_5819 random, MinecraftServer server,
            List<SpellItem> modifiers) {
        int duplicateDelay = 5;

        if (entity instanceof SpellFallingBlockEntity) {
            duplicateDelay = 30;
        }

        if (entity instanceof SpellTntEntity) {
            duplicateDelay = 10;
        }

        // copies is the floor of field_6012/delay. At delay 5, field_6012 = 75 gives 15 and 80
        // gives 16, which stops the spawning.
        int copies = class_3532.method_15375(entity.field_6012 / (float) duplicateDelay);
        // At delay 5, this allows at most the 16 values 0, 5, ..., 75. A falling block at delay 30
        // stops after 450.
        if (entity.field_6012 % duplicateDelay == 0 && !((SpellEntity) entity).isDuplicate() && caster != null && copies < 16) {
            ((SpellEntity) entity).getSpellItem().CastDuplicate(world, entity, caster, random, server,
                    entity.method_19538(), (random.method_43057() - 0.5f) * 720, (random.method_43057() - 0.5f) * 720, 0, modifiers);
        }
    }
}
