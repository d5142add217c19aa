package app.downloader.engine

import android.os.SystemClock
import app.downloader.engine.util.DownloadUtils
import okhttp3.Call
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * One url downloaded to one file. Built by [Downloader.create]; set the listener and path, then
 * [start]. The transfer runs on the engine's pool; the listener is called on the main thread.
 */
class DownloadTask internal constructor(val url: String) {

    var listener: DownloadListener? = null
        private set

    /** The target file (or, with pathAsDirectory, the directory the file goes into). */
    var path: String = DownloadUtils.getDefaultSaveFilePath(url)
        private set
    private var pathAsDirectory = false

    /** At most this many progress callbacks for the whole download. */
    private var callbackProgressTimes = 100

    /** Milliseconds between two updates of [speed]. */
    private var minIntervalUpdateSpeed = 1000

    @Volatile
    var status: Byte = DownloadStatus.INVALID
        internal set
    @Volatile
    var soFarBytes: Long = 0
        private set
    @Volatile
    var totalBytes: Long = -1
        private set

    /** Download speed in KB/s, updated at most every minIntervalUpdateSpeed ms. */
    @Volatile
    var speed: Int = 0
        private set

    @Volatile
    private var call: Call? = null
    @Volatile
    private var pauseRequested = false

    fun setListener(listener: DownloadListener?): DownloadTask {
        this.listener = listener
        return this
    }

    fun setCallbackProgressTimes(times: Int): DownloadTask {
        callbackProgressTimes = times
        return this
    }

    fun setMinIntervalUpdateSpeed(millis: Int): DownloadTask {
        minIntervalUpdateSpeed = millis
        return this
    }

    fun setPath(path: String, pathAsDirectory: Boolean): DownloadTask {
        this.path = path
        this.pathAsDirectory = pathAsDirectory
        return this
    }

    /** The file the download ends in. */
    val targetFilePath: String
        get() = if (pathAsDirectory) {
            DownloadUtils.generateFilePath(path, DownloadUtils.generateFileName(url))
        } else path

    /** The url plus the directory the file goes to, as [DownloadUtils.generateId] builds it. */
    val id: Int
        get() = DownloadUtils.generateId(url, if (pathAsDirectory) path else File(path).parent)

    /** Queues the task; a task with the same id that is already running is left alone. */
    fun start(): Int {
        Downloader.getInstance().enqueue(this)
        return id
    }

    /** Stops the transfer; the partial file stays for the next start. */
    fun pause(): Boolean {
        if (!DownloadStatus.isRunning(status)) return false
        pauseRequested = true
        call?.cancel()
        return true
    }

    /** Called by the engine as the task is queued again. */
    internal fun resetForStart() {
        pauseRequested = false
    }

    /** Runs on the pool. */
    internal fun run(downloader: Downloader) {
        if (pauseRequested) {
            finish(downloader, DownloadStatus.PAUSED, null)
            return
        }
        val target = File(targetFilePath)
        if (target.exists()) {
            // An earlier run left the whole file: reuse it.
            soFarBytes = target.length()
            totalBytes = soFarBytes
            finish(downloader, DownloadStatus.COMPLETED, null)
            return
        }
        status = DownloadStatus.STARTED
        val temp = File(DownloadUtils.getTempPath(target.path))
        try {
            target.parentFile?.mkdirs()
            var resumeFrom = if (temp.exists()) temp.length() else 0L
            val request = Request.Builder().url(url).apply {
                if (resumeFrom > 0) header("Range", "bytes=$resumeFrom-")
            }.build()
            val newCall = downloader.client.newCall(request)
            call = newCall
            if (pauseRequested) newCall.cancel()
            newCall.execute().use { response ->
                if (!response.isSuccessful) {
                    throw IOException("HTTP ${response.code} for $url")
                }
                // A server that ignores the range sends the whole body again.
                if (response.code != 206) resumeFrom = 0
                val body = response.body ?: throw IOException("empty body for $url")
                val length = body.contentLength()
                totalBytes = if (length >= 0) resumeFrom + length else -1
                soFarBytes = resumeFrom
                status = DownloadStatus.CONNECTED
                val etag = response.header("ETag")?.hashCode() ?: 0
                val startBytes = resumeFrom.toInt()
                downloader.post { listener?.onStart(this, etag, startBytes) }

                status = DownloadStatus.PROGRESS
                val step = if (totalBytes > 0 && callbackProgressTimes > 0) {
                    maxOf(1L, totalBytes / callbackProgressTimes)
                } else DEFAULT_STEP
                var lastNotified = soFarBytes
                var speedMark = soFarBytes
                var speedTime = SystemClock.elapsedRealtime()
                FileOutputStream(temp, resumeFrom > 0).use { out ->
                    val input = body.byteStream()
                    val buffer = ByteArray(BUFFER_SIZE)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        out.write(buffer, 0, read)
                        soFarBytes += read
                        val now = SystemClock.elapsedRealtime()
                        if (now - speedTime >= minIntervalUpdateSpeed) {
                            speed = (((soFarBytes - speedMark) * 1000 / maxOf(1L, now - speedTime)) / 1024).toInt()
                            speedMark = soFarBytes
                            speedTime = now
                        }
                        if (soFarBytes - lastNotified >= step) {
                            notifyProgress(downloader, (soFarBytes - lastNotified).toInt())
                            lastNotified = soFarBytes
                        }
                    }
                    out.flush()
                }
                if (soFarBytes > lastNotified) notifyProgress(downloader, (soFarBytes - lastNotified).toInt())
            }
            if (totalBytes >= 0 && temp.length() != totalBytes) {
                throw IOException("got ${temp.length()} of $totalBytes bytes for $url")
            }
            if (!temp.renameTo(target)) throw IOException("can't move ${temp.path} to ${target.path}")
            finish(downloader, DownloadStatus.COMPLETED, null)
        } catch (t: Throwable) {
            if (pauseRequested) {
                finish(downloader, DownloadStatus.PAUSED, null)
            } else {
                finish(downloader, DownloadStatus.ERROR, t)
            }
        } finally {
            call = null
        }
    }

    private fun notifyProgress(downloader: Downloader, bytes: Int) {
        val soFar = soFarBytes.toInt()
        val total = totalBytes.toInt()
        downloader.post {
            listener?.onChange(this, bytes, total)
            listener?.onProgress(this, soFar, total)
        }
    }

    private fun finish(downloader: Downloader, endStatus: Byte, error: Throwable?) {
        status = endStatus
        downloader.post {
            when (endStatus) {
                DownloadStatus.COMPLETED -> listener?.onComplete(this)
                DownloadStatus.PAUSED -> listener?.onStop(this)
                else -> listener?.onError(this, error ?: IOException("download failed: $url"))
            }
        }
    }

    private companion object {
        const val BUFFER_SIZE = 16 * 1024
        /** Progress step when the length is unknown. */
        const val DEFAULT_STEP = 64L * 1024
    }
}
