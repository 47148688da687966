// Stand-in for Minecraft's FallingBlockEntity (class_1540).
package net.minecraft;

public class class_1540 extends class_1297 {
	private class_2680 block = class_2246.field_10102.method_9564();
	public int timeFalling;
	public class_1540(class_1299<? extends class_1540> type, class_1937 world) { super(type, world); }
	public class_2680 method_6962() { return block; }
	/** The block position the client renderer would seed its model with; nothing is drawn from it here. */
	public void method_6963(class_2338 pos) {}
	@Override protected void method_5693() {}
	/** The spawn packet carries the raw id of the falling state, which the client side reads back. */
	@Override public class_2596<class_2602> method_18002() { return new class_2604(this, class_2248.method_9507(method_6962())); }
	@Override protected void method_5652(class_2487 nbt) { nbt.method_10566("BlockState", class_2512.method_10686(block)); nbt.method_10569("Time", timeFalling); }
	@Override protected void method_5749(class_2487 nbt) { block = class_2512.method_10681(method_37908().method_45448(class_7924.field_41254), nbt.method_10562("BlockState")); timeFalling = nbt.method_10550("Time"); }
}
