// Stand-in for Minecraft's PlayerInventory (class_1661).
package net.minecraft;

public class class_1661 implements class_1263 {
	public final class_2371<class_1799> main = class_2371.method_10213(36, class_1799.field_8037);
	public final class_2371<class_1799> armor = class_2371.method_10213(4, class_1799.field_8037);
	public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
	public int field_7545;
	public final class_1657 field_7546;
	public class_1661(class_1657 player) { this.field_7546 = player; }
	public class_1799 getMainHandStack() { return main.get(field_7545); }
	@Override public int method_5439() { return main.size() + armor.size() + field_7544.size(); }
	private java.util.List<class_1799> listFor(int slot) { return slot < 36 ? main : slot < 40 ? armor : field_7544; }
	private int indexIn(int slot) { return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40; }
	@Override public class_1799 method_5438(int slot) { return listFor(slot).get(indexIn(slot)); }
	@Override public void method_5447(int slot, class_1799 stack) { listFor(slot).set(indexIn(slot), stack); }
	@Override public class_1799 method_5434(int slot, int amount) { return class_1262.method_5430(listFor(slot), indexIn(slot), amount); }
	@Override public class_1799 method_5441(int slot) { return class_1262.method_5428(listFor(slot), indexIn(slot)); }
	@Override public boolean method_5442() { for (int i = 0; i < method_5439(); i++) if (!method_5438(i).method_7960()) return false; return true; }
	public int method_7376() { for (int i = 0; i < main.size(); i++) if (main.get(i).method_7960()) return i; return -1; }
	/** Puts the stack into a matching stack or the first empty main slot; false when it does not fit. */
	public boolean insertStack(class_1799 stack) {
		if (stack.method_7960()) return false;
		// Merges in main order only; the game tries the selected and off-hand stacks first.
		for (int i = 0; i < main.size() && !stack.method_7960(); i++) {
			class_1799 s = main.get(i);
			if (!s.method_7960() && class_1799.canCombine(s, stack) && s.getCount() < s.getMaxCount()) {
				int n = Math.min(stack.getCount(), s.getMaxCount() - s.getCount());
				s.increment(n); stack.method_7934(n);
			}
		}
		if (stack.method_7960()) return true;
		int empty = method_7376();
		if (empty < 0) return false;
		main.set(empty, stack.method_7972()); stack.setCount(0);
		return true;
	}
	/** The game calls inventoryTick on every stack each tick (main, armour and off hand), with its slot in its list and whether it is the selected main slot. */
	public void updateItems() {
		for (java.util.List<class_1799> list : java.util.List.of(main, armor, field_7544)) {
			for (int i = 0; i < list.size(); i++) {
				class_1799 s = list.get(i);
				if (!s.method_7960()) s.method_7909().method_7888(s, field_7546.method_37908(), field_7546, i, list == main && i == field_7545);
			}
		}
	}
}
