// Stand-in for Minecraft's HandledScreen (class_465).
package net.minecraft;

public abstract class class_465<T extends class_1703> {
	protected final T field_2797;
	protected int field_2792 = 176, field_2779 = 166, field_2776, field_2800;
	protected final class_2561 title;
	protected class_465(T handler, class_1661 inventory, class_2561 title) { this.field_2797 = handler; this.title = title; }
	public void init(int width, int height) { field_2776 = (width - field_2792) / 2; field_2800 = (height - field_2779) / 2; }
	protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);
	public T getScreenHandler() { return field_2797; }
}
