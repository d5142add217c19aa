package com.live.message.util

import androidx.recyclerview.widget.RecyclerView

/** Jumps to the last item, where the newest message sits; an empty list stays where it is. */
fun RecyclerView.scrollToEnd() {
    val count = adapter?.itemCount ?: 0
    if (count > 0) {
        scrollToPosition(count - 1)
    }
}
