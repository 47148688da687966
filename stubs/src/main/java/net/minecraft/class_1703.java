// Stand-in for Minecraft's ScreenHandler (class_1703).
package net.minecraft;

public abstract class class_1703 {
	public final class_2371<class_1735> field_7761 = class_2371.of();
	private final class_3917<?> type;
	public final int syncId;
	private class_1799 cursorStack = class_1799.field_8037;
	protected class_1703(class_3917<?> type, int syncId) { this.type = type; this.syncId = syncId; }
	public class_3917<?> getType() { return type; }
	protected class_1735 method_7621(class_1735 slot) { slot.id = field_7761.size(); field_7761.add(slot); return slot; }
	protected static void method_17359(class_1263 inventory, int expectedSize) {
		if (inventory.method_5439() < expectedSize) throw new IllegalArgumentException("Container size " + inventory.method_5439() + " is smaller than expected " + expectedSize);
	}
	public class_1799 method_34255() { return cursorStack; }
	public void method_34254(class_1799 stack) { cursorStack = stack; }
	public abstract class_1799 method_7601(class_1657 player, int slot);
	public abstract boolean method_7597(class_1657 player);
	/**
	 * Empty; the game syncs changed slots to the client here.
	 */
	public void method_37420() {}
	/** Slot clicks as the game handles them: PICKUP (swap or merge cursor and slot), QUICK_MOVE and THROW. */
	public void method_7593(int slotIndex, int button, class_1713 action, class_1657 player) {
		if (action == class_1713.field_7790) {
			// An index out of range just returns; the game drops the cursor stack on a click
			// outside the window.
			if (slotIndex < 0 || slotIndex >= field_7761.size()) return;
			class_1735 slot = field_7761.get(slotIndex);
			class_1799 inSlot = slot.method_7677();
			if (cursorStack.method_7960()) {
				if (!inSlot.method_7960()) { cursorStack = slot.takeStack(button == 0 ? inSlot.getCount() : (inSlot.getCount() + 1) / 2); slot.method_7668(); }
			} else if (slot.method_7680(cursorStack)) {
				if (inSlot.method_7960()) {
					int n = Math.min(button == 0 ? cursorStack.getCount() : 1, slot.method_7676(cursorStack));
					slot.method_48931(cursorStack.split(n));
				} else if (class_1799.canCombine(inSlot, cursorStack)) {
					int n = Math.min(button == 0 ? cursorStack.getCount() : 1, slot.method_7676(cursorStack) - inSlot.getCount());
					if (n > 0) { inSlot.increment(n); cursorStack.method_7934(n); slot.method_7668(); }
				} else if (cursorStack.getCount() <= slot.method_7676(cursorStack)) {
					class_1799 old = inSlot;
					slot.method_48931(cursorStack);
					cursorStack = old;
				}
			}
		} else if (action == class_1713.QUICK_MOVE) {
			// Calls the move once; the game repeats it while the slot keeps the same item.
			if (slotIndex >= 0 && slotIndex < field_7761.size()) method_7601(player, slotIndex);
		} else if (action == class_1713.THROW) {
			if (slotIndex < 0 || slotIndex >= field_7761.size() || !cursorStack.method_7960()) return;
			class_1735 slot = field_7761.get(slotIndex);
			if (slot.method_7681()) player.method_7328(slot.takeStack(button == 0 ? 1 : slot.method_7677().getCount()), true);
		}
	}
	/** Moves the stack into the slots from start to end (exclusive), merging first; true when anything moved. */
	protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
		boolean moved = false;
		for (int pass = 0; pass < 2 && !stack.method_7960(); pass++) {
			for (int k = 0; k < end - start && !stack.method_7960(); k++) {
				class_1735 slot = field_7761.get(fromLast ? end - 1 - k : start + k);
				class_1799 s = slot.method_7677();
				if (pass == 0 && !s.method_7960() && class_1799.canCombine(s, stack)) {
					int n = Math.min(stack.getCount(), slot.method_7676(s) - s.getCount());
					if (n > 0) { s.increment(n); stack.method_7934(n); slot.method_7668(); moved = true; }
				} else if (pass == 1 && s.method_7960() && slot.method_7680(stack)) {
					slot.method_48931(stack.split(Math.min(stack.getCount(), slot.method_7676(stack))));
					moved = true;
				}
			}
		}
		return moved;
	}
	public void method_7595(class_1657 player) {
		if (!cursorStack.method_7960()) { if (!player.method_7270(cursorStack)) player.method_7328(cursorStack, false); cursorStack = class_1799.field_8037; }
	}
}
