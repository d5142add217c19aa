package app.kotlin.support

import kotlin.Result

/**
 * Throws exception if the result is failure.
 */
@PublishedApi
internal fun Result<*>.throwOnFailure() {
    // Success values pass through; only a Failure rethrows its stored exception.
    if (value is Result.Failure) throw value.exception
}

/**
 * Wraps [exception] into the failure value of a [Result].
 */

internal fun createFailure(exception: Throwable): Any =
        Result.Failure(exception)
