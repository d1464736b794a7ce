/*
 * Holds a value that is already registered and hands it out through Supplier.get(). The
 * constructor rejects null with a NullPointerException.
 */
package com.quavenex.fabric.registry;

import java.util.Objects;
import java.util.function.Supplier;

public final class RegistryReference<T> implements Supplier<T> {
	private final T value;

	public RegistryReference(T value) {
		this.value = Objects.requireNonNull(value);
	}

	@Override
	public T get() {
		return this.value;
	}
}
