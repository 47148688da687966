/*
 * Per-entity store for a pending spell list plus its caster's UUID, which CursedEffect reads and
 * then clears.
 */
package bribevia.wizardry.misc;

import java.util.List;
import java.util.UUID;

import bribevia.wizardry.items.custom.spells.items.SpellInstance;

public interface CursedEntityData {
	void wizardry$setCursedData(List<SpellInstance> spells, UUID casterUuid);
	List<SpellInstance> wizardry$getContainedSpells();
	UUID wizardry$getCasterUuid();
	void wizardry$clearCursedData();
}
