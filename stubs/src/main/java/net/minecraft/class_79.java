// Stand-in for Minecraft's LootPoolEntry (class_79).
package net.minecraft;

public abstract class class_79 {
	protected final int weight;
	protected final java.util.List<class_117> functions;
	protected class_79(int weight, java.util.List<class_117> functions) { this.weight = weight; this.functions = functions; }
	public int getWeight() { return weight; }
	public abstract class_1799 create(class_5819 random);

	public static abstract class class_80<T extends class_80<T>> {
		protected abstract T getThisBuilder();
		public abstract class_79 build();
	}
}
