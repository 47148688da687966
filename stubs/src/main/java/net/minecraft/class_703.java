// Stand-in for Minecraft's Particle (class_703): position, velocity, max age, colour; a tick moves it and ages it out.
package net.minecraft;

public abstract class class_703 {
	protected final class_638 world;
	protected double x, y, z, prevX, prevY, prevZ, velocityX, velocityY, velocityZ;
	protected int age, field_3847;
	protected float field_28786 = 0.98f;
	protected float red = 1, green = 1, blue = 1, alpha = 1;
	private boolean dead;
	/**
	 * Fixed max age of 20, where the game's Particle rolls a random one.
	 */
	protected class_703(class_638 world, double x, double y, double z) { this.world = world; this.x = prevX = x; this.y = prevY = y; this.z = prevZ = z; this.field_3847 = 20; }
	protected class_703(class_638 world, double x, double y, double z, double vx, double vy, double vz) { this(world, x, y, z); velocityX = vx; velocityY = vy; velocityZ = vz; }
	/**
	 * No gravity or collision here, unlike the game's tick.
	 */
	public void tick() {
		prevX = x; prevY = y; prevZ = z;
		if (age++ >= field_3847) { markDead(); return; }
		x += velocityX; y += velocityY; z += velocityZ;
		velocityX *= field_28786; velocityY *= field_28786; velocityZ *= field_28786;
	}
	public void markDead() { dead = true; }
	public boolean isAlive() { return !dead; }
	public int getMaxAge() { return field_3847; }
	public double getX() { return x; }
	public abstract class_3999 method_18122();
	public abstract void method_3074(class_4588 vertexConsumer, class_4184 camera, float tickDelta);
	protected int method_3068(float tint) { return 15728880; }
}
