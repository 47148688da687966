// Stand-in for DataFixerUpper's RecordCodecBuilder: builds a Codec for a record from named fields and its constructor.
package com.mojang.serialization.codecs;

import java.util.function.Function;

import com.google.gson.JsonObject;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

/** One part of a record codec: how to read an F out of the record's JSON object (this stand-in only decodes, so no getter is kept). */
public final class RecordCodecBuilder<O, F> {
	private final Function<JsonObject, F> decoder;

	private RecordCodecBuilder(Function<JsonObject, F> decoder) {
		this.decoder = decoder;
	}

	/** A single named field (what MapCodec.forGetter makes). */
	public static <O, F> RecordCodecBuilder<O, F> field(MapCodec<F> field) {
		return new RecordCodecBuilder<>(field::decode);
	}

	/** A codec that reads a JSON object and builds an O from its fields. */
	public static <O> Codec<O> create(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) {
		RecordCodecBuilder<O, O> record = builder.apply(new Instance<>());
		// Here a non-object throws Gson's IllegalStateException; DataFixerUpper instead returns an
		// error result.
		return json -> record.decoder.apply(json.getAsJsonObject());
	}

	public static final class Instance<O> {
		private Instance() {
		}

		public <T1, T2, T3, T4, T5, T6> Fields6<O, T1, T2, T3, T4, T5, T6> group(
				RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3,
				RecordCodecBuilder<O, T4> f4, RecordCodecBuilder<O, T5> f5, RecordCodecBuilder<O, T6> f6) {
			return new Fields6<>(f1, f2, f3, f4, f5, f6);
		}
	}

	/** Six fields waiting for the function that combines them. */
	public static final class Fields6<O, T1, T2, T3, T4, T5, T6> {
		private final RecordCodecBuilder<O, T1> f1;
		private final RecordCodecBuilder<O, T2> f2;
		private final RecordCodecBuilder<O, T3> f3;
		private final RecordCodecBuilder<O, T4> f4;
		private final RecordCodecBuilder<O, T5> f5;
		private final RecordCodecBuilder<O, T6> f6;

		private Fields6(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3,
				RecordCodecBuilder<O, T4> f4, RecordCodecBuilder<O, T5> f5, RecordCodecBuilder<O, T6> f6) {
			this.f1 = f1;
			this.f2 = f2;
			this.f3 = f3;
			this.f4 = f4;
			this.f5 = f5;
			this.f6 = f6;
		}

		/** Reads the six fields in order and passes them to {@code function}. */
		public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, Function6<T1, T2, T3, T4, T5, T6, R> function) {
			return new RecordCodecBuilder<>(json -> function.apply(
					f1.decoder.apply(json), f2.decoder.apply(json), f3.decoder.apply(json),
					f4.decoder.apply(json), f5.decoder.apply(json), f6.decoder.apply(json)));
		}
	}

	@FunctionalInterface
	public interface Function6<T1, T2, T3, T4, T5, T6, R> {
		R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6);
	}
}
