// Stand-in for Minecraft's ClampedModelPredicateProvider (class_6395): a model predicate whose value is clamped to 0..1.
package net.minecraft;

public interface class_6395 {
	float unclampedCall(class_1799 stack, class_638 world, class_1309 entity, int seed);
	default float call(class_1799 stack, class_638 world, class_1309 entity, int seed) { return class_3532.method_15363(unclampedCall(stack, world, entity, seed), 0.0f, 1.0f); }
}
