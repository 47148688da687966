// Stand-in for Minecraft's ModelPartData (class_5610): a part's cuboids, transform and named children; bakes into a ModelPart.
package net.minecraft;

public class class_5610 {
	private final class_5606 builder;
	private final class_5603 transform;
	private final java.util.Map<String, class_5610> children = new java.util.LinkedHashMap<>();
	class_5610(class_5606 builder, class_5603 transform) { this.builder = builder; this.transform = transform; }
	/**
	 * Reusing a name here drops the old part's children, while Minecraft carries them over to the
	 * new part.
	 */
	public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) { class_5610 child = new class_5610(builder, transform); children.put(name, child); return child; }
	public class_630 createPart(int textureWidth, int textureHeight) {
		java.util.Map<String, class_630> parts = new java.util.LinkedHashMap<>();
		children.forEach((name, data) -> parts.put(name, data.createPart(textureWidth, textureHeight)));
		java.util.List<class_630.Cuboid> cuboids = new java.util.ArrayList<>();
		for (class_5606.CuboidData c : builder.getCuboids())
			cuboids.add(new class_630.Cuboid(c.u(), c.v(), c.x(), c.y(), c.z(), c.sx(), c.sy(), c.sz(), c.dilation().radius, textureWidth, textureHeight));
		class_630 part = new class_630(cuboids, parts);
		part.setDefaultTransform(transform);
		part.setTransform(transform);
		return part;
	}
}
