// Stand-in for Minecraft's ServerPlayerEntity (class_3222): teleports, the boss bars sent to the player (recorded), and placing and breaking blocks as its interaction manager does.
package net.minecraft;

public class class_3222 extends class_1657 {
	public class_3222(net.minecraft.server.MinecraftServer server, class_3218 world) { super(world, world.getSpawnPos(), 0); }
	/** The boss bars this player is shown (what the game would send to its client), for runs and tests to read. */
	public final java.util.List<class_1259> bossBars = new java.util.ArrayList<>();
	public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) { method_48105(world, x, y, z, java.util.Set.of(), yaw, pitch); }
	/** Places the held block item's block at pos as the game does: its default state set, onPlaced with the stack, then one item used up unless creative. */
	public boolean placeBlock(class_1268 hand, class_2338 pos) {
		class_1799 stack = method_5998(hand);
		if (!(stack.method_7909() instanceof class_1747 blockItem)) return false;
		class_1937 world = method_37908();
		// Sets the default state; the game's block item asks the block for its placement state.
		class_2680 state = blockItem.getBlock().method_9564();
		if (!world.method_8652(pos, state, 11)) return false;
		state.method_26204().method_9567(world, pos, state, this, stack);
		if (!method_7337()) stack.method_7934(1);
		return true;
	}
	/** Breaks the block at pos as the interaction manager does: onBreak, then its removal, then its drops unless creative. */
	public boolean breakBlock(class_2338 pos) {
		class_1937 world = method_37908();
		class_2680 state = world.method_8320(pos);
		if (state.method_26215()) return false;
		class_2586 be = world.method_8321(pos);
		state.method_26204().method_9576(world, pos, state, this);
		boolean removed = world.method_8650(pos, false);
		if (removed && !method_7337()) class_2248.method_9610(state, world, pos, be);
		return removed;
	}
}
