package app.launch.startup.core

import android.app.Application
import app.download2.DownloadManager
import com.privoto.ui.DownloadCompletionListener

/**
 * Startup steps that App.onCreate runs once, after AppContextHolder has been given the Context.
 */
object AppStartup {

    /**
     * Sets up the download engine (used for gift animations) and builds the DownloadManager, so
     * later getInstance calls find it ready. DownloadManager.init logs its own errors. Finished
     * robot video downloads are marked downloaded, so the call loop can pick them.
     */
    fun start(application: Application) {
        DownloadManager.init(application)
        DownloadManager.getInstance().addListener(DownloadCompletionListener())
    }
}
