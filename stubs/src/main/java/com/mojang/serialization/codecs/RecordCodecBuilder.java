// Stand-in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.util.Function3;
import com.mojang.serialization.MapCodec;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) {
		// The builder's result is discarded, so unlike DataFixerUpper's, the returned codec keeps
		// no fields.
		builder.apply(new Instance<>());
		return new MapCodec<>() {
		};
	}
	public static final class Instance<O> {
		public <T1, T2, T3> P3<O, T1, T2, T3> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3) {
			return new P3<>();
		}
	}
	public static final class P3<O, T1, T2, T3> {
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function3<T1, T2, T3, O> constructor) { return new RecordCodecBuilder<>(); }
	}
}
