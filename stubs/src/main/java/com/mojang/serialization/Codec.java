// Stand-in for DataFixerUpper's Codec: decodes a value from Gson JSON (decoding only).
package com.mojang.serialization;

import java.util.function.Function;

import com.google.gson.JsonElement;

@FunctionalInterface
public interface Codec<A> {
	Codec<Integer> INT = JsonElement::getAsInt;
	Codec<String> STRING = JsonElement::getAsString;

	/** Reads a value from JSON; throws IllegalStateException, NumberFormatException or IllegalArgumentException on bad input. */
	A decode(JsonElement json);

	/**
	 * A codec for S that decodes an A and maps it with {@code to}. {@code from} is the way back, used
	 * for encoding, which this stand-in does not do.
	 */
	default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		return json -> to.apply(decode(json));
	}

	/** A field named {@code name} of a JSON object, decoded with this codec. */
	default MapCodec<A> fieldOf(String name) {
		return new MapCodec<>(name, this);
	}
}
