// Stand-in for Minecraft's ClientWorld (class_638): a client-side world that ticks its entities and the particles the client made for it.
package net.minecraft;

public class class_638 extends class_1937 {
	private final java.util.List<class_703> activeParticles = new java.util.ArrayList<>();
	public class_638(class_5321<class_1937> key, class_2874 dimension) { super(key, dimension, true); }
	/**
	 * This gives null here, while Minecraft's client world returns its registry manager.
	 */
	@Override public class_5455 method_30349() { return null; }
	/** Records the effect, and adds the particle its type's registered factory makes, if any. */
	@Override public void method_8406(class_2394 effect, double x, double y, double z, double vx, double vy, double vz) {
		super.method_8406(effect, x, y, z, vx, vy, vz);
		class_703 particle = class_310.method_1551().createParticle(effect, this, x, y, z, vx, vy, vz);
		if (particle != null) activeParticles.add(particle);
	}
	public java.util.List<class_703> getActiveParticles() { return activeParticles; }
	/** One client tick: time, every entity not removed (keeping last tick's position and yaws), then the particles, dropping the dead. */
	public void tick() {
		time++;
		for (class_1297 e : new java.util.ArrayList<>(entities)) {
			if (e.isRemoved()) continue;
			e.field_6014 = e.method_23317(); e.field_6036 = e.method_23318(); e.field_5969 = e.method_23321();
			if (e instanceof class_1309 living) { living.prevBodyYaw = living.field_6283; living.prevHeadYaw = living.field_6241; }
			e.field_6012++;
			e.method_5773();
		}
		entities.removeIf(class_1297::isRemoved);
		for (class_703 p : new java.util.ArrayList<>(activeParticles)) p.tick();
		activeParticles.removeIf(p -> !p.isAlive());
	}
}
