// Stand-in for Minecraft's EntitySpawnS2CPacket (class_2604).
package net.minecraft;

public class class_2604 implements class_2596<class_2602> {
	private final double x, y, z;
	private final int entityData;
	public class_2604(class_1297 entity) { this(entity, 0); }
	public class_2604(class_1297 entity, int entityData) { x = entity.method_23317(); y = entity.method_23318(); z = entity.method_23321(); this.entityData = entityData; }
	public double method_11175() { return x; }
	public double method_11174() { return y; }
	public double method_11176() { return z; }
	public int method_11166() { return entityData; }
}
