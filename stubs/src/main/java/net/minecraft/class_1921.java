// Stand-in for Minecraft's RenderLayer (class_1921): a layer by name and texture.
package net.minecraft;

public final class class_1921 {
	private final String name;
	private final class_2960 texture;
	private class_1921(String name, class_2960 texture) { this.name = name; this.texture = texture; }
	public static class_1921 of(String name, class_2960 texture) { return new class_1921(name, texture); }
	public static class_1921 method_23580(class_2960 texture) { return of("entity_translucent", texture); }
	public static class_1921 method_23581() { return of("cutout", null); }
	public static class_1921 entityCutoutNoCull(class_2960 texture) { return of("entity_cutout_no_cull", texture); }
	public String getName() { return name; }
	public class_2960 getTexture() { return texture; }
	@Override public boolean equals(Object o) { return o instanceof class_1921 l && l.name.equals(name) && java.util.Objects.equals(l.texture, texture); }
	@Override public int hashCode() { return name.hashCode() * 31 + java.util.Objects.hashCode(texture); }
	@Override public String toString() { return name + (texture == null ? "" : "(" + texture + ")"); }
}
