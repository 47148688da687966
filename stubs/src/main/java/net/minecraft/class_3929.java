// Stand-in for Minecraft's HandledScreens (class_3929).
package net.minecraft;

public class class_3929 {
	public static <M extends class_1703, U extends class_465<M>> void method_17542(class_3917<? extends M> type, class_3929.class_3930<M, U> provider) {}

	public interface class_3930<M extends class_1703, U extends class_465<M>> {
		U create(M handler, class_1661 inventory, class_2561 title);
	}
}
