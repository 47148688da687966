// Stand-in for Minecraft's LimbAnimator (class_8080): limb swing speed and position, eased toward each new speed.
package net.minecraft;

public class class_8080 {
	private float prevSpeed, speed, pos;
	public void method_48568(float speed, float multiplier) { prevSpeed = this.speed; this.speed += (speed - this.speed) * multiplier; pos += this.speed; }
	public float getSpeed(float tickDelta) { return (float) class_3532.method_16436(tickDelta, prevSpeed, speed); }
	public float getPos(float tickDelta) { return pos - speed * (1.0f - tickDelta); }
}
