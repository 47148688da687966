// Stand-in for Minecraft's PlayerEntity (class_1657).
package net.minecraft;

public abstract class class_1657 extends class_1309 {
	public final class_1661 inventory;
	public final class_1723 field_7498;
	public class_1703 field_7512;
	private boolean creative;
	public final java.util.List<class_2561> messages = new java.util.ArrayList<>();
	public final java.util.List<Boolean> messageOverlays = new java.util.ArrayList<>();
	public class_1657(class_1937 world, class_2338 pos, float yaw) {
		super(null, world);
		this.inventory = new class_1661(this);
		this.field_7498 = new class_1723(inventory);
		this.field_7512 = field_7498;
		method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
		method_36456(yaw);
	}
	@Override public float getStandingEyeHeight() { return 1.62f; }
	@Override public boolean method_31747() { return true; }
	public class_1661 method_31548() { return inventory; }
	@Override public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? inventory.getMainHandStack() : inventory.field_7544.get(0); }
	public void method_6122(class_1268 hand, class_1799 stack) { if (hand == class_1268.field_5808) inventory.method_5447(inventory.field_7545, stack); else inventory.field_7544.set(0, stack); }
	public boolean method_7337() { return creative; }
	public void setCreative(boolean creative) { this.creative = creative; }
	/**
	 * Just records the message; the game sends it to the client.
	 */
	public void method_7353(class_2561 message, boolean overlay) { messages.add(message); messageOverlays.add(overlay); }
	public boolean method_7270(class_1799 stack) { return inventory.insertStack(stack); }
	public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
		if (stack.method_7960()) return null;
		// No throw velocity or pickup delay, unlike the game.
		class_1542 item = new class_1542(method_37908(), method_23317(), method_23320() - 0.3, method_23321(), stack);
		method_37908().method_8649(item);
		return item;
	}
	/**
	 * The game opens menus only for server players; its base player returns empty.
	 */
	public java.util.OptionalInt method_17355(class_3908 factory) {
		if (factory == null) return java.util.OptionalInt.empty();
		if (field_7512 != field_7498) method_7346();
		int syncId = ++syncCounter;
		class_1703 handler = factory.createMenu(syncId, inventory, this);
		if (handler == null) return java.util.OptionalInt.empty();
		if (factory instanceof net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory extended && this instanceof class_3222 player) {
			class_2540 buf = new class_2540();
			extended.writeScreenOpeningData(player, buf);
			// Kept here; the game sends this data to the client instead.
			lastOpeningData = buf;
		}
		field_7512 = handler;
		return java.util.OptionalInt.of(syncId);
	}
	private int syncCounter;
	public class_2540 lastOpeningData;
	public void method_7346() {
		class_1703 handler = field_7512;
		field_7512 = field_7498;
		handler.method_7595(this);
	}
	@Override public void method_5773() {
		super.method_5773();
		if (method_37908().field_9236) return;
		inventory.updateItems();
		if (field_7512 != field_7498 && !field_7512.method_7597(this)) method_7346();
	}
}
