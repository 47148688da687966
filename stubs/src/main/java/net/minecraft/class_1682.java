// Stand-in for Minecraft's ThrownEntity (class_1682).
package net.minecraft;

public abstract class class_1682 extends class_1676 {
	private boolean leftOwner;
	protected class_1682(class_1299<? extends class_1682> type, class_1937 world) { super(type, world); }
	protected class_1682(class_1299<? extends class_1682> type, double x, double y, double z, class_1937 world) { this(type, world); method_5814(x, y, z); }
	protected class_1682(class_1299<? extends class_1682> type, class_1309 owner, class_1937 world) { this(type, owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321(), world); method_7432(owner); }
	protected float method_7490() { return 0.03f; }
	/** Thrown-entity tick: hit the first block or entity on the path (an entity hit gives the entity's position, as ProjectileUtil does), then move, slow down and fall. */
	@Override public void method_5773() {
		super.method_5773();
		class_243 start = method_19538(), end = start.method_1019(method_18798());
		if (!leftOwner) leftOwner = method_24921() == null || !method_24921().method_5829().method_1014(0.3).intersects(method_5829());
		class_239 hit = method_37908().raycastBlock(start, end);
		if (hit != null) end = hit.method_17784();
		class_3966 entityHit = null;
		double best = Double.MAX_VALUE;
		for (class_1297 e : method_37908().getOtherEntities(this, method_5829().method_997(method_18798()).method_1014(1.0))) {
			if (!e.method_5805() || e.method_7325() || (!leftOwner && e == method_24921())) continue;
			java.util.Optional<class_243> p = e.method_5829().method_1014(0.3).raycast(start, end);
			if (p.isPresent() && p.get().method_1025(start) < best) { best = p.get().method_1025(start); entityHit = new class_3966(e); }
		}
		if (entityHit != null) hit = entityHit;
		if (hit != null && !isRemoved()) method_7488(hit);
		if (isRemoved()) return;
		method_33574(method_19538().method_1019(method_18798()));
		// Always 0.99; the game slows to 0.8 in water.
		method_18799(method_18798().method_1021(0.99));
		if (!method_5740()) method_18799(method_18798().method_1031(0, -method_7490(), 0));
	}
}
