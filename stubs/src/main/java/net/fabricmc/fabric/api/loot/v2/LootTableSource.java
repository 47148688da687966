// Stand-in for Fabric API's LootTableSource: where a loot table being loaded came from.
package net.fabricmc.fabric.api.loot.v2;

public enum LootTableSource {
	VANILLA,
	MOD,
	DATA_PACK,
	REPLACED
}
