// Stand-in for Minecraft's TrackTargetGoal (class_1405).
package net.minecraft;

public abstract class class_1405 extends class_1352 {
	protected final class_1308 field_6660;
	public class_1405(class_1308 mob, boolean checkVisibility) { this.field_6660 = mob; method_6265(java.util.EnumSet.of(class_1352.class_4134.field_18407)); }
	@Override public boolean method_6266() { class_1309 t = field_6660.method_5968(); return t != null && t.method_5805(); }
}
