// Stand-in for Minecraft's SpriteBillboardParticle (class_4003): a billboard particle with a sprite picked from a provider.
package net.minecraft;

public abstract class class_4003 extends class_3940 {
	protected class_2960 sprite;
	protected class_4003(class_638 world, double x, double y, double z, double vx, double vy, double vz) { super(world, x, y, z, vx, vy, vz); }
	public void method_18140(class_4002 provider) { this.sprite = provider.getSprite(world.field_9229); }
	public class_2960 getSprite() { return sprite; }
}
