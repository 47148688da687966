// Stand-in for Minecraft's NbtHelper (class_2512): block states to and from NBT.
package net.minecraft;

public class class_2512 {
	/** Reads what method_10686 wrote: the block found by its id in the registry behind the lookup, then each stored property; an unknown block gives air. */
	@SuppressWarnings("unchecked")
	public static class_2680 method_10681(class_7871<class_2248> blockLookup, class_2487 nbt) {
		// Only a class_7225.class_7226 lookup works here; any other throws ClassCastException.
		class_2378<class_2248> blocks = ((class_7225.class_7226<class_2248>) blockLookup).getRegistry();
		class_2960 id = class_2960.method_12829(nbt.method_10558("Name"));
		class_2248 block = id == null ? null : blocks.method_10223(id);
		if (block == null) return class_2246.field_10124.method_9564();
		class_2680 state = block.method_9564();
		class_2487 properties = nbt.method_10562("Properties");
		for (class_2769<?> property : state.method_28501())
			if (properties.method_10545(property.getName())) state = withText(state, property, properties.method_10558(property.getName()));
		return state;
	}
	private static <T extends Comparable<T>> class_2680 withText(class_2680 state, class_2769<T> property, String text) {
		T value = property.parse(text);
		return value == null ? state : state.method_11657(property, value);
	}
	/** Name: the block's id; Properties: each property's name and value as strings (left out when the block has none). */
	public static class_2487 method_10686(class_2680 state) {
		class_2487 nbt = new class_2487();
		nbt.method_10582("Name", class_7923.field_41175.method_10221(state.method_26204()).toString());
		class_2487 properties = new class_2487();
		for (class_2769<?> property : state.method_28501()) properties.method_10582(property.getName(), String.valueOf(state.method_11654(property)));
		if (!properties.method_33133()) nbt.method_10566("Properties", properties);
		return nbt;
	}
}
