// Stand-in for Fabric API's LootTableEvents: MODIFY, called for each loot table as it is built.
package net.fabricmc.fabric.api.loot.v2;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_52;
import net.minecraft.class_60;

/**
 * Only MODIFY exists here; Fabric API's LootTableEvents also has REPLACE.
 */
public final class LootTableEvents {
	private LootTableEvents() {
	}

	public static final Event<Modify> MODIFY = new Event<>(listeners -> (resourceManager, lootManager, id, tableBuilder, source) -> {
		for (Modify listener : listeners) {
			listener.modifyLootTable(resourceManager, lootManager, id, tableBuilder, source);
		}
	});

	@FunctionalInterface
	public interface Modify {
		void modifyLootTable(class_3300 resourceManager, class_60 lootManager, class_2960 id, class_52.class_53 tableBuilder, LootTableSource source);
	}
}
