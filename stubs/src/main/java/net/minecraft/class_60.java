// Stand-in for Minecraft's LootManager (class_60): loads the vanilla loot tables by id, firing Fabric's LootTableEvents.MODIFY for each.
package net.minecraft;

public class class_60 {
	/** Vanilla loot table ids this stand-in knows; their own pools are left out, so each starts empty. */
	public static final java.util.List<String> VANILLA_TABLES = java.util.List.of(
		"chests/simple_dungeon", "chests/desert_pyramid", "chests/jungle_temple", "chests/buried_treasure",
		"chests/ancient_city", "chests/igloo_chest", "chests/stronghold_library", "chests/woodland_mansion",
		"chests/abandoned_mineshaft", "chests/end_city_treasure", "chests/ruined_portal", "chests/bastion_bridge",
		"chests/bastion_hoglin_stable", "chests/bastion_other", "chests/bastion_treasure", "chests/nether_bridge",
		"chests/shipwreck_supply", "chests/spawn_bonus_chest",
		"entities/warden", "entities/zombie");
	private final java.util.Map<class_2960, class_52> tables = new java.util.LinkedHashMap<>();
	public class_60() {}

	/** Builds each vanilla table: an empty builder, MODIFY with it (source VANILLA), then the built table. */
	public void load(class_3300 resourceManager) {
		// Only the ids listed above are loaded, so any other id gives null from getLootTable here,
		// where Minecraft returns an empty table.
		tables.clear();
		for (String path : VANILLA_TABLES) {
			class_2960 id = new class_2960("minecraft", path);
			class_52.class_53 builder = new class_52.class_53();
			net.fabricmc.fabric.api.loot.v2.LootTableEvents.MODIFY.invoker().modifyLootTable(resourceManager, this, id, builder, net.fabricmc.fabric.api.loot.v2.LootTableSource.VANILLA);
			tables.put(id, builder.build());
		}
	}

	/** The loaded table with this id, or null when none was loaded. */
	public class_52 getLootTable(class_2960 id) { return tables.get(id); }
}
