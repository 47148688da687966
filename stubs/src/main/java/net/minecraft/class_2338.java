// Stand-in for Minecraft's BlockPos (class_2338).
package net.minecraft;

public class class_2338 extends class_2382 {
	public static final class_2338 field_10980 = new class_2338(0, 0, 0);
	public class_2338(int x, int y, int z) { super(x, y, z); }
	public class_2338(class_2382 pos) { this(pos.method_10263(), pos.method_10264(), pos.method_10260()); }
	public static class_2338 method_49638(class_2374 pos) { return new class_2338((int) Math.floor(pos.method_10216()), (int) Math.floor(pos.method_10214()), (int) Math.floor(pos.method_10215())); }
	public class_2338 method_10069(int dx, int dy, int dz) { return new class_2338(x + dx, y + dy, z + dz); }
	public class_2338 method_10059(class_2382 o) { return new class_2338(x - o.method_10263(), y - o.method_10264(), z - o.method_10260()); }
	public class_2338 method_10084() { return new class_2338(x, y + 1, z); }
	public class_2338 method_10074() { return new class_2338(x, y - 1, z); }
	public class_2338 offset(class_2350 dir) { return new class_2338(x + dir.getOffsetX(), y + dir.getOffsetY(), z + dir.getOffsetZ()); }
	public class_243 method_46558() { return class_243.method_24953(this); }
}
