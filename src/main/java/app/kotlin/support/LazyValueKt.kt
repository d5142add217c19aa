package app.kotlin.support

import kotlin.InitializedLazyImpl

/**
 * Creates an already initialized instance of [Lazy]<[T]> that
 * holds the specified [value].
 */
public fun <T> lazyOf(value: T): Lazy<T> = InitializedLazyImpl(value)
