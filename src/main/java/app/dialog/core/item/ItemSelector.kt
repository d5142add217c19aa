/*
 * Returns the drawable the dialog's theme assigns to md_item_selector, for use behind list items;
 * any drawable that is not a ripple passes straight through unchanged.
 */
package app.dialog.core.item

import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import androidx.annotation.RestrictTo
import com.afollestad.materialdialogs.MaterialDialog
import app.dialog.core.theme.ThemeDrawables
import app.dialog.core.theme.resolveColor
import com.afollestad.materialdialogs.R

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal fun MaterialDialog.createItemSelector(): Drawable {
    val drawable = ThemeDrawables.resolveDrawable(context, attrRes = R.attr.md_item_selector)
    // The version test comes first so the RippleDrawable check only runs from API 21, where that
    // class exists.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
        drawable is RippleDrawable) {
        // the ripple color is resolved, but ripple selectors are then rejected
        resolveColor(attrRes = R.attr.md_ripple_color)
        throw NullPointerException()
    }
    return drawable
}
