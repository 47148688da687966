// Stand-in for Minecraft's ParticleEffectArgumentType (class_2223): parses "namespace:id" through the particle registry, and a block id after the block particle.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2223 {
	@SuppressWarnings("unchecked")
	public static class_2394 method_9418(StringReader reader, class_7225<class_2396<?>> registryLookup) throws CommandSyntaxException {
		class_2378<class_2396<?>> registry = registryLookup instanceof class_7225.class_7226<?> wrapper ? (class_2378<class_2396<?>>) wrapper.getRegistry() : class_7923.field_41180;
		class_2400 blockType = class_2398.field_11217; // also loads the vanilla particle types into the registry
		int start = reader.getCursor();
		class_2960 id = readId(reader);
		class_2396<?> type = id == null ? null : registry.method_10223(id);
		if (type == null) { reader.setCursor(start); throw new CommandSyntaxException("Unknown particle '" + reader.getRemaining() + "'", reader.getString(), start); }
		if (type == blockType) {
			reader.expect(' ');
			int blockStart = reader.getCursor();
			// Only a bare block id is read; Minecraft's parser also takes block state properties
			// in brackets, which here stay unread.
			class_2960 blockId = readId(reader);
			if (blockId == null || !class_7923.field_41175.method_10250(blockId)) throw new CommandSyntaxException("Unknown block", reader.getString(), blockStart);
			return new class_2388(blockType, class_7923.field_41175.method_10223(blockId).method_9564());
		}
		if (type instanceof class_2394 effect) return effect;
		throw new CommandSyntaxException("Particle '" + id + "' needs parameters this stand-in does not read", reader.getString(), start);
	}

	private static class_2960 readId(StringReader reader) {
		int start = reader.getCursor();
		while (reader.canRead() && (StringReader.isAllowedInUnquotedString(reader.peek()) || reader.peek() == ':' || reader.peek() == '/')) reader.skip();
		return class_2960.method_12829(reader.getString().substring(start, reader.getCursor()));
	}
}
