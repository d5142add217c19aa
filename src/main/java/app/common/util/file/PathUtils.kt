package app.common.util.file

import app.downloader.engine.util.DownloadUtils

/** File names and paths of downloaded resources, as the download engine lays them out. */
object PathUtils {

    /** The name a download of [url] is saved under. */
    @JvmStatic
    fun getFileName(url: String?): String = DownloadUtils.generateFileName(url)

    /** [directory]/[fileName]; a null directory throws IllegalStateException. */
    @JvmStatic
    fun buildPath(directory: String?, fileName: String?): String =
        DownloadUtils.generateFilePath(directory, fileName)
}
