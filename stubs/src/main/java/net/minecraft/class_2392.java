// Stand-in for Minecraft's ItemStackParticleEffect (class_2392).
package net.minecraft;

public class class_2392 implements class_2394 {
	private final class_2400 type;
	private final class_1799 stack;
	public class_2392(class_2400 type, class_1799 stack) { this.type = type; this.stack = stack; }
	@Override public class_2396<?> getType() { return type; }
	public class_1799 getItemStack() { return stack; }
}
