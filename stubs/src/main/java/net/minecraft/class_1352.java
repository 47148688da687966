// Stand-in for Minecraft's Goal (class_1352).
package net.minecraft;

public abstract class class_1352 {
	private java.util.EnumSet<class_1352.class_4134> controls = java.util.EnumSet.noneOf(class_1352.class_4134.class);
	public abstract boolean method_6264();
	public boolean method_6266() { return method_6264(); }
	public void method_6269() {}
	public void method_6270() {}
	public void method_6268() {}
	public void method_6265(java.util.EnumSet<class_1352.class_4134> controls) { this.controls = java.util.EnumSet.copyOf(controls); }
	public java.util.EnumSet<class_1352.class_4134> getControls() { return controls; }

	public enum class_4134 {
		field_18405, field_18406, field_18408, field_18407;
		// enum: field_18405, field_18406, field_18408
		// enum: field_18407
	}
}
