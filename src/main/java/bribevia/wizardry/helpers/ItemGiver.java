/*
 * Gives a stack to a player: when method_7376 returns anything but -1 the original goes to
 * method_7270, otherwise a copy made up front is dropped via method_7328.
 */
package bribevia.wizardry.helpers;

import net.minecraft.class_1799;
import net.minecraft.class_3222;

public class ItemGiver {
	public static void TryGiveItemStack(class_3222 player, class_1799 itemStack) {
		class_1799 dropStack = itemStack.method_7972();

		if (player.method_31548().method_7376() != -1) {
			player.method_7270(itemStack);
		} else {
			player.method_7328(dropStack, false);
		}
	}
}
