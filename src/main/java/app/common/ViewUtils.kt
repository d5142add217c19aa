/*
 * Helpers for views and the screen: they measure the real screen height, the screen width and the
 * status bar height, move views below the status bar, hide the keyboard, and open store or web
 * links. Size lookups use AppContextHolder's context or the given view's context. The status bar
 * height feeds both layout adjustment methods. The link helpers catch some failures, or skip
 * launching when nothing can handle the intent.
 */
package app.common

import com.privoto.R
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.context.AppContextHolder

/**
 * Holds View related Utility functions.
 */
object ViewUtils {

    // Callers that reach the helper through an instance get this object itself.
    val instance: ViewUtils
        get() = this

    /**
     * Este método obtiene la altura de la pantalla real del dispositivo.
     *
     * @return altura de la pantalla real en píxeles.
     */
    fun getRealScreenHeight(): Int {
        // Real metrics include the areas used by system decorations. On any failure this falls
        // back to ResourceHelper.screenHeight, which comes from the app's display metrics.
        return try {
            val displayMetrics = DisplayMetrics()
            val wm = AppContextHolder.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getRealMetrics(displayMetrics)
            displayMetrics.heightPixels
        } catch (ignored: Exception) {
            ResourceHelper.screenHeight
        }
    }

    fun getScreenWidth(): Int {
        return AppContextHolder.context.resources.displayMetrics.widthPixels
    }

    fun getStatusBarHeight(context: Context): Int {
        val resources = context.resources
        // Looks up the platform's own dimension; an id of 0 means it is absent. A missing or zero
        // height falls back to the app's default_status_bar_height dimension.
        val resourceId =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        var height = 0
        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId)
        }
        return if (height == 0) {
            context.resources.getDimensionPixelSize(R.dimen.default_status_bar_height)
        } else {
            height
        }
    }

    fun isActivityAlive(activity: Activity?): Boolean {
        // An activity that is finishing also counts as not alive, so work is skipped while it
        // closes.
        return activity != null && !activity.isDestroyed && !activity.isFinishing
    }

    /**
     * same height as status bar
     */
    fun applyStatusBarHeightPadding(view: View) {
        // Each call adds the status bar height to the view's height again, so call it once per
        // view. The params are reassigned so the change takes effect. The top padding is set to
        // the status bar height and the other paddings are reset to 0.
        val statusBarHeight = getStatusBarHeight(view.context)
        val toolbarParams = view.layoutParams
        toolbarParams.height += statusBarHeight
        view.layoutParams = toolbarParams
        view.setPadding(0, statusBarHeight, 0, 0)
    }

    /**
     * same height as status bar
     */
    fun applyStatusBarTopMargin(view: View) {
        val statusBarHeight = getStatusBarHeight(view.context)
        // The layout params must be MarginLayoutParams, or the cast throws. The status bar height
        // is added to the existing margin, so repeated calls add up.
        val toolbarParams = view.layoutParams as ViewGroup.MarginLayoutParams
        toolbarParams.topMargin += statusBarHeight
        view.layoutParams = toolbarParams
    }

    fun hideKeyboard(view: View) {
        // Does nothing when no insets controller is returned for the view.
        ViewCompat.getWindowInsetsController(view)?.hide(WindowInsetsCompat.Type.ime())
    }

    fun openInPlayStore(context: Context, uri: Uri) {
        // Prefers the store app's launch intent, pointed at the uri. Otherwise a plain VIEW intent
        // lets any handler open it. Nothing starts if no activity resolves the intent.
        var intent: Intent? = context.packageManager.getLaunchIntentForPackage("com.android.vending")
        if (intent != null) {
            intent.data = uri
            intent.action = Intent.ACTION_VIEW
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        } else {
            intent = Intent(Intent.ACTION_VIEW, uri)
        }
        if (context.packageManager.resolveActivity(intent, 0) != null) {
            context.startActivity(intent)
        }
    }

    fun openUrl(context: Context, url: String) {
        // Only ActivityNotFoundException and SecurityException are caught; any other exception
        // reaches the caller. NEW_TASK lets a context that is not an activity start the intent.
        try {
            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    fun setLeftDrawable(tv: TextView, @DrawableRes resId: Int) {
        // Bounds are set because setCompoundDrawables draws with the drawable's own bounds. A
        // missing drawable clears the left slot.
        val drawable = ContextCompat.getDrawable(tv.context, resId)
            ?.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }

        tv.setCompoundDrawables(drawable, null, null, null)
    }
}
