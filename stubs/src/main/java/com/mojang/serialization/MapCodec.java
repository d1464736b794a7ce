// Stand-in for DataFixerUpper's MapCodec; it does not decode.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.*;

public abstract class MapCodec<A> {
	/**
	 * The supplier is ignored here, unlike DataFixerUpper, whose unit codec always yields the
	 * supplied value.
	 */
	public static <A> MapCodec<A> unit(Supplier<A> value) {
		return new MapCodec<>() {
		};
	}
	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(); }
}
