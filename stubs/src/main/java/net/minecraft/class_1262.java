// Stand-in for Minecraft's Inventories (class_1262).
package net.minecraft;

public class class_1262 {
	public static class_2487 method_5426(class_2487 nbt, class_2371<class_1799> stacks) {
		class_2499 list = new class_2499();
		for (int i = 0; i < stacks.size(); i++) {
			class_1799 s = stacks.get(i);
			if (s.method_7960()) continue;
			class_2487 e = new class_2487();
			// Slot and Count are written as int tags here; the game writes both as bytes.
			e.method_10569("Slot", i);
			e.method_10582("id", class_7923.field_41178.method_10221(s.method_7909()).toString());
			e.method_10569("Count", s.getCount());
			if (s.method_7969() != null) e.method_10566("tag", s.method_7969().copy());
			list.add(e);
		}
		nbt.method_10566("Items", list);
		return nbt;
	}
	public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks) {
		class_2499 list = nbt.method_10554("Items", 10);
		for (int i = 0; i < list.size(); i++) {
			class_2487 e = list.getCompound(i);
			int slot = e.method_10550("Slot");
			if (slot < 0 || slot >= stacks.size()) continue;
			class_1799 s = new class_1799(class_7923.field_41178.method_10223(new class_2960(e.method_10558("id"))), e.method_10550("Count"));
			if (e.method_10573("tag", 10)) s.method_7980(e.method_10562("tag").copy());
			stacks.set(slot, s);
		}
	}
	public static class_1799 method_5430(java.util.List<class_1799> stacks, int slot, int amount) {
		return slot >= 0 && slot < stacks.size() && !stacks.get(slot).method_7960() && amount > 0 ? stacks.get(slot).split(amount) : class_1799.field_8037;
	}
	public static class_1799 method_5428(java.util.List<class_1799> stacks, int slot) {
		return slot >= 0 && slot < stacks.size() ? stacks.set(slot, class_1799.field_8037) : class_1799.field_8037;
	}
}
