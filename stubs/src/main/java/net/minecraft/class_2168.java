// Stand-in for Minecraft's ServerCommandSource (class_2168).
package net.minecraft;

public class class_2168 {
	private final net.minecraft.server.MinecraftServer server;
	public class_2168(net.minecraft.server.MinecraftServer server) { this.server = server; }
	public net.minecraft.server.MinecraftServer getServer() { return server; }
	/**
	 * Returns itself; Minecraft returns a silenced copy.
	 */
	public class_2168 method_9217() { return this; }
}
