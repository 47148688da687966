/*
 * Runs a stored spell list when method_5562 fires on a living entity, as if the stored caster had
 * cast it from the target's eye position and facing. The spells and the caster UUID come from the
 * target through CursedEntityData. They are cleared after the run, or when the caster is gone, so
 * each stored payload fires at most once.
 */
package bribevia.wizardry.misc;

import java.util.List;
import java.util.UUID;

import bribevia.wizardry.helpers.SpellCastContext;
import bribevia.wizardry.helpers.TriggerSpellRunner;
import bribevia.wizardry.items.custom.spells.items.SpellInstance;

import net.minecraft.class_1291;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_4081;
import net.minecraft.class_5131;
import net.minecraft.server.MinecraftServer;

public class CursedEffect extends class_1291 {

	public CursedEffect() {
		super(class_4081.field_18272, 0x4a040b);
	}

	@Override
	public boolean method_5552(int duration, int amplifier) {
		return false;
	}

	@Override
	public void method_5562(class_1309 target, class_5131 attributes, int amplifier) {
		class_1937 world = target.method_37908();
		if (world.field_9236) return;

		MinecraftServer server = target.method_5682();
		if (server == null) return;

		// The cast assumes the target's class implements CursedEntityData; any other entity makes
		// it throw ClassCastException.
		CursedEntityData cursedData = (CursedEntityData) target;
		List<SpellInstance> spells = cursedData.wizardry$getContainedSpells();
		UUID casterUuid = cursedData.wizardry$getCasterUuid();
		if (spells == null || spells.isEmpty() || casterUuid == null) return;

		class_1297 casterEntity = ((class_3218) world).method_14190(casterUuid);
		// A caster that is no longer in this world, or is not a class_1309, cancels the curse.
		if (!(casterEntity instanceof class_1309 caster)) {
			cursedData.wizardry$clearCursedData();
			return;
		}

		SpellCastContext ctx = new SpellCastContext(
				world,
				caster,
				server,
				target.method_33571(),
				target.method_36455(),
				target.method_36454(),
				0.0f
		);

		TriggerSpellRunner.run(spells, ctx);
		cursedData.wizardry$clearCursedData();
	}
}
