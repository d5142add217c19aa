/*
 * Builds and holds the process-wide ExoPlayer download stack as lazily created static singletons:
 * one database provider, one download directory and cache, one HTTP source factory, the download
 * manager and a cache-reading data source factory. initialize creates the manager once. It first
 * migrates the old action files into the database-backed index, then wires the shared database,
 * cache and HTTP factory to a six-thread executor and attaches a download tracker. The getters are
 * synchronized and build their own dependencies on demand, so any of them can be called first.
 */
package app.download;

import android.content.Context;
import android.os.Build;

import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;

import java.io.File;
import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.Executors;

import util.log.Logger;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import app.vendor.google.player.DefaultScheduler;
import app.vendor.google.player.offline.ActionFile;
import com.google.android.exoplayer2.offline.DefaultDownloadIndex;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.google.android.exoplayer2.scheduler.Scheduler;
import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;

/** Utility methods for downloads. */
public class DownloadUtil {

  /**
   * Sent with every request made through httpDataSourceFactory; it includes the device's Android
   * release, read once when the class loads.
   */
  public static final String userAgent =
      "ExoPlayerDemo/"
          + "2.15.1"
          + " (Linux; Android "
          + Build.VERSION.RELEASE
          + ") "
          + "ExoPlayerLib/"
          + "2.15.1";
  public static DatabaseProvider databaseProvider;
  public static File downloadDirectory;
  public static Cache downloadCache;
  public static HttpDataSource.Factory httpDataSourceFactory;
  public static DownloadManager downloadManager;
  public static DataSource.Factory cacheDataSourceFactory;

  public static DownloadNotificationHelper notificationHelper;

  public static synchronized void initialize(Context context) {
    // Later calls do nothing. Both action files are upgraded before the manager is created, so the
    // manager, sharing the same database provider, starts with the migrated entries. Entries from
    // tracked_actions are added as completed, and those from actions are not.
    if (downloadManager == null){
      Context instanceContext = context;
      DefaultDownloadIndex downloadIndex = new DefaultDownloadIndex(getDatabaseProvider(context));
      upgradeActionFile(instanceContext, "actions", downloadIndex, /* addNewDownloadsAsCompleted= */ false);
      upgradeActionFile(instanceContext, "tracked_actions", downloadIndex, /* addNewDownloadsAsCompleted= */ true);
      downloadManager = new DownloadManager(
          instanceContext,
          getDatabaseProvider(instanceContext),
          getDownloadCache(instanceContext),
          getHttpDataSourceFactory(instanceContext),
          Executors.newFixedThreadPool(/* nThreads= */ 6));

      // The tracker registers itself as a listener on the manager in its constructor, so no
      // reference needs keeping here.
      new DownloadTracker(instanceContext, getHttpDataSourceFactory(instanceContext), downloadManager);
    }

  }


  public static synchronized DownloadManager getDownloadManager(Context context) {
    // The first caller's context builds the whole stack; later contexts are ignored.
    initialize(context);
    return downloadManager;
  }

  public static synchronized DataSource.Factory getCacheDataSourceFactory(Context context) {
    if(cacheDataSourceFactory == null){
      // The application context keeps the long-lived factory from holding an activity. Reads check
      // the download cache first and fall back to DefaultDataSource over the HTTP factory, which
      // also serves local file and asset uris.
      context = context.getApplicationContext();
      cacheDataSourceFactory = buildDownloadManager(new DefaultDataSource.Factory(context, getHttpDataSourceFactory(context)), getDownloadCache(context));
    }

    return cacheDataSourceFactory;
  }

  public static synchronized DatabaseProvider getDatabaseProvider(Context context) {
    if (databaseProvider == null) {
      databaseProvider = new StandaloneDatabaseProvider(context);
    }
    return databaseProvider;
  }

  public static synchronized DownloadNotificationHelper getNotificationHelper(Context context) {
    if (notificationHelper == null) {
      notificationHelper = new DownloadNotificationHelper(context, "download_channel");
    }
    return notificationHelper;
  }

  public static synchronized HttpDataSource.Factory getHttpDataSourceFactory(Context context) {
    if (httpDataSourceFactory == null) {
      if (httpDataSourceFactory == null) {
        // Installs a process-wide default cookie handler that accepts cookies only from the server
        // a request went to; this happens once, with the first factory.
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
        CookieHandler.setDefault(cookieManager);
      }
      DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory();
      dataSourceFactory.setUserAgent(userAgent);
      httpDataSourceFactory = dataSourceFactory;
    }
    return httpDataSourceFactory;
  }

  public static synchronized File getDownloadDirectory(Context context) {
    if (downloadDirectory == null) {
      downloadDirectory = context.getExternalFilesDir(null);
      // Falls back to internal storage when external storage is unavailable, and the choice is
      // cached for later calls.
      if (downloadDirectory == null) {
        downloadDirectory = context.getFilesDir();
      }
    }
    return downloadDirectory;
  }

  public static Scheduler createScheduler(Context context, boolean useStopReasonEnabled) {
    int stopReason = 0;
    // The mode is 2 or 1 by useStopReasonEnabled only while isSchedulerEnabled is true; since it
    // returns false, every scheduler gets mode 0.
    if (isSchedulerEnabled()) {
      stopReason =
          useStopReasonEnabled
              ? 2
              : 1;
    }
    DefaultScheduler scheduler = new DefaultScheduler(context.getApplicationContext());
    scheduler.setMode(stopReason);
    return scheduler;
  }

  public static boolean isSchedulerEnabled() {
    return false;
  }

  public static synchronized void upgradeActionFile(
      Context context,
      String fileName,
      DefaultDownloadIndex dm,
      boolean addNewDownloadsAsCompleted) {
    try {
      // A failed upgrade of one file is logged with its name and does not stop initialize.
      ActionFile.upgrade(
          new File(getDownloadDirectory(context), fileName),
          null,
          dm,
          true,
          addNewDownloadsAsCompleted);
    } catch (IOException e) {
      Logger.log("Failed to upgrade action file: %s", fileName);
      Logger.log(e);
    }
  }

  public static synchronized Cache getDownloadCache(Context context) {
    if (downloadCache == null) {
      // Content lives in a downloads subfolder. NoOpCacheEvictor never evicts, so media stays
      // until removed, and one shared instance matters because SimpleCache locks its folder.
      File downloadContentDirectory = new File(getDownloadDirectory(context), "downloads");
      downloadCache = new SimpleCache(downloadContentDirectory, new NoOpCacheEvictor(), getDatabaseProvider(context));
    }
    return downloadCache;
  }


  public static CacheDataSource.Factory buildDownloadManager(DataSource.Factory upstreamFactory, Cache cache) {
    CacheDataSource.Factory dataDownloadManager = new CacheDataSource.Factory();
    dataDownloadManager.setCache(cache);
    dataDownloadManager.setUpstreamDataSourceFactory(upstreamFactory);
    dataDownloadManager.setEventListener(null);
    // When a cache read fails, the request bypasses the cache and reads from upstream instead.
    dataDownloadManager.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
    return dataDownloadManager;
  }

  /**
   * Renderers for playback. Only the built-in decoders are bundled, so extension renderers stay
   * off whatever preferExtensionRenderer says.
   */
  public static RenderersFactory buildRenderersFactory(Context context, boolean preferExtensionRenderer) {
    return new DefaultRenderersFactory(context.getApplicationContext())
        .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF);
  }
}
