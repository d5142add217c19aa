package app.downloader.engine

/** Settings the [Downloader] applies in [Downloader.withOption]. */
class DownloaderOption {
    /** Downloads that run at the same time; later ones wait in line. */
    var maxRunningTasks: Int = 3
    var connectTimeoutMillis: Long = 15_000
    var readTimeoutMillis: Long = 30_000
}
