// Stand-in for Minecraft's AttributeContainer (class_5131).
package net.minecraft;

public class class_5131 {
	private final java.util.Map<class_1320, class_1324> instances = new java.util.LinkedHashMap<>();
	public class_5131(class_5132 defaults) { defaults.values.forEach((a, v) -> instances.put(a, new class_1324(a, v))); }
	public class_1324 getCustomInstance(class_1320 attribute) { return instances.get(attribute); }
}
