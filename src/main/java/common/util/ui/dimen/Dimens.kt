package common.util.ui.dimen

import android.content.res.Resources

/** This many dp in px on the current screen, rounded to the nearest pixel. */
val Float.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
