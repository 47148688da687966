// Stand-in for Minecraft's SpawnEggItem (class_1826).
package net.minecraft;

public class class_1826 extends class_1792 {
	private final class_1299<? extends class_1308> type;
	/**
	 * The two colors are dropped here; Minecraft keeps them for the egg's tint.
	 */
	public class_1826(class_1299<? extends class_1308> type, int primaryColor, int secondaryColor, class_1792.class_1793 settings) { super(settings); this.type = type; }
	public class_1299<?> getEntityType() { return type; }
	@Override public class_1269 useOnBlock(class_1937 world, class_1657 player, class_1268 hand, class_2338 pos, class_2350 side) {
		if (world.field_9236) return class_1269.field_5812;
		class_1308 mob = type.create(world);
		class_2338 at = pos.offset(side);
		mob.method_5814(at.method_10263() + 0.5, at.method_10264(), at.method_10260() + 0.5);
		world.method_8649(mob);
		player.method_5998(hand).method_7934(1);
		return class_1269.field_5812;
	}
}
