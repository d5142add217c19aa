/*
 * Gives central access to app resources, screen metrics and the locale in effect, all read through
 * the context held by AppContextHolder. The locale comes from two fields set when the object is
 * first loaded: the system default, and an optional user choice read from AppPreferences.
 * currentLocale prefers the user choice, and isRtl takes the layout direction from currentLocale.
 * The remaining members are thin wrappers over Context, Resources and ContextCompat lookups.
 */
package app.common

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.LocaleList
import android.text.TextUtils
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.context.AppContextHolder
import app.prefs.AppPreferences
import java.util.Locale

object ResourceHelper {

    // Callers that reach the helper through an instance get this object itself.
    val instance: ResourceHelper
        get() = this

    // System default locale
    @JvmField
    var defaultLocale: Locale = systemLocale

    // User-defined locale
    @JvmField
    var configLocale: Locale? = this.localeFromConfig

    /**
     * Reads the stored "user_locale" value and builds a Locale whose language is that value. An
     * empty or missing value, or a NullPointerException while reading preferences, gives null.
     * This is evaluated on every access, but configLocale captures it only at load, so
     * configLocale must be reassigned to pick up a new preference.
     */
    val localeFromConfig: Locale?
        get() {

            val country: String? = try {
                val prefs = AppPreferences.obtainInstance()
                prefs.getString("user_locale")
            } catch (e: NullPointerException) {
                e.printStackTrace()
                null
            }
            val locale: Locale? = if (!TextUtils.isEmpty(country)) {
                Locale(country)
            } else {
                null
            }
            "getLocaleFromConfig():${locale?.language}".logd()
            return locale
        }

    /**
     * @return system locale
     */
    val systemLocale: Locale
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and up, the first entry of the user's locale list is used. Older versions
            // use Locale.getDefault().
            LocaleList.getDefault()[0]
        } else {
            Locale.getDefault()
        }

    /**
     * @return configLocale if not null
     */
    val currentLocale: Locale
        get() = configLocale ?: defaultLocale

    /**
     * Provides information about whether app layout direction is Right to Left or not based on current
     * locale.
     *
     * @return `true` if the current locale is `RTL` and `false` if it's `LTR`
     */
    fun isRtl(): Boolean {
        // Example: if configLocale has the language "ar", the direction is right to left and this
        // returns true.
        return TextUtils.getLayoutDirectionFromLocale(currentLocale) == View.LAYOUT_DIRECTION_RTL
    }

    /**
     * screenHeight and screenHeightPx return the same value. Only screenHeight is also exposed to
     * Java as a static getter.
     */
    @JvmStatic
    val screenHeight: Int
        get() = AppContextHolder.context.resources.displayMetrics.heightPixels

    val screenHeightPx: Int
        get() = AppContextHolder.context.resources.displayMetrics.heightPixels

    fun getScreenWidth(): Int {
        return AppContextHolder.context.resources.displayMetrics.widthPixels
    }

    // Screen width as a property, the same value as getScreenWidth().
    val screenWidth: Int
        /**
         * Exposed to Java as screenWidthPx(), because the default getter name would clash with
         * getScreenWidth().
         */
        @JvmName("screenWidthPx") get() = getScreenWidth()

    fun getString(@StringRes resId: Int): String {
        return AppContextHolder.context.getString(resId)
    }

    @JvmStatic
    fun getFormattedString(@StringRes resId: Int, values: String): String {
        // values fills a single format argument. For an integer argument, use
        // getFormattedNumberString.
        return AppContextHolder.context.getString(resId, values)
    }

    fun getDimensionPixelSize(@DimenRes resId: Int): Int {
        return AppContextHolder.context.resources.getDimensionPixelSize(resId)
    }

    fun getFormattedNumberString(@StringRes resId: Int, value: Int): String {
        return AppContextHolder.context.getString(resId, value)
    }

    fun getDrawable(@DrawableRes resId: Int): Drawable? {
        return ContextCompat.getDrawable(AppContextHolder.context, resId)
    }

    fun getColor(@ColorRes resId: Int): Int {
        return ContextCompat.getColor(AppContextHolder.context, resId)
    }

    fun getColorStateList(@ColorRes resId: Int): ColorStateList? {
        return ContextCompat.getColorStateList(AppContextHolder.context, resId)
    }

    @JvmStatic
    fun dpToPx(dp: Float): Int {
        // Uses the system density rather than the app context's. Adding 0.5 before truncating
        // rounds to the nearest pixel: density 1.5 and 3 dp give 4.5 + 0.5 = 5 px.
        val metrics = Resources.getSystem().displayMetrics
        return (metrics.density * dp + 0.5f).toInt()
    }

    @JvmStatic
    fun isLayoutRtl(view: View?): Boolean {
        // Reads the view's own resolved direction, independent of currentLocale. A null view
        // counts as left to right.
        return view != null && view.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }
}
