// Stand-in for Minecraft's ItemGroup (class_1761).
package net.minecraft;

public class class_1761 {
	private final class_2561 displayName;
	private final java.util.function.Supplier<class_1799> icon;
	private final class_1761.class_7914 entryCollector;
	public class_1761(class_2561 displayName, java.util.function.Supplier<class_1799> icon, class_1761.class_7914 entryCollector) { this.displayName = displayName; this.icon = icon; this.entryCollector = entryCollector; }
	public class_2561 getDisplayName() { return displayName; }
	public class_1799 getIcon() { return icon.get(); }
	/** Collects the entries as the creative screen does when it opens. */
	public java.util.List<class_1799> getDisplayStacks() {
		java.util.List<class_1799> stacks = new java.util.ArrayList<>();
		// Each call runs the collector afresh with a null display context, whereas Minecraft fills
		// the group's stacks only once its entries are updated.
		if (entryCollector != null) entryCollector.accept(null, item -> stacks.add(new class_1799(item)));
		return stacks;
	}

	public interface class_7704 {
		void method_45421(class_1935 item);
	}

	public static class class_7913 {
		private class_2561 displayName = class_2561.method_43470("");
		private java.util.function.Supplier<class_1799> icon = () -> class_1799.field_8037;
		private class_1761.class_7914 entries;
		public class_7913() {}
		public class_1761.class_7913 method_47320(java.util.function.Supplier<class_1799> icon) { this.icon = icon; return this; }
		public class_1761.class_7913 method_47321(class_2561 displayName) { this.displayName = displayName; return this; }
		public class_1761.class_7913 method_47317(class_1761.class_7914 entries) { this.entries = entries; return this; }
		public class_1761 method_47324() { return new class_1761(displayName, icon, entries); }
	}

	public interface class_7914 {
		void accept(Object displayContext, class_1761.class_7704 entries);
	}
}
