// Stand-in for Minecraft's BlockEntityType (class_2591): the registered type a block entity names; its blocks make their own entities.
package net.minecraft;

public class class_2591<T extends class_2586> {
}
