// Stand-in for Minecraft's ActiveTargetGoal (class_1400).
package net.minecraft;

public class class_1400<T extends class_1309> extends class_1405 {
	private final Class<T> targetClass;
	private class_1309 found;
	public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) { super(mob, checkVisibility); this.targetClass = targetClass; method_6265(java.util.EnumSet.of(class_1352.class_4134.field_18408)); }
	@Override public boolean method_6264() {
		double range = field_6660.getAttributeValue(class_5134.field_23717);
		found = null;
		double best = range * range;
		for (class_1309 e : field_6660.method_37908().method_8390(targetClass, field_6660.method_5829().method_1014(range), e -> e.method_5805() && !(e instanceof class_1657 p && (p.method_7337() || p.method_7325())) && targetPredicate.test(e))) {
			double d = e.method_19538().method_1025(field_6660.method_19538());
			if (d < best) { best = d; found = e; }
		}
		return found != null;
	}
	@Override public void method_6269() { field_6660.method_5980(found); }
	/**
	 * Ignores reciprocalChance, checkVisibility and checkCanNavigate; the game searches on about
	 * one in reciprocalChance tries and can demand sight and a path.
	 */
	public class_1400(class_1308 mob, Class<T> targetClass, int reciprocalChance, boolean checkVisibility, boolean checkCanNavigate, java.util.function.Predicate<class_1309> targetPredicate) { this(mob, targetClass, checkVisibility); this.targetPredicate = targetPredicate; }
	private java.util.function.Predicate<class_1309> targetPredicate = e -> true;
}
