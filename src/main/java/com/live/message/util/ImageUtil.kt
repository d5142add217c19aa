package com.live.message.util

import android.graphics.BitmapFactory

object ImageUtil {
    /**
     * Reads only the image bounds: index 0 is the width and index 1 the height, both 0 when the
     * file cannot be decoded.
     */
    fun getImageSize(path: String?): IntArray {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        if (!path.isNullOrEmpty()) BitmapFactory.decodeFile(path, options)
        return intArrayOf(options.outWidth.coerceAtLeast(0), options.outHeight.coerceAtLeast(0))
    }
}
