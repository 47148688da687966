// Stand-in for Minecraft's HandledScreen (class_465): a screen over a screen handler, centred in the window; draws its background, then the slots' items, then its title.
package net.minecraft;

public abstract class class_465<T extends class_1703> {
	protected final T field_2797;
	protected int field_2792 = 176, field_2779 = 166, field_2776, field_2800;
	protected final class_2561 title;
	protected class_465(T handler, class_1661 inventory, class_2561 title) { this.field_2797 = handler; this.title = title; }
	public void init(int width, int height) { field_2776 = (width - field_2792) / 2; field_2800 = (height - field_2779) / 2; }
	protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);
	public void render(class_332 context, int mouseX, int mouseY, float delta) {
		method_2389(context, delta, mouseX, mouseY);
		for (class_1735 slot : field_2797.field_7761)
			if (slot.method_7681()) context.drawItem(slot.method_7677(), field_2776 + slot.field_7873, field_2800 + slot.field_7872);
		// Only the title is drawn here; Minecraft also draws the player inventory's title.
		context.method_25303(class_310.method_1551().field_1772, title.getString(), field_2776 + 8, field_2800 + 6, 0x404040);
	}
	public T getScreenHandler() { return field_2797; }
}
