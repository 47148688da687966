// Stand-in for Minecraft's BlockSoundGroup (class_2498).
package net.minecraft;

public class class_2498 {
	public static final class_2498 STONE = new class_2498(class_3414.method_47908(new class_2960("block.stone.place")));
	private final class_3414 placeSound;
	public class_2498(class_3414 placeSound) { this.placeSound = placeSound; }
	public class_3414 method_10598() { return placeSound; }
}
