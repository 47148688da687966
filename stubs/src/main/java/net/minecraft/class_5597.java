// Stand-in for Minecraft's SinglePartEntityModel (class_5597): a model with one root part, finding parts by name and playing animations on them.
package net.minecraft;

public abstract class class_5597<E extends class_1297> extends class_583<E> {
	private static final org.joml.Vector3f TEMP = new org.joml.Vector3f();
	public abstract class_630 method_32008();
	/** "root" is the model's part itself; any other name is looked up among its descendants. */
	public java.util.Optional<class_630> getChild(String name) {
		if (name.equals("root")) return java.util.Optional.of(method_32008());
		return method_32008().method_32088().filter(p -> p.hasChild(name)).findFirst().map(p -> p.method_32086(name));
	}
	public void method_43782(class_7094 state, class_7184 animation, float animationProgress, float speedMultiplier) {
		state.update(animationProgress, speedMultiplier);
		if (state.method_41327()) class_7187.animate(this, animation, state.getTimeRunning(), 1.0f, TEMP);
	}
	public void method_48741(class_7184 animation, float limbAngle, float limbDistance, float limbAngleScale, float limbDistanceScale) {
		long time = (long) (limbAngle * 50.0f * limbAngleScale);
		float scale = Math.min(limbDistance * limbDistanceScale, 1.0f);
		class_7187.animate(this, animation, time, scale, TEMP);
	}
}
