package app.chat.core.util

import java.util.Locale

/**
 * Turns a locale string such as "en_US", "pt-BR" or "zh_Hant_TW" into the language code the
 * support chat uses: the lower-case language alone, except Chinese, which keeps "zh_CN" or "zh_TW",
 * and the legacy Java codes in/iw/ji, which become id/he/yi.
 */
object LanguageCodes {
    @JvmStatic
    fun normalize(locale: String?): String {
        if (locale.isNullOrEmpty()) return ""
        val parts = locale.replace('-', '_').split('_').filter { it.isNotEmpty() }
        if (parts.isEmpty()) return ""
        val language = parts[0].lowercase(Locale.ROOT)
        if (language == "zh") {
            val rest = parts.drop(1).map { it.uppercase(Locale.ROOT) }
            val traditional = rest.any { it == "TW" || it == "HK" || it == "MO" || it == "HANT" }
            return if (traditional) "zh_TW" else "zh_CN"
        }
        return when (language) {
            "in" -> "id"
            "iw" -> "he"
            "ji" -> "yi"
            else -> language
        }
    }
}
