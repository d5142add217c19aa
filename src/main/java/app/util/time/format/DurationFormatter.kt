package app.util.time.format

import java.util.Locale

/**
 * Formats a call duration given in milliseconds as a clock: "mm:ss", or "HH:mm:ss" from one hour
 * on. Negative durations count as zero.
 */
object DurationFormatter {
    fun format(millis: Long): String {
        val totalSeconds = if (millis > 0) millis / 1000 else 0L
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, seconds)
        }
    }
}
