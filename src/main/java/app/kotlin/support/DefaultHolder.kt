/*
 * Declares an internal singleton object with no members or behavior.
 */
package app.kotlin.support

internal object DefaultHolder
