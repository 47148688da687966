// Stand-in for Minecraft's FlowableFluid (class_3609).
package net.minecraft;

public abstract class class_3609 {
	public class_3610 method_15729(boolean falling) { return new class_3610(class_2246.field_10382.method_9564()); }
}
