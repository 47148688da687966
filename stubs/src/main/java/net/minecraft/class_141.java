// Stand-in for Minecraft's SetCountLootFunction (class_141).
package net.minecraft;

public class class_141 {
	public static class_120.class_121<?> method_621(class_5658 count) { return new Builder(count); }
	/** Builds a function that sets the stack's count from the provider. */
	private static final class Builder extends class_120.class_121<Builder> {
		private final class_5658 count;
		Builder(class_5658 count) { this.count = count; }
		@Override protected Builder getThisBuilder() { return this; }
		@Override public class_117 method_515() { return (stack, random) -> { stack.setCount(count.nextInt(random)); return stack; }; }
	}
}
