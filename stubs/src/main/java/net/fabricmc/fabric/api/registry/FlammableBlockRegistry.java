// Stand-in for Fabric API's FlammableBlockRegistry: keeps burn and spread chances per block.
package net.fabricmc.fabric.api.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2248;

public final class FlammableBlockRegistry {
	private static final FlammableBlockRegistry DEFAULT = new FlammableBlockRegistry();

	private final Map<class_2248, Entry> entries = new HashMap<>();

	private FlammableBlockRegistry() {
	}

	public static FlammableBlockRegistry getDefaultInstance() {
		return DEFAULT;
	}

	public void add(class_2248 block, int burnChance, int spreadChance) {
		entries.put(block, new Entry(burnChance, spreadChance));
	}

	/** The entry added for the block, or null. */
	public Entry get(class_2248 block) {
		return entries.get(block);
	}

	public static final class Entry {
		private final int burnChance;
		private final int spreadChance;

		public Entry(int burnChance, int spreadChance) {
			this.burnChance = burnChance;
			this.spreadChance = spreadChance;
		}

		public int getBurnChance() {
			return burnChance;
		}

		public int getSpreadChance() {
			return spreadChance;
		}
	}
}
