// Stand-in for Minecraft's ServerPlayerEntity (class_3222).
package net.minecraft;

public class class_3222 extends class_1657 {
	public class_3222(net.minecraft.server.MinecraftServer server, class_3218 world) { super(world, world.getSpawnPos(), 0); }
	public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) { method_48105(world, x, y, z, java.util.Set.of(), yaw, pitch); }
}
