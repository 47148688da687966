// Stand-in for Minecraft's AnimationState (class_7094): when an animation started and how long it has run, in milliseconds.
package net.minecraft;

public class class_7094 {
	private long updatedAt = Long.MAX_VALUE;
	private long timeRunning;
	public void method_41322(int age) { updatedAt = age * 1000L / 20L; timeRunning = 0; }
	public boolean method_41327() { return updatedAt != Long.MAX_VALUE; }
	/** Advances the running time to the given animation progress (ticks), scaled by speed. */
	public void update(float animationProgress, float speedMultiplier) {
		if (!method_41327()) return;
		long now = (long) Math.floor(animationProgress * 1000.0f / 20.0f);
		timeRunning += (long) ((now - updatedAt) * speedMultiplier);
		updatedAt = now;
	}
	public long getTimeRunning() { return timeRunning; }
}
