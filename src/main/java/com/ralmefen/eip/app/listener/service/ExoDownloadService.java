/*
 * ExoPlayer download service backed by one process-wide DownloadManager, built lazily in
 * ensureDownloadManagerInitialized from a standalone database, a SimpleCache with no eviction and
 * an HTTP data source factory. The static getters share the same static fields under the class
 * lock, so this service and other callers get the same manager and cache. Downloads wait for a
 * network connection and run at most three at a time. A platform job scheduler is supplied on API
 * 21 and above.
 */
package com.ralmefen.eip.app.listener.service;

import android.app.Notification;
import android.content.Context;

import app.util2.ViewUtils2;
import app.util3.Logger2;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.PlatformScheduler;
import com.google.android.exoplayer2.scheduler.Requirements;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;

import java.io.File;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.List;
import java.util.concurrent.Executor;

import com.google.android.exoplayer2.offline.DownloadManager;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;

import com.google.android.exoplayer2.scheduler.Scheduler;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;

import com.google.android.exoplayer2.util.Util;

/** A service for downloading media files. */
public class ExoDownloadService extends DownloadService {

  private static final String LOG_TAG = "exo";
  private static final int FOREGROUND_NOTIFICATION_ID = 1;

  private static final int SCHEDULER_JOB_ID = 1;

  private static final String DOWNLOAD_CACHE_DIR = "downloads";

  private static final boolean ENABLED = true;

  /**
   * Shared by all instances and filled lazily; each field is written only inside synchronized
   * static methods.
   */
  private static DatabaseProvider databaseProvider;
  private static File downloadDirectory;
  private static Cache downloadCache;
  private static DownloadManager downloadManager;
  private static HttpDataSource.Factory dataSourceFactory;
  private static HttpDataSource.Factory httpDataSourceFactory;



  public ExoDownloadService() {
    // 1000L is the interval in milliseconds between foreground notification updates.
    super(
        FOREGROUND_NOTIFICATION_ID,1000L);
  }


  /** Returns a shared instance of the {@link DownloadManager} of this service. */
  public static synchronized DownloadManager getDownloadManager(Context context) {
    ensureDownloadManagerInitialized(context);
    Logger2.d(LOG_TAG,"DownloadManager");
    return downloadManager;
  }



  public static synchronized HttpDataSource.Factory getHttpDataSourceFactory(Context context) {

    if (httpDataSourceFactory == null) {
      // Installs a process-wide default cookie handler that accepts cookies only from the original
      // server; this happens once, on the first call.
      CookieManager cookieManager = new CookieManager();
      cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
      CookieHandler.setDefault(cookieManager);
      httpDataSourceFactory = new DefaultHttpDataSource.Factory();
    }
    Logger2.d(LOG_TAG,"getHttpDataSourceFactory");
    return httpDataSourceFactory;
  }

  private static synchronized void ensureDownloadManagerInitialized(Context context) {
    Logger2.d(LOG_TAG,"ensureDownloadManagerInitialized");
    if (downloadManager == null) {
      // Assigns the provider directly, replacing any earlier one, so the getDatabaseProvider calls
      // below return this instance.
      databaseProvider = new StandaloneDatabaseProvider(context);
      // The cache root is the download directory itself, not the "downloads" subfolder used by
      // getDownloadCache; because downloadCache is set here, a later getDownloadCache returns this
      // instance.
      downloadCache =
          new SimpleCache(
              getDownloadDirectory(context),
              new NoOpCacheEvictor(),
              getDatabaseProvider(context));
      dataSourceFactory = new DefaultHttpDataSource.Factory();
      // Runs each submitted task at once on the thread that submits it, with no separate pool.
      Executor executor = Runnable::run;
      downloadManager =
          new DownloadManager(context,
              getDatabaseProvider(context),
              downloadCache,
              dataSourceFactory,
              executor);
      // Downloads stay queued until a network is available.
      downloadManager.setRequirements(new Requirements(Requirements.NETWORK));
      downloadManager.setMaxParallelDownloads(3);
    }
  }

  private static synchronized DatabaseProvider getDatabaseProvider(Context context) {
    if (databaseProvider == null) {
      databaseProvider = new StandaloneDatabaseProvider(context);
    }
    Logger2.d(LOG_TAG,"getDatabaseProvider");
    return databaseProvider;
  }

  private static synchronized Cache getDownloadCache(Context context) {
    if (downloadCache == null) {
      File downloadContentDirectory = new File(getDownloadDirectory(context), DOWNLOAD_CACHE_DIR);
      downloadCache =
          new SimpleCache(
              downloadContentDirectory, new NoOpCacheEvictor(), getDatabaseProvider(context));
    }
    Logger2.d(LOG_TAG,"getDownloadCache");
    return downloadCache;
  }

  private static synchronized File getDownloadDirectory(Context context) {
    if (downloadDirectory == null) {
      // Falls back to internal storage when getExternalFilesDir returns null, e.g. when external
      // storage is unavailable.
      downloadDirectory = context.getExternalFilesDir(null);
      if (downloadDirectory == null) {
        downloadDirectory = context.getFilesDir();
      }
    }
    Logger2.d(LOG_TAG,"getDownloadDirectory");
    return downloadDirectory;
  }

  @Override
  public DownloadManager getDownloadManager() {
    // The lazy setup uses ViewUtils2's context, not this service.
    ensureDownloadManagerInitialized(ViewUtils2.getContext());
    return downloadManager;
  }

  @Override
  public Scheduler getScheduler() {
    Logger2.d(LOG_TAG,"getScheduler");
    // PlatformScheduler needs API 21; below that the service gets a null scheduler.
    return Util.SDK_INT >= 21 ? new PlatformScheduler(this, SCHEDULER_JOB_ID) : null;
  }

  @Override
  public Notification getForegroundNotification(
      List<Download> downloads, int notMetRequirements) {
    return null;
  }
}
