/*
 * Wraps a download engine as a process-wide singleton: init configures the engine and builds the
 * instance, whose constructor fixes the save root directory before initializing and preparing the
 * engine. Every task started through startDownload reports to one shared composite listener, which
 * fans each event out to the registered listener set. The composite listener dispatches under the
 * class lock, and addListener and removeListener take the same lock. Status and local-path queries
 * rebuild the task id and file path from the URL and the save root, so the instance must exist
 * before they are used.
 */
package app.download2;

import android.app.Application;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;

import app.context.AppContextHolder;
import app.downloader.engine.DownloadListener;
import app.downloader.engine.DownloadTask;
import app.downloader.engine.Downloader;
import app.downloader.engine.DownloaderOption;
import app.downloader.engine.util.DownloadUtils;
import util.log.Logger;

@SuppressWarnings("rawtypes")
public class DownloadManager {
    public static DownloadManager instance;
    /**
     * Insertion-ordered set, so listeners are notified in the order they registered, and a
     * listener added twice is held only once.
     */
    public static final HashSet<EmptyDownloadListener> listeners = new LinkedHashSet<>();
    // Forwards every download event to all registered listeners.
    public static final DownloadListener compositeListener = new DownloadListener() {
        @Override
        public void onProgress(DownloadTask baseDownloadTask, int soFarBytes, int totalBytes) {
            // Each dispatch holds the class lock that addListener and removeListener also take, so
            // a registration change waits until the current event has reached every listener.
            synchronized (DownloadManager.class) {
                if (DownloadManager.hasEntries(getListeners())) {
                    for (EmptyDownloadListener listener : getListeners()) {
                        listener.onProgress(baseDownloadTask, soFarBytes, totalBytes);
                    }
                }
            }
        }

        @Override
        public void onError(DownloadTask baseDownloadTask, Throwable e) {
            synchronized (DownloadManager.class) {
                if (DownloadManager.hasEntries(getListeners())) {
                    for (EmptyDownloadListener listener : getListeners()) {
                        listener.onError(baseDownloadTask, e);
                    }
                }
            }
        }

        @Override
        public void onStart(DownloadTask baseDownloadTask, int etag, int soFarBytes) {
            synchronized (DownloadManager.class) {
                if (DownloadManager.hasEntries(getListeners())) {
                    for (EmptyDownloadListener listener : getListeners()) {
                        listener.onStart(baseDownloadTask, etag, soFarBytes);
                    }
                }
            }
        }

        @Override
        public void onComplete(DownloadTask baseDownloadTask) {
            synchronized (DownloadManager.class) {
                if (DownloadManager.hasEntries(getListeners())) {
                    for (EmptyDownloadListener listener : getListeners()) {
                        listener.onComplete(baseDownloadTask);
                    }
                }
            }
        }

        @Override
        public void onStop(DownloadTask baseDownloadTask) {
            synchronized (DownloadManager.class) {
                if (DownloadManager.hasEntries(getListeners())) {
                    for (EmptyDownloadListener listener : getListeners()) {
                        listener.onStop(baseDownloadTask);
                    }
                }
            }
        }

        @Override
        public void onChange(DownloadTask baseDownloadTask, int bytes, int total) {
            synchronized (DownloadManager.class) {
                if (DownloadManager.hasEntries(getListeners())) {
                    for (EmptyDownloadListener listener : getListeners()) {
                        listener.onChange(baseDownloadTask, bytes, total);
                    }
                }
            }
        }
    };

    /**
     * Returns false for both null and empty collections; the dispatch methods use it to skip the
     * loop when nobody is registered.
     */
    public static boolean hasEntries(Collection c) {
        return isNonEmpty(c);
    }

    public static boolean isNonEmpty(Collection c) {
        return c != null && c.size() > 0;
    }

    /**
     * The save root is set first; isDownloaded, isInProgress and getLocalPath later read it back
     * through DownloadUtils to rebuild ids and paths.
     */
    public DownloadManager() {
        DownloadUtils.setDefaultSaveRootPath(this.getDownloadDir());
        Downloader.init(AppContextHolder.getContext());
        Downloader.getInstance().prepare();
    }

    /**
     * Configures the engine with default options and then builds the singleton; any failure,
     * including one thrown by the constructor, is only logged, which leaves instance null.
     */
    public static void init(Application application) {
        try {
            Downloader.setup(application).withOption(new DownloaderOption());
            getInstance();
        } catch (Throwable throwable) {
            Logger.error(throwable);
        }
    }


    /**
     * Double-checked creation under the class lock; the first call runs the constructor's engine
     * setup.
     */
    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Pauses all tasks, then calls release(true) on the engine; being static, it does not create
     * the instance.
     */
    public static void pauseAll() {
        Downloader.getInstance().pauseAll();
        Downloader.getInstance().release(true);
    }

    public static HashSet<EmptyDownloadListener> getListeners() {
        return listeners;
    }

    /**
     * A null listener is ignored, and adding one that is already present has no effect.
     */
    public void addListener(EmptyDownloadListener listener) {
        if (listener != null) {
            synchronized (DownloadManager.class) {
                listeners.add(listener);
            }
        }
    }

    public void removeListener(EmptyDownloadListener listener) {
        if (listener != null) {
            synchronized (DownloadManager.class) {
                listeners.remove(listener);
            }
        }
    }

    /**
     * Prefers the app-specific external download directory and falls back to a download folder
     * under the cache directory.
     */
    public String getDownloadDir() {
        File file = AppContextHolder.getContext().getExternalFilesDir("download");

        String downloadDir;
        // The && binds before the ||, so the external path is dropped when storage is unmounted
        // and also removable, or whenever the directory is null; an unmounted but non-removable
        // volume with a non-null directory still uses that directory.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && Environment.isExternalStorageRemovable() || file == null) {
            downloadDir = null;
        } else {
            downloadDir = file.getPath();
        }

        if (!TextUtils.isEmpty(downloadDir)) {
            return downloadDir;
        }
        // For example, a cache directory of X/cache yields X/cache/download.
        downloadDir = String.format("%s/download", AppContextHolder.getContext().getCacheDir().getPath());
        return downloadDir;
    }

    /**
     * Null or empty URLs are ignored, and exceptions while creating or starting the task are only
     * printed, so outcomes reach callers solely through the registered listeners.
     */
    public void startDownload(String url) {
        if (!TextUtils.isEmpty(url)) {
            try {
                DownloadTask task = Downloader.getInstance().create(url);
                task.setListener(compositeListener);
                task.setCallbackProgressTimes(300);
                task.setMinIntervalUpdateSpeed(400);
                task.setPath(DownloadUtils.getDefaultSaveFilePath(url), false);
                task.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final boolean fileExists(String path) {
        try {
            // A null or empty path gives false without touching the file system.
            return !TextUtils.isEmpty(path) && new File(path).exists();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isDownloaded(String url) {
        // The id comes from the URL and the save root, and the path comes from getLocalPath, which
        // is null when no file exists; a status of -3 or 11 counts as downloaded.
        byte status = Downloader.getInstance().getStatus(DownloadUtils.generateId(url, DownloadUtils.getDefaultSaveRootPath()), getLocalPath(url));
        return status == -3 || status == 11;
    }

    public boolean isInProgress(String url) {
        try {
            byte status = Downloader.getInstance().getStatus(DownloadUtils.generateId(url, DownloadUtils.getDefaultSaveRootPath()), null);
            // True for any status other than the six excluded values; an IllegalStateException
            // from the engine is reported as not in progress.
            return status != -3 && status != -1 && status != -2 && status != 0 && status != 11 && status != 10;
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
            return false;
        }
    }

    public String getLocalPath(String url) {
        try {
            // Returns the expected save path only when a file exists there; otherwise, including
            // when path generation throws, it returns null.
            String path = DownloadUtils.generateFilePath(DownloadUtils.getDefaultSaveRootPath(), DownloadUtils.generateFileName(url));
            return !TextUtils.isEmpty(path) && this.fileExists(path) ? path : null;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }
}
