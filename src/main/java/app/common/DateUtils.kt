/*
 * Converts between dates and strings with SimpleDateFormat, and works out a whole-year age from a
 * birthday string. Each method builds a new formatter on every call. Three of the four methods
 * catch failures and return a fallback instead: an empty string, zero, or the current time.
 */
package app.common

import android.annotation.SuppressLint
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    @JvmStatic
    @Suppress("SpellCheckingInspection")
    fun formatMillisAsDate(time: Long): String {
        // Uses the device's default locale and writes a two-digit day, a two-digit month and a
        // four-digit year, separated by slashes.
        val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy")
        return try {
            dateFormat.format(Date(time))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Returns the number of completed years between the birthday and now. A null, empty,
     * unparsable or future birthday gives 0.
     */
    @JvmStatic
    fun getAgeInYears(birthdate: String?): Int {
        try {
            if (birthdate != null && birthdate.isNotEmpty()) {
                // The app's birthday format, as the profile editor saves it.
                val dateOfBirth: Date = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(birthdate) ?: return 0
                val currentCal = Calendar.getInstance()
                // jika tanggal sekarang sebelum tanggal lahir (lebih awal dalam kalender)
                if (currentCal.time.before(dateOfBirth)) {
                    return 0
                }
                // Today's fields are read first, because the same Calendar is then reset to the
                // birthday and that reset overwrites them.
                val currentYear = currentCal[Calendar.YEAR]
                val currentMonth = currentCal[Calendar.MONTH]
                val currentDay = currentCal[Calendar.DATE]
                currentCal.time = dateOfBirth
                val birthDateYear = currentCal[Calendar.YEAR]
                val birthDateMonth = currentCal[Calendar.MONTH]
                val birthDateDay = currentCal[Calendar.DATE]
                // Starts from the year difference and subtracts one if this year's birthday has
                // not come yet. Calendar months start at 0. Example: born on day 20 of month 5,
                // and today is day 10 of month 5 thirty years later, so 30 becomes 29.
                var age = currentYear - birthDateYear
                // jika bulan ulang tahun belum tercapai tahun ini
                if (currentMonth <= birthDateMonth) {
                    // jika bulan ulang tahun masih di bulan ini, tapi tanggal ulang tahun belum tercapai
                    if (currentMonth == birthDateMonth) {
                        if (currentDay < birthDateDay) {
                            age--
                        }
                    } else {
                        age--
                    }
                }
                return age
            }
        } catch (e: java.lang.Exception) {
            // ignored
        }
        return 0
    }

    fun parseDate(dateStr: String, format: String): Date {
        // An invalid pattern throws from this constructor, which sits outside the try.
        val dateFormat = SimpleDateFormat(format, Locale.ENGLISH)
        return try {
            // A null parse result and a ParseException both fall back to the current time instead
            // of failing.
            dateFormat.parse(dateStr) ?: Date(System.currentTimeMillis())
        } catch (e: ParseException) {
            e.printStackTrace()
            Date(System.currentTimeMillis())
        }
    }

    fun formatDateWithPattern(date: Date, format: String): String {
        // Uses the default locale. Nothing is caught here, so an invalid pattern throws to the
        // caller.
        @SuppressLint("SimpleDateFormat")
        val dateFormat = SimpleDateFormat(format)
        return dateFormat.format(date)
    }
}
