// Stand-in for Minecraft's StatusEffectInstance (class_1293).
package net.minecraft;

public class class_1293 {
	private final class_1291 type;
	/**
	 * A duration of -1 runs out at the first tick here; the game treats it as infinite.
	 */
	private int duration;
	private final int amplifier;
	private final boolean ambient, showParticles, showIcon;
	public class_1293(class_1291 type, int duration) { this(type, duration, 0); }
	public class_1293(class_1291 type, int duration, int amplifier) { this(type, duration, amplifier, false, true); }
	public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean showParticles) { this(type, duration, amplifier, ambient, showParticles, showParticles); }
	public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
		this.type = type; this.duration = duration; this.amplifier = amplifier; this.ambient = ambient; this.showParticles = showParticles; this.showIcon = showIcon;
	}
	public class_1291 getEffectType() { return type; }
	public int getDuration() { return duration; }
	public int getAmplifier() { return amplifier; }
	/** Counts one tick down; false once the effect has run out. */
	public boolean tick() { return --duration > 0; }
}
