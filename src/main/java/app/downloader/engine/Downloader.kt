package app.downloader.engine

import android.content.Context
import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The download engine: runs [DownloadTask]s over OkHttp on a small thread pool and keeps their
 * statuses by id. [setup] or [init] gives it the application context.
 */
class Downloader private constructor() {

    private var option = DownloaderOption()

    @Volatile
    internal var client: OkHttpClient = buildClient(option)
        private set

    private var pool: ExecutorService? = null
    private val tasks = ConcurrentHashMap<Int, DownloadTask>()
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Applies timeouts and the pool size; a pool already running keeps its size until released. */
    fun withOption(option: DownloaderOption): Downloader {
        this.option = option
        client = buildClient(option)
        return this
    }

    /** Starts the worker pool so the first task needn't wait for it. */
    @Synchronized
    fun prepare() {
        if (pool == null || pool!!.isShutdown) {
            pool = Executors.newFixedThreadPool(maxOf(1, option.maxRunningTasks)) { runnable ->
                Thread(runnable, "downloader").apply { isDaemon = true }
            }
        }
    }

    fun create(url: String): DownloadTask = DownloadTask(url)

    @Synchronized
    internal fun enqueue(task: DownloadTask) {
        val running = tasks[task.id]
        if (running != null && DownloadStatus.isRunning(running.status)) return
        tasks[task.id] = task
        task.resetForStart()
        task.status = DownloadStatus.TO_LAUNCH_POOL
        prepare()
        task.status = DownloadStatus.PENDING
        pool!!.execute { task.run(this) }
    }

    /** Pauses every queued or running task; each one reports onStop. */
    fun pauseAll() {
        for (task in tasks.values) {
            task.pause()
        }
    }

    /**
     * Shuts the worker pool down (the next start builds a new one). With [clearTasks] the known
     * statuses are forgotten too, so [getStatus] goes by the files on disk.
     */
    @Synchronized
    fun release(clearTasks: Boolean) {
        pool?.shutdown()
        pool = null
        if (clearTasks) tasks.clear()
    }

    /**
     * The status of the task with [id]; for an unknown id, [DownloadStatus.COMPLETED] when [path]
     * names an existing file, else [DownloadStatus.INVALID].
     */
    fun getStatus(id: Int, path: String?): Byte {
        tasks[id]?.let { return it.status }
        return if (!path.isNullOrEmpty() && File(path).exists()) DownloadStatus.COMPLETED else DownloadStatus.INVALID
    }

    internal fun post(action: () -> Unit) {
        mainHandler.post(action)
    }

    companion object {
        @Volatile
        var context: Context? = null
            private set

        @Volatile
        private var instance: Downloader? = null

        @JvmStatic
        fun init(context: Context) {
            this.context = context.applicationContext ?: context
        }

        /** Same as [init], returning the engine so an option can follow. */
        @JvmStatic
        fun setup(context: Context): Downloader {
            init(context)
            return getInstance()
        }

        @JvmStatic
        fun getInstance(): Downloader {
            return instance ?: synchronized(this) {
                instance ?: Downloader().also { instance = it }
            }
        }

        private fun buildClient(option: DownloaderOption): OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(option.connectTimeoutMillis, TimeUnit.MILLISECONDS)
            .readTimeout(option.readTimeoutMillis, TimeUnit.MILLISECONDS)
            .build()
    }
}
