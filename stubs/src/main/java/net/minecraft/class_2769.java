// Stand-in for Minecraft's Property (class_2769).
package net.minecraft;

public abstract class class_2769<T extends Comparable<T>> {
	private final String name;
	protected class_2769(String name) { this.name = name; }
	public String getName() { return name; }
	public abstract T defaultValue();
	/** The value a string names (as written to NBT), or null when it names none. */
	public abstract T parse(String text);
	@Override public String toString() { return name; }
}
