// Stand-in for Minecraft's FluidState (class_3610).
package net.minecraft;

public class class_3610 {
	public static final class_3610 EMPTY = new class_3610(class_2246.field_10124.method_9564());
	private final class_2680 blockState;
	public class_3610(class_2680 blockState) { this.blockState = blockState; }
	public class_2680 getBlockState() { return blockState; }
	public boolean isEmpty() { return blockState.method_26215(); }
}
