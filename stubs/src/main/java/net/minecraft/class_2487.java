// Stand-in for Minecraft's NbtCompound (class_2487).
package net.minecraft;

public class class_2487 implements class_2520 {
	private final java.util.Map<String, Object> entries = new java.util.LinkedHashMap<>();
	public class_2487() {}
	@Override public byte getType() { return 10; }
	@Override public class_2487 copy() {
		class_2487 copy = new class_2487();
		entries.forEach((k, v) -> copy.entries.put(k, v instanceof class_2520 e ? e.copy() : v));
		return copy;
	}
	private Number number(String key) { return entries.get(key) instanceof Number n ? n : 0; }
	/** NBT type id of a stored value: 1 byte/boolean, 3 int, 4 long, 5 float, 8 string, 9 list, 10 compound, 11 UUID (int array). */
	private static byte typeOf(Object v) {
		if (v instanceof class_2520 e) return e.getType();
		if (v instanceof Boolean || v instanceof Byte) return 1;
		if (v instanceof Integer) return 3;
		if (v instanceof Long) return 4;
		if (v instanceof Float) return 5;
		if (v instanceof Double) return 6;
		if (v instanceof java.util.UUID) return 11;
		return 0;
	}
	public long method_10537(String key) { return number(key).longValue(); }
	public void method_10544(String key, long value) { entries.put(key, value); }
	public boolean method_10545(String key) { return entries.containsKey(key); }
	public void method_10548(String key, float value) { entries.put(key, value); }
	public int method_10550(String key) { return number(key).intValue(); }
	public void method_10569(String key, int value) { entries.put(key, value); }
	public float method_10583(String key) { return number(key).floatValue(); }
	public void method_10556(String key, boolean value) { entries.put(key, (byte) (value ? 1 : 0)); }
	/**
	 * Tests the whole int, so a stored 256 reads true; the game tests only the low byte and reads
	 * false.
	 */
	public boolean method_10577(String key) { return number(key).intValue() != 0; }
	public void method_10582(String key, String value) { entries.put(key, class_2519.method_23256(value)); }
	public String method_10558(String key) { return entries.get(key) instanceof class_2519 s ? s.method_10714() : ""; }
	public class_2520 method_10566(String key, class_2520 value) { entries.put(key, value); return value; }
	public class_2520 method_10580(String key) { return entries.get(key) instanceof class_2520 e ? e : null; }
	public class_2487 method_10562(String key) { return entries.get(key) instanceof class_2487 c ? c : new class_2487(); }
	public class_2499 method_10554(String key, int type) {
		if (entries.get(key) instanceof class_2499 list && (list.isEmpty() || list.getHeldType() == type)) return list;
		return new class_2499();
	}
	/** Type 99 matches any number, as in the game. */
	public boolean method_10573(String key, int type) {
		byte t = typeOf(entries.get(key));
		return t == type || (type == 99 && t >= 1 && t <= 6);
	}
	public void method_25927(String key, java.util.UUID value) { entries.put(key, value); }
	public java.util.UUID method_25926(String key) { return entries.get(key) instanceof java.util.UUID u ? u : null; }
	public boolean method_25928(String key) { return entries.get(key) instanceof java.util.UUID; }
	public boolean method_33133() { return entries.isEmpty(); }
	@Override public boolean equals(Object o) { return o instanceof class_2487 c && c.entries.equals(entries); }
	@Override public int hashCode() { return entries.hashCode(); }
	/**
	 * Prints Java map form, key=value, not the game's SNBT form, key:value.
	 */
	@Override public String toString() { return entries.toString(); }
}
