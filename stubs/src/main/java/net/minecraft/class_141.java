// Stand-in for Minecraft's SetCountLootFunction (class_141).
package net.minecraft;

public class class_141 {
	/** Builds a function that sets the stack's count from the provider. */
	public static class_117.class_118 method_621(class_5658 count) { return () -> (stack, random) -> { stack.setCount(count.nextInt(random)); return stack; }; }
}
