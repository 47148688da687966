// Stand-in for Minecraft's Item (class_1792).
package net.minecraft;

public class class_1792 implements class_1935 {
	public void method_7851(class_1799 stack, class_1937 world, java.util.List<class_2561> tooltip, class_1836 context) {}
	public void method_7852(class_1937 arg0, class_1309 arg1, class_1799 arg2, int arg3) {}
	public int method_7881(class_1799 arg0) { return 0; }
	public void method_7888(class_1799 arg0, class_1937 arg1, class_1297 arg2, int arg3, boolean arg4) {}
	public final class_1792.class_1793 settings;
	public class_1792(class_1792.class_1793 settings) { this.settings = settings; }
	public int getMaxCount() { return settings.maxCount; }
	public class_1799 method_7854() { return new class_1799(this); }
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1271.pass(user.method_5998(hand)); }
	public class_1269 useOnBlock(class_1937 world, class_1657 player, class_1268 hand, class_2338 pos, class_2350 side) { return class_1269.field_5811; }
	public class_1839 method_7853(class_1799 stack) { return class_1839.field_8952; }
	@Override public class_1792 asItem() { return this; }
	/**
	 * Minecraft's Item prints only the id's path; this stub prints the full id, or the simple
	 * class name when the item is unregistered.
	 */
	@Override public String toString() { class_2960 id = class_7923.field_41178.method_10221(this); return id == null ? getClass().getSimpleName() : id.toString(); }

	public static class class_1793 {
		public int maxCount = 64;
		public class_1793() {}
	}
}
