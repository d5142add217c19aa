package app.downloader.engine

/** The status bytes [Downloader.getStatus] returns. */
object DownloadStatus {
    const val INVALID: Byte = 0
    const val PENDING: Byte = 1
    const val CONNECTED: Byte = 2
    const val PROGRESS: Byte = 3
    const val STARTED: Byte = 6
    const val TO_LAUNCH_POOL: Byte = 10
    const val ERROR: Byte = -1
    const val PAUSED: Byte = -2
    const val COMPLETED: Byte = -3

    /** True while the task sits in line or is transferring. */
    fun isRunning(status: Byte): Boolean =
        status == TO_LAUNCH_POOL || status == PENDING || status == STARTED ||
            status == CONNECTED || status == PROGRESS
}
