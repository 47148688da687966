// Stand-in for Minecraft's EntityType (class_1299): factory, spawn group, size, tracking range.
package net.minecraft;

public class class_1299<T extends class_1297> implements class_5575<class_1297, T> {
	private final class_1299.class_4049<T> factory;
	private final class_1311 spawnGroup;
	private final class_4048 dimensions;
	private final int trackRangeChunks;
	public class_1299(class_1299.class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions) { this(factory, spawnGroup, dimensions, 5); }
	public class_1299(class_1299.class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions, int trackRangeChunks) { this.factory = factory; this.spawnGroup = spawnGroup; this.dimensions = dimensions; this.trackRangeChunks = trackRangeChunks; }
	/** How far away (in blocks, horizontally) a player still tracks an entity of this type. */
	public int getTrackRange() { return trackRangeChunks * 16; }
	public T create(class_1937 world) { return factory.create(this, world); }
	public class_4048 getDimensions() { return dimensions; }
	public class_1311 getSpawnGroup() { return spawnGroup; }
	@Override public String toString() { class_2960 id = class_7923.field_41177.method_10221(this); return id == null ? "EntityType" : id.toString(); }
	@SuppressWarnings("unchecked")
	@Override public T downcast(class_1297 entity) { return entity.getType() == this ? (T) entity : null; }
	public static final class_1299<class_1542> field_6052 = class_1542.TYPE;

	public interface class_4049<T extends class_1297> {
		T create(class_1299<T> type, class_1937 world);
	}
}
