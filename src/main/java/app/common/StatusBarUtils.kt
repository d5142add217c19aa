package app.common

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

object StatusBarUtils {

    /**
     * Light status bar means dark icons, for light backgrounds; false gives light icons.
     */
    @JvmStatic
    fun setLightStatusBar(activity: Activity, isLight: Boolean) {
        val window = activity.window ?: return
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isLight
    }

    /**
     * Draws the content behind a transparent status bar, with dark icons when isLight is true.
     */
    @JvmStatic
    fun setStatusBarStyle(activity: Activity, isLight: Boolean) {
        val window = activity.window ?: return
        WindowCompat.setDecorFitsSystemWindows(window, false)
        @Suppress("DEPRECATION")
        window.statusBarColor = Color.TRANSPARENT
        setLightStatusBar(activity, isLight)
    }
}
