package com.common.video.util

import app.downloader.engine.util.DownloadUtils

/** Where a video from a url is kept once downloaded: the path the app's DownloadManager saves it to. */
object VideoPathUtils {
    fun getVideoPath(url: String): String =
        DownloadUtils.generateFilePath(DownloadUtils.getDefaultSaveRootPath(), DownloadUtils.generateFileName(url))
}
