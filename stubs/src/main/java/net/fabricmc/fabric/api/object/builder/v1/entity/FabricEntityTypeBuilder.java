// Stand-in for Fabric API's FabricEntityTypeBuilder: builds an EntityType (class_1299) from a spawn group, factory and size.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1937;
import net.minecraft.class_4048;

public final class FabricEntityTypeBuilder<T extends class_1297> {
	private final class_1311 spawnGroup;
	private final Factory<T> factory;
	private class_4048 dimensions = class_4048.method_18385(0.25f, 0.25f);
	/** The tracking range decides which players track the entity; nothing is synced, so the update rate is not kept. */
	private int trackRangeChunks = 5;

	private FabricEntityTypeBuilder(class_1311 spawnGroup, Factory<T> factory) {
		this.spawnGroup = spawnGroup;
		this.factory = factory;
	}

	public static <T extends class_1297> FabricEntityTypeBuilder<T> create(class_1311 spawnGroup, Factory<T> factory) {
		return new FabricEntityTypeBuilder<>(spawnGroup, factory);
	}

	public FabricEntityTypeBuilder<T> dimensions(class_4048 dimensions) {
		this.dimensions = dimensions;
		return this;
	}

	public FabricEntityTypeBuilder<T> trackRangeChunks(int range) {
		this.trackRangeChunks = range;
		return this;
	}

	public FabricEntityTypeBuilder<T> trackedUpdateRate(int rate) {
		return this;
	}

	public class_1299<T> build() {
		class_1299.class_4049<T> entityFactory = factory::create;
		return new class_1299<>(entityFactory, spawnGroup, dimensions, trackRangeChunks);
	}

	/**
	 * EntityType.EntityFactory (class_1299.class_4049) with the type argument of its EntityType
	 * parameter left raw. With EntityFactory&lt;T&gt; itself, javac cannot infer T from a reference
	 * to a constructor of an entity class that has several constructors (it settles on class_1297);
	 * with the raw parameter T is inferred from the class the reference creates.
	 */
	@FunctionalInterface
	public interface Factory<T extends class_1297> {
		@SuppressWarnings("rawtypes")
		T create(class_1299 type, class_1937 world);
	}
}
