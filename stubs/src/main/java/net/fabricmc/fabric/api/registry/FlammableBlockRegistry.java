// Stand-in for Fabric API's FlammableBlockRegistry: the stand-in's fire does not spread, so burn and spread chances are not kept.
package net.fabricmc.fabric.api.registry;

import net.minecraft.class_2248;

public final class FlammableBlockRegistry {
	private static final FlammableBlockRegistry DEFAULT = new FlammableBlockRegistry();

	private FlammableBlockRegistry() {
	}

	public static FlammableBlockRegistry getDefaultInstance() {
		return DEFAULT;
	}

	public void add(class_2248 block, int burnChance, int spreadChance) {
	}
}
