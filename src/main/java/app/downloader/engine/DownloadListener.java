package app.downloader.engine;

/**
 * Receives the events of a {@link DownloadTask}. The engine delivers every call on the main
 * thread, in this order: onStart once connected, then onChange and onProgress as bytes arrive,
 * and finally one of onComplete, onError or onStop.
 */
public abstract class DownloadListener {

    /** Throttled progress: soFarBytes written out of totalBytes (-1 when the server gives no length). */
    public abstract void onProgress(DownloadTask task, int soFarBytes, int totalBytes);

    /** The download failed; the partial file is kept for a later start. */
    public abstract void onError(DownloadTask task, Throwable e);

    /**
     * The server answered. etag is the hash of the response's ETag header (0 without one);
     * soFarBytes is what an earlier, interrupted run had already written.
     */
    public abstract void onStart(DownloadTask task, int etag, int soFarBytes);

    /** The target file is complete (also when it was already on disk). */
    public abstract void onComplete(DownloadTask task);

    /** The task was paused (see Downloader.pauseAll). */
    public abstract void onStop(DownloadTask task);

    /** Sent just before each onProgress: bytes read since the previous call, out of total. */
    public abstract void onChange(DownloadTask task, int bytes, int total);
}
