// Stand-in for Minecraft's ServerPlayerEntity (class_3222): teleports, and the boss bars sent to the player, recorded.
package net.minecraft;

public class class_3222 extends class_1657 {
	public class_3222(net.minecraft.server.MinecraftServer server, class_3218 world) { super(world, world.getSpawnPos(), 0); }
	/** The boss bars this player is shown (what the game would send to its client), for runs and tests to read. */
	public final java.util.List<class_1259> bossBars = new java.util.ArrayList<>();
	public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) { method_48105(world, x, y, z, java.util.Set.of(), yaw, pitch); }
}
