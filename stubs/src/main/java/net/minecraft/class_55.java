// Stand-in for Minecraft's LootPool (class_55).
package net.minecraft;

public class class_55 {
	private final class_5658 rolls;
	private final java.util.List<class_5341> conditions;
	private final java.util.List<class_79> entries;
	private final java.util.List<class_117> functions;
	private class_55(class_5658 rolls, java.util.List<class_5341> conditions, java.util.List<class_79> entries, java.util.List<class_117> functions) { this.rolls = rolls; this.conditions = conditions; this.entries = entries; this.functions = functions; }
	public static class_55.class_56 method_347() { return new class_55.class_56(); }
	/** Rolls the pool: when every condition passes, picks its roll count of entries by weight (weight 0 never). */
	public void addGeneratedLoot(java.util.function.Consumer<class_1799> out, class_5819 random) {
		for (class_5341 c : conditions) if (!c.test(random)) return;
		// No bonus rolls are added here, while Minecraft adds bonus rolls scaled by luck.
		int n = rolls.nextInt(random);
		int total = 0;
		// Weights here leave out entry quality and luck, which Minecraft adds in.
		for (class_79 e : entries) total += Math.max(0, e.getWeight());
		for (int i = 0; i < n && total > 0; i++) {
			int pick = random.method_43048(total);
			for (class_79 e : entries) {
				pick -= Math.max(0, e.getWeight());
				if (pick < 0) {
					class_1799 stack = e.create(random);
					for (class_117 f : functions) stack = f.apply(stack, random);
					out.accept(stack);
					break;
				}
			}
		}
	}

	public static class class_56 {
		private class_5658 rolls = class_44.method_32448(1);
		private final java.util.List<class_5341> conditions = new java.util.ArrayList<>();
		private final java.util.List<class_79> entries = new java.util.ArrayList<>();
		private final java.util.List<class_117> functions = new java.util.ArrayList<>();
		public class_55.class_56 method_352(class_5658 rolls) { this.rolls = rolls; return this; }
		public class_55.class_56 method_351(class_79.class_80<?> entry) { entries.add(entry.build()); return this; }
		public class_55.class_56 method_356(class_5341.class_210 condition) { conditions.add(condition.build()); return this; }
		public class_55.class_56 method_353(class_117.class_118 function) { functions.add(function.method_515()); return this; }
		public class_55.class_56 apply(class_117 function) { functions.add(function); return this; }
		public class_55 method_355() { return new class_55(rolls, java.util.List.copyOf(conditions), java.util.List.copyOf(entries), java.util.List.copyOf(functions)); }
	}
}
