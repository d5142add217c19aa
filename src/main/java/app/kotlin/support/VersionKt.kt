/*
 * Returns the fixed Version 1.5.31, whose packed code is 66847.
 */
package app.kotlin.support

internal fun currentVersion(): Version = Version(1, 5, 31)
