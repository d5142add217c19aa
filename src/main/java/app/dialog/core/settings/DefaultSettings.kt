/*
 * Declares DefaultSettings as a singleton object with no members.
 */
package app.dialog.core.settings

object DefaultSettings
