// Stand-in for Minecraft's ParticleEffectArgumentType (class_2223).
package net.minecraft;

public class class_2223 {
	public static class_2394 method_9418(com.mojang.brigadier.StringReader reader, class_7225<class_2396<?>> registryLookup) throws com.mojang.brigadier.exceptions.CommandSyntaxException { return null; }
}
