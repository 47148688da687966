// Stand-in for Minecraft's LootFunction (class_117).
package net.minecraft;

public interface class_117 {
	class_1799 apply(class_1799 stack, class_5819 random);

	public interface class_118 {
		class_117 method_515();
	}
}
