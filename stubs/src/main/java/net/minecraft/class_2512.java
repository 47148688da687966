// Stand-in for Minecraft's NbtHelper (class_2512).
package net.minecraft;

public class class_2512 {
	public static class_2680 method_10681(class_7871<class_2248> blockLookup, class_2487 nbt) { return null; }
	public static class_2487 method_10686(class_2680 arg0) { return null; }
}
