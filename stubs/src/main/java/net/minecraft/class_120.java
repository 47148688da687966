// Stand-in for Minecraft's ConditionalLootFunction (class_120).
package net.minecraft;

public abstract class class_120 implements class_117 {

	public static abstract class class_121<T extends class_121<T>> implements class_117.class_118 {
		protected abstract T getThisBuilder();
	}
}
