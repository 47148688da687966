// Stand-in for Minecraft's BlockEntity (class_2586).
package net.minecraft;

public abstract class class_2586 {
	private final class_2591<?> type;
	protected class_1937 field_11863;
	protected final class_2338 field_11867;
	private class_2680 cachedState;
	private boolean removed;
	public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) { this.type = type; this.field_11867 = pos; this.cachedState = state; }
	public class_2591<?> getType() { return type; }
	public class_1937 method_10997() { return field_11863; }
	public void setWorld(class_1937 world) { this.field_11863 = world; }
	public class_2338 getPos() { return field_11867; }
	public class_2680 method_11010() { return cachedState; }
	public void setCachedState(class_2680 state) { this.cachedState = state; }
	public boolean isRemoved() { return removed; }
	public void markRemoved() { removed = true; }
	protected void method_11007(class_2487 nbt) {}
	public void method_11014(class_2487 nbt) {}
	public class_2487 method_38244() { class_2487 nbt = new class_2487(); method_11007(nbt); return nbt; }
	/**
	 * Empty; the game marks the world data changed.
	 */
	public void method_5431() {}
	/**
	 * Gives saved data; the game's default gives an empty compound.
	 */
	public class_2487 method_16887() { return method_38244(); }
	public class_2596<class_2602> method_38235() { return null; }
}
