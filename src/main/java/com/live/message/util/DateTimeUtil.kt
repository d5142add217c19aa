package com.live.message.util

import android.content.Context
import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateTimeUtil {
    /**
     * Message time: the clock time for today, with the day for this year, with the full date
     * otherwise. The clock follows the device's 12/24-hour setting.
     */
    fun getTimeFormatText(context: Context, date: Date): String {
        val clock = if (DateFormat.is24HourFormat(context)) "HH:mm" else "hh:mm a"
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { time = date }
        val pattern = when {
            now.get(Calendar.YEAR) != then.get(Calendar.YEAR) -> "yyyy/MM/dd $clock"
            now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR) -> "MM/dd $clock"
            else -> clock
        }
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }
}
