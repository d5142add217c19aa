package com.common.util.picker

import android.net.Uri

/**
 * Result of a photo pick or camera shot. The picked image is handed over as a file Uri, so
 * uri.path is a readable file path.
 */
interface PhotoPickCallback {
    fun onPhotoPicked(uri: Uri?)

    fun onPickError(errorMsg: String?)
}
