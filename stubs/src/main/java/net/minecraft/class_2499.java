// Stand-in for Minecraft's NbtList (class_2499).
package net.minecraft;

public class class_2499 extends java.util.AbstractList<class_2520> implements class_2520 {
	private final java.util.List<class_2520> values = new java.util.ArrayList<>();
	public class_2499() {}
	@Override public byte getType() { return 9; }
	public byte getHeldType() { return values.isEmpty() ? 0 : values.get(0).getType(); }
	@Override public class_2499 copy() { class_2499 copy = new class_2499(); for (class_2520 e : values) copy.values.add(e.copy()); return copy; }
	@Override public class_2520 get(int index) { return values.get(index); }
	@Override public int size() { return values.size(); }
	/**
	 * Accepts any element type; the game throws when it differs from the type the list already
	 * holds.
	 */
	@Override public class_2520 set(int index, class_2520 element) { return values.set(index, element); }
	@Override public void add(int index, class_2520 element) { values.add(index, element); }
	@Override public class_2520 remove(int index) { return values.remove(index); }
	public class_2520 method_10534(int index) { return index >= 0 && index < values.size() ? values.get(index) : null; }
	public class_2520 method_10606(int index, class_2520 element) { return values.set(index, element); }
	public class_2487 getCompound(int index) { return index >= 0 && index < values.size() && values.get(index) instanceof class_2487 c ? c : new class_2487(); }
	public String getString(int index) { return index >= 0 && index < values.size() ? values.get(index).method_10714() : ""; }
	@Override public String toString() { return values.toString(); }
}
