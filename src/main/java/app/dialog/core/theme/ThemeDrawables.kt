package app.dialog.core.theme

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.AttrRes
import com.afollestad.materialdialogs.utils.MDUtil

/**
 * Drawables read from the dialog theme. An attribute the theme does not set gives a transparent
 * drawable.
 */
object ThemeDrawables {

    fun resolveDrawable(context: Context, @AttrRes attrRes: Int): Drawable =
        MDUtil.resolveDrawable(context, attr = attrRes, fallback = ColorDrawable(Color.TRANSPARENT))!!
}
