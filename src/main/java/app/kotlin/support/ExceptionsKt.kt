/*
 * Adds an exception to this throwable's suppressed list, skipping self-suppression.
 */
package app.kotlin.support

internal fun Throwable.addSuppressed(exception: Throwable) {
    if (this !== exception)
        (this as java.lang.Throwable).addSuppressed(exception)
}
