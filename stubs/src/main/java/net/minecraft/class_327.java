// Stand-in for Minecraft's TextRenderer (class_327).
package net.minecraft;

public class class_327 {
}
