// Stand-in for Minecraft's ? (class_3300).
package net.minecraft;

public interface class_3300 {
}
