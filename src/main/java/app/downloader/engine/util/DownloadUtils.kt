package app.downloader.engine.util

import app.common.HashUtils
import app.downloader.engine.Downloader
import java.io.File

/** Ids and file paths of the download engine. */
object DownloadUtils {

    private var defaultSaveRootPath: String? = null

    @JvmStatic
    fun setDefaultSaveRootPath(path: String?) {
        defaultSaveRootPath = path
    }

    /** The root set with [setDefaultSaveRootPath], else the engine context's cache directory. */
    @JvmStatic
    fun getDefaultSaveRootPath(): String? {
        if (!defaultSaveRootPath.isNullOrEmpty()) return defaultSaveRootPath
        return Downloader.context?.cacheDir?.path
    }

    /** The same url in the same directory always gives the same id. */
    @JvmStatic
    fun generateId(url: String?, path: String?): Int {
        return HashUtils.md5(String.format("%sp%s", url, path)).hashCode()
    }

    /** The md5 of the url, so one url always maps to one file name. */
    @JvmStatic
    fun generateFileName(url: String?): String {
        return HashUtils.md5(url ?: "")
    }

    /** [directory]/[fileName]; a null directory is an error. */
    @JvmStatic
    fun generateFilePath(directory: String?, fileName: String?): String {
        checkNotNull(directory) { "can't generate a file path without a directory" }
        checkNotNull(fileName) { "can't generate a file path without a file name" }
        return String.format("%s%s%s", directory, File.separator, fileName)
    }

    @JvmStatic
    fun getDefaultSaveFilePath(url: String?): String {
        return generateFilePath(getDefaultSaveRootPath(), generateFileName(url))
    }

    /** The partial file a running download writes before it is renamed to [path]. */
    @JvmStatic
    fun getTempPath(path: String): String = "$path.temp"
}
