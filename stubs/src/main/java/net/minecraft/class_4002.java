// Stand-in for Minecraft's SpriteProvider (class_4002): picks one of the sprites a particle's definition file lists, named by its texture id.
package net.minecraft;

public interface class_4002 {
	class_2960 getSprite(class_5819 random);
}
