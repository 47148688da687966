// Stand-in for Minecraft's FluidBlock (class_2404).
package net.minecraft;

public class class_2404 extends class_2248 {
	public static final class_2758 field_11278 = class_2741.LEVEL_15;
	public class_2404(class_3609 fluid, class_4970.class_2251 settings) { super(settings); this.fluid = fluid; }
	private final class_3609 fluid;
	@Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_11278); }
	/**
	 * Ignores level, unlike the game's level-dependent fluid state.
	 */
	@Override public class_3610 method_9545(class_2680 state) { return fluid.method_15729(false); }
}
