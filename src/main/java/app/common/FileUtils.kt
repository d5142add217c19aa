/*
 * Checks whether a path names an existing file, reads a bundled asset as text, and turns a path
 * string into a File only when the path has no whitespace. downloadExists goes through
 * toFileOrNull, so a path with any whitespace counts as missing.
 */
package app.common

import android.content.Context
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

object FileUtils {

    @JvmStatic
    fun downloadExists(downloadPath: String): Boolean {
        val file: File? = toFileOrNull(downloadPath)
        return file != null && file.exists()
    }

    fun readAssetText(context: Context, assetName: String): String? {
        var reader: BufferedReader? = null
        return try {
            // Lines are appended without their separators, so a multi-line asset comes back as one
            // joined string. Any failure returns null, and the reader is closed in finally either
            // way.
            reader = BufferedReader(
                InputStreamReader(
                    context.assets.open(assetName), StandardCharsets.UTF_8
                )
            )
            val stringBuilder = StringBuilder()
            do {
                val line = reader.readLine()
                if (line != null) {
                    stringBuilder.append(line)
                } else {
                    break
                }
            } while (true)
            stringBuilder.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            StreamUtils.closeQuietly(reader)
        }
    }

    fun toFileOrNull(path: String): File? {
        val length = path.length
        var i = 0
        while (i < length) {
            val c = path[i]
            i++
            if (Character.isWhitespace(c)) {
                // paths containing whitespace are rejected
                return null
            }
        }
        return File(path)
    }
}
