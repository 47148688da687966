// Stand-in for Minecraft's PacketByteBuf (class_2540).
package net.minecraft;

public class class_2540 {
	private final java.util.ArrayDeque<Object> values = new java.util.ArrayDeque<>();
	public class_2540() {}
	public class_2540 method_10807(class_2338 pos) { values.add(pos); return this; }
	public class_2338 method_10811() { return (class_2338) values.poll(); }
}
