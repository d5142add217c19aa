package app.chat.core.util

object StringUtils {
    /** Null and "" are empty; blank text is not. */
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    /** Equal text, with two nulls counting as the same. */
    @JvmStatic
    fun isSame(a: String?, b: String?): Boolean = a == b
}
