// Stand-in for Minecraft's ServerBossBar (class_3213): the players it is shown to, each recording it.
package net.minecraft;

public class class_3213 extends class_1259 {
	private final java.util.Set<class_3222> players = new java.util.LinkedHashSet<>();
	public class_3213(class_2561 name, class_1259.class_1260 color, class_1259.class_1261 style) { super(name, color, style); }
	/**
	 * Recorded on the player; no packet is sent.
	 */
	public void method_14088(class_3222 player) { if (players.add(player)) player.bossBars.add(this); }
	public void method_14089(class_3222 player) { if (players.remove(player)) player.bossBars.remove(this); }
	public java.util.Set<class_3222> getPlayers() { return players; }
}
