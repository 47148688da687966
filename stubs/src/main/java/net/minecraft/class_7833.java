// Stand-in for Minecraft's RotationAxis (class_7833).
package net.minecraft;

public interface class_7833 {
	org.joml.Quaternionf rotation(float radians);
	default org.joml.Quaternionf rotationDegrees(float degrees) { return rotation((float) Math.toRadians(degrees)); }
	class_7833 field_40718 = radians -> new org.joml.Quaternionf().rotationZ(radians);
}
