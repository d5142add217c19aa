package app.dialog.core.theme

import android.app.Dialog
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import com.afollestad.materialdialogs.utils.MDUtil

/**
 * The color the dialog's theme sets for [attrRes]; 0 when the theme does not set it.
 */
@ColorInt
fun Dialog.resolveColor(@AttrRes attrRes: Int): Int = MDUtil.resolveColor(context, attr = attrRes)
