/*
 * Marks the matching virtual video record as downloaded once a download task completes, using the
 * task URL as the key.
 */
package com.privoto.ui

import app.downloader.engine.DownloadTask
import app.download2.EmptyDownloadListener
import com.privoto.data.AppDatabase
import util.log.Logger

class DownloadCompletionListener : EmptyDownloadListener() {
    override fun onComplete(task: DownloadTask?) {
        // A null task or null URL ends the callback without writing to the database.
        val key = task?.url ?: return
        Logger.i("download completed:%s", key)
        AppDatabase.getInstance().videoVirtualDao().markDownloaded(key)
    }
}
