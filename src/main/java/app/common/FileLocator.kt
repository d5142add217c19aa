package app.common

import android.content.Context
import android.text.TextUtils
import java.io.File

object FileLocator {
    /**
     * Looks inside the directory at [absoluteFilePath] for an entry whose path
     * ends with [targetSuffix], using a case-sensitive suffix match.
     *
     * 1. Returns [absoluteFilePath] unchanged when it is empty or [targetSuffix] is `null`.
     * 2. Returns [absoluteFilePath] unchanged when it does not name an existing directory.
     * 3. Otherwise returns the path of the first matching entry, or `null` when
     *    nothing matches or the directory cannot be read.
     */
    @JvmStatic
    fun findFileBySuffix(absoluteFilePath: String, targetSuffix: String?): String? {
        // Both guards must pass before the filesystem is touched; otherwise the input comes back
        // as-is, even when empty.
        if (!TextUtils.isEmpty(absoluteFilePath) && targetSuffix != null) {
            try {
                val file = File(absoluteFilePath)
                if (file.exists() && file.isDirectory) {
                    // java.io.File.listFiles gives no order guarantee, so with several matches
                    // "first" is whichever the platform lists first.
                    val files = file.listFiles { pathname: File -> pathname.path.endsWith(targetSuffix) }
                    return if (files != null && files.isNotEmpty()) {
                        files[0].path
                    } else {
                        null
                    }
                } else {
                    return absoluteFilePath
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Reached only when the lookup threw.
            return null
        }
        return absoluteFilePath
    }

    /** Absolute path under the app's external-files root for [fileName]. */
    fun externalFilePath(context: Context, fileName: String): String {
        // Joined with "/" so fileName may hold subdirectories, as in "log/cream".
        return context.getExternalFilesDir(null).toString() + "/" + fileName
    }

    /** Path of the `log/cream` directory under the app's external-files root. */
    fun logDirPath(context: Context): String {
        return externalFilePath(context, "log/cream")
    }
}
