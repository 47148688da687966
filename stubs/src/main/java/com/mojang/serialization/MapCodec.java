// Stand-in for DataFixerUpper's MapCodec: one named field of a JSON object, decoded with a Codec.
package com.mojang.serialization;

import java.util.function.Function;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.mojang.serialization.codecs.RecordCodecBuilder;

public final class MapCodec<A> {
	private final String name;
	private final Codec<A> codec;

	public MapCodec(String name, Codec<A> codec) {
		this.name = name;
		this.codec = codec;
	}

	/** Reads the field from the object; a missing field is an IllegalArgumentException. */
	public A decode(JsonObject object) {
		JsonElement value = object.get(name);
		if (value == null) {
			throw new IllegalArgumentException("No key " + name + " in " + object);
		}
		return codec.decode(value);
	}

	/** This field as one field of a record codec; the getter, used only for encoding, is not kept. */
	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
		return RecordCodecBuilder.field(this);
	}
}
