package app.downloader.engine

/**
 * Receives the events of a [DownloadTask]. The engine delivers every call on the main thread, in
 * this order: [onStart] once connected, then [onChange] and [onProgress] as bytes arrive, and
 * finally one of [onComplete], [onError] or [onStop].
 */
abstract class DownloadListener {

    /** Throttled progress: [soFarBytes] written out of [totalBytes] (-1 when the server gives no length). */
    abstract fun onProgress(task: DownloadTask, soFarBytes: Int, totalBytes: Int)

    /** The download failed; the partial file is kept for a later start. */
    abstract fun onError(task: DownloadTask, e: Throwable)

    /**
     * The server answered. [etag] is the hash of the response's ETag header (0 without one);
     * [soFarBytes] is what an earlier, interrupted run had already written.
     */
    abstract fun onStart(task: DownloadTask, etag: Int, soFarBytes: Int)

    /** The target file is complete (also when it was already on disk). */
    abstract fun onComplete(task: DownloadTask)

    /** The task was paused (see [Downloader.pauseAll]). */
    abstract fun onStop(task: DownloadTask)

    /** Sent just before each [onProgress]: [bytes] read since the previous call, out of [total]. */
    abstract fun onChange(task: DownloadTask, bytes: Int, total: Int)
}
