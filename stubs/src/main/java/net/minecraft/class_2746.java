// Stand-in for Minecraft's BooleanProperty (class_2746).
package net.minecraft;

public class class_2746 extends class_2769<Boolean> {
	private class_2746(String name) { super(name); }
	public static class_2746 method_11825(String name) { return new class_2746(name); }
	/** The first of its values (true, false), which the game's first state of a block takes. */
	@Override public Boolean defaultValue() { return true; }
	@Override public Boolean parse(String text) { return text.equals("true") ? Boolean.TRUE : text.equals("false") ? Boolean.FALSE : null; }
}
