// Stand-in for Minecraft's Box (class_238).
package net.minecraft;

public class class_238 {
	public final double minX, minY, minZ, maxX, maxY, maxZ;
	public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
		minX = Math.min(x1, x2); minY = Math.min(y1, y2); minZ = Math.min(z1, z2);
		maxX = Math.max(x1, x2); maxY = Math.max(y1, y2); maxZ = Math.max(z1, z2);
	}
	public class_238(class_2338 pos) { this(pos.method_10263(), pos.method_10264(), pos.method_10260(), pos.method_10263() + 1, pos.method_10264() + 1, pos.method_10260() + 1); }
	public class_238 method_1014(double d) { return new class_238(minX - d, minY - d, minZ - d, maxX + d, maxY + d, maxZ + d); }
	public class_238 method_997(class_243 v) { return new class_238(minX + v.field_1352, minY + v.field_1351, minZ + v.field_1350, maxX + v.field_1352, maxY + v.field_1351, maxZ + v.field_1350); }
	public boolean intersects(class_238 o) { return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ; }
	/** Where the segment from a to b first enters this box, or empty (slab method). */
	public java.util.Optional<class_243> raycast(class_243 a, class_243 b) {
		// A segment starting inside the box gives its start point here; the game's raycast finds
		// only entry through a face and gives empty then.
		double t0 = 0, t1 = 1;
		double[] start = {a.field_1352, a.field_1351, a.field_1350}, delta = {b.field_1352 - a.field_1352, b.field_1351 - a.field_1351, b.field_1350 - a.field_1350};
		double[] lo = {minX, minY, minZ}, hi = {maxX, maxY, maxZ};
		for (int i = 0; i < 3; i++) {
			if (Math.abs(delta[i]) < 1.0E-9) { if (start[i] < lo[i] || start[i] > hi[i]) return java.util.Optional.empty(); continue; }
			double ta = (lo[i] - start[i]) / delta[i], tb = (hi[i] - start[i]) / delta[i];
			t0 = Math.max(t0, Math.min(ta, tb)); t1 = Math.min(t1, Math.max(ta, tb));
			if (t0 > t1) return java.util.Optional.empty();
		}
		return java.util.Optional.of(a.method_1019(b.method_1020(a).method_1021(t0)));
	}
}
