// Stand-in for Minecraft's TrackedData (class_2940).
package net.minecraft;

public class class_2940<T> {
	private final int id;
	private final class_2941<T> handler;
	public class_2940(int id, class_2941<T> handler) { this.id = id; this.handler = handler; }
	public int getId() { return id; }
}
