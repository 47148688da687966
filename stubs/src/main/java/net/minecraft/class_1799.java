// Stand-in for Minecraft's ItemStack (class_1799).
package net.minecraft;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799((class_1792) null, 0);
	private final class_1792 item;
	private int count;
	private class_2487 nbt;
	public class_1799(class_1935 item) { this(item, 1); }
	public class_1799(class_1935 item, int count) { this.item = item == null ? null : item.asItem(); this.count = count; }
	public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
	public boolean method_7960() { return this == field_8037 || item == null || item == class_1802.field_8162 || count <= 0; }
	public int getCount() { return method_7960() ? 0 : count; }
	public void setCount(int count) { this.count = count; }
	public void increment(int amount) { count += amount; }
	public void method_7934(int amount) { count -= amount; }
	public int getMaxCount() { return method_7909().getMaxCount(); }
	public class_2487 method_7969() { return nbt; }
	public boolean method_7985() { return nbt != null; }
	public class_2487 method_7948() { if (nbt == null) nbt = new class_2487(); return nbt; }
	public void method_7980(class_2487 nbt) { this.nbt = nbt; }
	public class_1799 method_7972() {
		if (method_7960()) return field_8037;
		class_1799 copy = new class_1799(item, count);
		if (nbt != null) copy.nbt = nbt.copy();
		return copy;
	}
	public class_1799 split(int amount) { int n = Math.min(amount, count); class_1799 part = method_7972(); part.setCount(n); method_7934(n); return part; }
	public boolean method_7938() { return nbt != null && nbt.method_10562("display").method_10573("Name", 8); }
	/**
	 * The name is stored as plain text, where Minecraft stores it as JSON-serialized text, so
	 * stored names differ from the game's.
	 */
	public class_1799 setCustomName(class_2561 name) { method_7948().method_10562("display"); class_2487 display = nbt.method_10562("display"); display.method_10582("Name", name.getString()); nbt.method_10566("display", display); return this; }
	public class_2561 method_7964() {
		if (method_7938()) return class_2561.method_43470(nbt.method_10562("display").method_10558("Name"));
		class_2960 id = class_7923.field_41178.method_10221(method_7909());
		return class_2561.method_43471((method_7909() instanceof class_1747 ? "block." : "item.") + id.getNamespace() + "." + id.getPath());
	}
	/** The item's name, then the lines its item appends. */
	public java.util.List<class_2561> method_7950(class_1657 player, class_1836 context) {
		java.util.List<class_2561> lines = new java.util.ArrayList<>();
		lines.add(method_7964());
		// Minecraft's tooltip also adds lines such as enchantments and advanced info; this stub
		// gives only the name and the item's own lines.
		method_7909().method_7851(this, player == null ? null : player.method_37908(), lines, context);
		return lines;
	}
	public static boolean method_7973(class_1799 a, class_1799 b) {
		if (a.method_7960() || b.method_7960()) return a.method_7960() && b.method_7960();
		return a.item == b.item && a.count == b.count && java.util.Objects.equals(a.nbt, b.nbt);
	}
	public static boolean canCombine(class_1799 a, class_1799 b) { return a.method_7909() == b.method_7909() && java.util.Objects.equals(a.nbt, b.nbt); }
	@Override public String toString() { return getCount() + " " + method_7909(); }
}
