// Stand-in for Minecraft's FallingBlockEntity (class_1540).
package net.minecraft;

public class class_1540 extends class_1297 {
	private class_2680 block = class_2246.field_10102.method_9564();
	private class_2338 fallingBlockPos = class_2338.field_10980;
	public int timeFalling;
	public class_1540(class_1299<? extends class_1540> type, class_1937 world) { super(type, world); }
	public class_2680 method_6962() { return block; }
	public void setBlockState(class_2680 state) { this.block = state; }
	public void method_6963(class_2338 pos) { this.fallingBlockPos = pos; }
	@Override protected void method_5693() {}
	@Override protected void method_5652(class_2487 nbt) { nbt.method_10566("BlockState", class_2512.method_10686(block)); nbt.method_10569("Time", timeFalling); }
	@Override protected void method_5749(class_2487 nbt) { block = class_2512.method_10681(null, nbt.method_10562("BlockState")); timeFalling = nbt.method_10550("Time"); }
}
