package com.live.message.util

import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import java.util.Locale

/** dp in px on this screen, rounded. */
fun getDp(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** True when the current locale is written right to left. */
fun isRTL(): Boolean = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL

private const val SINGLE_CLICK_INTERVAL = 500L

/**
 * Click listener that ignores clicks coming within 500 ms of the last one it took. A null view is
 * left alone.
 */
fun View?.setOnSingleClickListener(onClick: (View) -> Unit) {
    this ?: return
    var lastClickTime = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClickTime < SINGLE_CLICK_INTERVAL) return@setOnClickListener
        lastClickTime = now
        onClick(it)
    }
}
