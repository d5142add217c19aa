package app.common

import java.io.Closeable
import java.io.IOException

object StreamUtils {

    /** Closes [closeable] if it is not null, ignoring any IOException the close throws. */
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
