// Stand-in for Minecraft's ItemEntry (class_77).
package net.minecraft;

public class class_77 extends class_85 {
	private final class_1792 item;
	private class_77(class_1792 item, int weight, java.util.List<class_117> functions) { super(weight, functions); this.item = item; }
	public static class_85.class_86<?> method_411(class_1935 item) {
		return new Builder(item.asItem());
	}
	/** Builds an item entry. */
	private static final class Builder extends class_85.class_86<Builder> {
		private final class_1792 item;
		Builder(class_1792 item) { this.item = item; }
		@Override protected Builder getThisBuilder() { return this; }
		@Override public class_79 build() { return new class_77(item, weight, java.util.List.copyOf(functions)); }
	}
	/**
	 * Functions get just the random source here; the game passes them a whole loot context.
	 */
	@Override public class_1799 create(class_5819 random) {
		class_1799 stack = new class_1799(item);
		for (class_117 f : functions) stack = f.apply(stack, random);
		return stack;
	}
}
