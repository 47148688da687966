// Stand-in for Minecraft's LootTable (class_52): its pools, built by its builder (class_53), and rolling them.
package net.minecraft;

public class class_52 {
	private final java.util.List<class_55> pools;
	private class_52(java.util.List<class_55> pools) { this.pools = pools; }
	public java.util.List<class_55> getPools() { return pools; }
	public java.util.List<class_1799> generateLoot(class_5819 random) { java.util.List<class_1799> out = new java.util.ArrayList<>(); for (class_55 p : pools) p.addGeneratedLoot(out::add, random); return out; }

	public static class class_53 {
		private final java.util.List<class_55> pools = new java.util.ArrayList<>();
		public class_53() {}
		public class_52.class_53 pool(class_55 pool) { pools.add(pool); return this; }
		public class_52 build() { return new class_52(java.util.List.copyOf(pools)); }
	}
}
