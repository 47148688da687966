// Stand-in for Minecraft's BossBar (class_1259).
package net.minecraft;

public abstract class class_1259 {
	private class_2561 name;
	private float percent = 1.0f;
	protected final class_1259.class_1260 color;
	protected final class_1259.class_1261 style;
	protected class_1259(class_2561 name, class_1259.class_1260 color, class_1259.class_1261 style) { this.name = name; this.color = color; this.style = style; }
	public void method_5413(class_2561 name) { this.name = name; }
	public class_2561 getName() { return name; }
	public void method_5408(float percent) { this.percent = percent; }
	public float getPercent() { return percent; }

	/**
	 * Color and style each hold one constant here; the game has several.
	 */
	public enum class_1260 {
		field_5783;
	}

	public enum class_1261 {
		field_5795;
	}
}
