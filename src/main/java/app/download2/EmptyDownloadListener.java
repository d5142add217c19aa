/*
 * Serves as the listener base type for DownloadManager: addListener accepts only this class, and
 * the composite listener forwards start, progress, change, stop, completion and error events to
 * each registered instance.
 */
package app.download2;

import app.downloader.engine.DownloadListener;
import app.downloader.engine.DownloadTask;

/**
 * Listener that ignores every event; subclasses override only what they need.
 */
public class EmptyDownloadListener extends DownloadListener {
    @Override
    public void onProgress(DownloadTask task, int soFarBytes, int totalBytes) {

    }

    @Override
    public void onError(DownloadTask task, Throwable e) {

    }

    @Override
    public void onStart(DownloadTask task, int etag, int soFarBytes) {

    }

    @Override
    public void onComplete(DownloadTask task) {

    }

    @Override
    public void onStop(DownloadTask task) {

    }

    @Override
    public void onChange(DownloadTask task, int bytes, int total) {

    }
}
