// Stand-in for Minecraft's ModelPredicateProviderRegistry (class_5272): keeps model predicate providers by item and id.
package net.minecraft;

public class class_5272 {
	private static final java.util.Map<class_1792, java.util.Map<class_2960, class_6395>> ITEM_SPECIFIC = new java.util.HashMap<>();
	public static void method_27879(class_1792 item, class_2960 id, class_6395 provider) { ITEM_SPECIFIC.computeIfAbsent(item, i -> new java.util.HashMap<>()).put(id, provider); }
	/** The provider registered for the item under the id, or null. */
	public static class_6395 get(class_1792 item, class_2960 id) { java.util.Map<class_2960, class_6395> m = ITEM_SPECIFIC.get(item); return m == null ? null : m.get(id); }
}
