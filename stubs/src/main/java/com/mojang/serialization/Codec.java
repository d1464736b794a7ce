// Stand-in for DataFixerUpper's Codec.
package com.mojang.serialization;

public interface Codec<A> {
	Codec<Integer> INT = new Codec<>() {
	};
	/**
	 * This stub ignores the name and returns an empty MapCodec, unlike DataFixerUpper, whose codec
	 * reads that key.
	 */
	default MapCodec<A> fieldOf(String name) {
		return new MapCodec<>() {
		};
	}
}
