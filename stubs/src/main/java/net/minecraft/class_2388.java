// Stand-in for Minecraft's BlockStateParticleEffect (class_2388).
package net.minecraft;

public class class_2388 implements class_2394 {
	private final class_2400 type;
	private final class_2680 state;
	public class_2388(class_2400 type, class_2680 state) { this.type = type; this.state = state; }
	@Override public class_2396<?> getType() { return type; }
	public class_2680 getBlockState() { return state; }
}
