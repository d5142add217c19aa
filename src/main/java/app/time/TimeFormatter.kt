package app.time

import app.util.time.format.DurationFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's time texts: call and count-down durations as a clock, message times as a date.
 */
object TimeFormatter {
    /** Month, day and time of day, as the conversation list shows a last message. */
    const val FORMAT_STYLE = "MM-dd HH:mm"

    /** A duration in milliseconds as "mm:ss", or "HH:mm:ss" from one hour on. */
    fun formatDuration(millis: Long): String = DurationFormatter.format(millis)

    /** A timestamp in seconds, as the IM gives it, in the given date pattern. */
    fun format(timestampSeconds: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timestampSeconds * 1000))
}
