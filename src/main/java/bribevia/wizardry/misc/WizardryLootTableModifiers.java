/*
 * Adds spell loot pools to vanilla loot tables as they are loaded. Some chest tables get a
 * chance-gated pool of broken spells, and a wider set of chest tables gets a chance-gated pool of
 * weighted spell items. The warden table gets two item pools with no conditions. Two static arrays
 * of LootOverrideChance map each chest id to its probability and roll count, and modifyLootTables
 * must run before tables load for the listener to take effect.
 */
package bribevia.wizardry.misc;

import bribevia.wizardry.helpers.WandSelector;
import bribevia.wizardry.items.WizardryItems;
import bribevia.wizardry.items.custom.spells.SpellItem;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.minecraft.class_141;
import net.minecraft.class_219;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_5662;
import net.minecraft.class_77;

public class WizardryLootTableModifiers {

	/**
	 * Chance is checked once for the whole pool, and count is a fixed number of rolls;
	 * jungle_temple yields one broken spell half the time.
	 */
	private static final LootOverrideChance[] brokenSpellChances = {
		new LootOverrideChance(getChestId("simple_dungeon"), 0.07f, 1),
		new LootOverrideChance(getChestId("desert_pyramid"), 0.18f, 1),
		new LootOverrideChance(getChestId("jungle_temple"), 0.50f, 1),
		new LootOverrideChance(getChestId("buried_treasure"), 0.45f, 1),
		new LootOverrideChance(getChestId("ancient_city"), 0.30f, 1),
		new LootOverrideChance(getChestId("igloo_chest"), 0.30f, 1),
		new LootOverrideChance(getChestId("stronghold_library"), 0.37f, 1),
		new LootOverrideChance(getChestId("woodland_mansion"), 0.44f, 1),
		new LootOverrideChance(getChestId("abandoned_mineshaft"), 0.15f, 1),
		new LootOverrideChance(getChestId("end_city_treasure"), 0.50f, 1)
	};

	/**
	 * Here count is the upper bound of a uniform roll range starting at 0, so end_city_treasure
	 * passes its 0.9 check and then rolls between 0 and 5 spells.
	 */
	private static final LootOverrideChance[] spellChances = {
		new LootOverrideChance(getChestId("simple_dungeon"), 0.5f, 2),
		new LootOverrideChance(getChestId("desert_pyramid"), 0.35f, 2),
		new LootOverrideChance(getChestId("jungle_temple"), 1.0f, 1),
		new LootOverrideChance(getChestId("buried_treasure"), 0.95f, 2),
		new LootOverrideChance(getChestId("ancient_city"), 0.75f, 3),
		new LootOverrideChance(getChestId("igloo_chest"), 0.75f, 3),
		new LootOverrideChance(getChestId("stronghold_library"), 1.0f, 3),
		new LootOverrideChance(getChestId("woodland_mansion"), 0.8f, 2),
		new LootOverrideChance(getChestId("abandoned_mineshaft"), 0.2f, 2),
		new LootOverrideChance(getChestId("end_city_treasure"), 0.9f, 5),
		new LootOverrideChance(getChestId("ruined_portal"), 0.9f, 2),
		new LootOverrideChance(getChestId("bastion_bridge"), 0.35f, 3),
		new LootOverrideChance(getChestId("bastion_hoglin_stable"), 0.3f, 4),
		new LootOverrideChance(getChestId("bastion_other"), 0.3f, 3),
		new LootOverrideChance(getChestId("bastion_treasure"), 1.0f, 3),
		new LootOverrideChance(getChestId("nether_bridge"), 0.5f, 3),
		new LootOverrideChance(getChestId("shipwreck_supply"), 0.75f, 1),
	};

	private static class_2960 getChestId(String lootTableName) {
		return new class_2960("minecraft", "chests/" + lootTableName);
	}

	public static void modifyLootTables() {
		LootTableEvents.MODIFY.register((resourceManager, lootManager, id, tableBuilder, source) -> {
			for (LootOverrideChance chance : brokenSpellChances) {
				// Stops at the first matching entry, so a duplicated id would only ever add one
				// pool.
				if (chance.table.equals(id)) {
					class_55.class_56 poolBuilder = class_55.method_347()
						.method_352(class_44.method_32448(chance.count))
						.method_356(class_219.method_932(chance.chance))
						.method_351(class_77.method_411(WizardryItems.BROKEN_SPELL))
						.apply(class_141.method_621(class_5662.method_32462(1.0f, 1.0f)).method_515());
					tableBuilder.pool(poolBuilder.method_355());
					break;
				}
			}
			for (LootOverrideChance chance : spellChances) {
				if (chance.table.equals(id)) {
					class_55.class_56 poolBuilder = class_55.method_347()
						.method_352(class_5662.method_32462(0, chance.count))
						.method_356(class_219.method_932(chance.chance));

					// Entries are rebuilt from WandSelector.allSpells each time a table loads,
					// each weighted by its spell's weight; an empty list leaves the pool with
					// nothing to pick.
					for (SpellItem spell : WandSelector.allSpells) {
						poolBuilder.method_351(
							class_77.method_411(spell).method_437(spell.getSpellInfo().weight)
								.method_438(class_141.method_621(class_5662.method_32462(1.0f, 1.0f)))
						);
					}

					tableBuilder.pool(poolBuilder.method_355());
					break;
				}
			}
			// Neither warden pool has a condition, so every warden loot roll adds one NULL and one
			// SONIC_SHRIEK.
			if (id.equals(new class_2960("minecraft", "entities/warden"))) {
				tableBuilder.pool(class_55.method_347().method_352(class_44.method_32448(1)).
					method_351(class_77.method_411(WizardryItems.NULL)).
					method_353(class_141.method_621(class_44.method_32448(1))).
					method_355());
				tableBuilder.pool(class_55.method_347().method_352(class_44.method_32448(1)).
					method_351(class_77.method_411(WizardryItems.SONIC_SHRIEK)).
					method_353(class_141.method_621(class_44.method_32448(1))).
					method_355());
			}


		});
	}


	/**
	 * Pairs a chest loot-table id with a pool probability between 0 and 1 and a roll count whose
	 * meaning depends on which array holds it.
	 */
	private static class LootOverrideChance {
		public class_2960 table;
		public float chance;
		public int count;

		public LootOverrideChance(class_2960 _table, float _chance, int _count) {
			this.table = _table;
			this.chance = _chance;
			this.count = _count;
		}
	}


}
