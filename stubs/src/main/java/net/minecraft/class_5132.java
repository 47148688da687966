// Stand-in for Minecraft's DefaultAttributeContainer (class_5132).
package net.minecraft;

public class class_5132 {
	final java.util.Map<class_1320, Double> values;
	class_5132(java.util.Map<class_1320, Double> values) { this.values = values; }
	public boolean has(class_1320 attribute) { return values.containsKey(attribute); }

	public static class class_5133 {
		private final java.util.Map<class_1320, Double> values = new java.util.LinkedHashMap<>();
		public class_5133() {}
		public class_5132.class_5133 method_26868(class_1320 attribute, double value) { values.put(attribute, value); return this; }
		public class_5132 build() { return new class_5132(new java.util.LinkedHashMap<>(values)); }
	}
}
