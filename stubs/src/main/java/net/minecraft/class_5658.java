// Stand-in for Minecraft's LootNumberProvider (class_5658).
package net.minecraft;

public interface class_5658 {
	float nextFloat(class_5819 random);
	default int nextInt(class_5819 random) { return Math.round(nextFloat(random)); }
}
