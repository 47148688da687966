// Stand-in for Minecraft's DamageSources (class_8109).
package net.minecraft;

public class class_8109 {
	private final class_2378<class_8110> registry;
	public class_8109(class_2378<class_8110> registry) { this.registry = registry; }
	private class_6880<class_8110> entry(String id) { return registry.method_40290(class_5321.method_29179(class_7924.field_42534, new class_2960(id))); }
	public class_1282 method_48796(class_5321<class_8110> key, class_1297 attacker) { return new class_1282(registry.method_40290(key), attacker); }
	public class_1282 method_48798(class_1297 attacker) { return new class_1282(entry("falling_anvil"), attacker); }
	public class_1282 method_48812(class_1309 attacker) { return new class_1282(entry("mob_attack"), attacker); }
	/**
	 * Ignores source; the game keeps it as the direct entity, using player_explosion when both are
	 * set.
	 */
	public class_1282 method_48819(class_1297 source, class_1297 attacker) { return new class_1282(entry("explosion"), attacker); }
	public class_1282 onFire() { return new class_1282(entry("on_fire")); }
	public class_1282 generic() { return new class_1282(entry("generic")); }
}
