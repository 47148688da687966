// Stand-in for Minecraft's DamageSource (class_1282).
package net.minecraft;

public class class_1282 {
	private final class_6880<class_8110> type;
	private final class_1297 attacker;
	public class_1282(class_6880<class_8110> type) { this(type, null); }
	public class_1282(class_6880<class_8110> type, class_1297 attacker) { this.type = type; this.attacker = attacker; }
	public class_1297 getAttacker() { return attacker; }
	public class_6880<class_8110> getTypeEntry() { return type; }
	public String getName() { return type.value().msgId(); }
}
