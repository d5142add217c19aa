package com.privoto.ui.ext

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * A CollapsingToolbarLayout that tells a listener when its scrims come and go, i.e. when the
 * layout has collapsed far enough to show the toolbar scrim and when it expands again.
 */
class CollapsingToolbarLayoutEx @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CollapsingToolbarLayout(context, attrs, defStyleAttr) {

    interface OnScrimsShownListener {
        fun onScrimsShown(shown: Boolean)
    }

    private var onScrimsShownListener: OnScrimsShownListener? = null
    private var lastShown: Boolean? = null

    fun setOnScrimsShownListener(listener: OnScrimsShownListener?) {
        onScrimsShownListener = listener
        lastShown?.let { listener?.onScrimsShown(it) }
    }

    override fun setScrimsShown(shown: Boolean, animate: Boolean) {
        super.setScrimsShown(shown, animate)
        // The layout calls this on every offset change; only a change of state is reported.
        if (lastShown != shown) {
            lastShown = shown
            onScrimsShownListener?.onScrimsShown(shown)
        }
    }
}
