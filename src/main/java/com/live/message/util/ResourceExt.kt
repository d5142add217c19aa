package com.live.message.util

import android.content.Context
import android.content.res.Resources
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import java.io.File

/** The colour of a resource id, without a theme. */
fun Resources.getCompatColor(@ColorRes id: Int): Int = ResourcesCompat.getColor(this, id, null)

/**
 * The folder downloaded voice messages are kept in, created if needed, with a trailing separator
 * so a file name can be appended.
 */
fun getRecordDownloadDirPath(context: Context): String {
    val dir = File(context.cacheDir, "record_download")
    if (!dir.exists()) {
        dir.mkdirs()
    }
    return dir.absolutePath + File.separator
}
