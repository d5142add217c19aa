package app.download;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import util.log.Logger;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadCursor;
import com.google.android.exoplayer2.offline.DownloadIndex;
import com.google.android.exoplayer2.offline.DownloadManager;

/** Tracks media that has been downloaded. */
public class DownloadTracker {

  /** Listens for changes in the tracked downloads. */
  public interface Listener {

    /** Called when the tracked downloads changed. */
    void onDownloadsChanged();
  }

  /**
   * A copy-on-write set lets listeners add or remove themselves during a notification without a
   * ConcurrentModificationException.
   */
  public final CopyOnWriteArraySet<Listener> listeners;
  public final HashMap<Uri, Download> downloads;
  public final DownloadIndex downloadIndex;

  /**
   * The map is filled from the index at construction. After that, manager callbacks keep it
   * current.
   */
  public DownloadTracker(
      Context context, HttpDataSource.Factory dataSourceFactory, DownloadManager downloadManager) {
    context.getApplicationContext();
    listeners = new CopyOnWriteArraySet<>();
    downloads = new HashMap<>();
    downloadIndex = downloadManager.getDownloadIndex();
    downloadManager.addListener(new DownloadManagerListener());
    loadDownloads();
  }

  public final void loadDownloads() {
    // Try-with-resources closes the cursor even when reading fails. On an IOException, the map
    // keeps the entries read before the failure.
    try (DownloadCursor loadedDownloads = downloadIndex.getDownloads()) {
      while (loadedDownloads.moveToNext()) {
        Download download = loadedDownloads.getDownload();
        downloads.put(download.request.uri, download);
      }
    } catch (IOException e) {
      Logger.log("Failed to query downloads");
      Logger.log(e);
    }
  }

  public class DownloadManagerListener implements DownloadManager.Listener {
    @Override
    public void onDownloadChanged(
        @NonNull DownloadManager downloadManager, @NonNull Download download, @Nullable Exception finalException) {
      // Each change replaces the entry stored under the same request uri, so the map holds the
      // latest state per uri. Listeners get no details and must re-read downloads.
      downloads.put(download.request.uri, download);
      for (Listener listener : listeners) {
        listener.onDownloadsChanged();
      }
    }
    @Override
    public void onDownloadRemoved(@NonNull DownloadManager downloadManager, @NonNull Download download) {
      downloads.remove(download.request.uri);
      for (Listener listener : listeners) {
        listener.onDownloadsChanged();
      }
    }
  }

}
