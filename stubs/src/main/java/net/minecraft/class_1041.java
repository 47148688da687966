// Stand-in for Minecraft's Window (class_1041): framebuffer size and GUI scale; the scaled size is the framebuffer size over the scale, rounded up.
package net.minecraft;

public class class_1041 {
	private int width = 854, height = 480;
	private double scaleFactor = 2;
	/**
	 * Always handle 1; there is no real GLFW window behind it.
	 */
	public long method_4490() { return 1L; }
	public double method_4495() { return scaleFactor; }
	public int method_4486() { return (int) Math.ceil(width / scaleFactor); }
	public int method_4502() { return (int) Math.ceil(height / scaleFactor); }
	public void setSize(int width, int height, double scaleFactor) { this.width = width; this.height = height; this.scaleFactor = scaleFactor; }
}
