package com.ralmefen.eip.app.listener.service;

import android.app.Notification;
import android.content.Context;

import core.AppContext;
import utils.Logger2;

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

import download.DownloadManager;

import database.DatabaseProvider;
import database.SqliteDatabaseProvider;

import scheduler.Scheduler;

import upstream.DataSourceConfig;
import upstream.DataSourceFactories;

import cache.CacheStore;
import cache.NoOpCacheEvictor;

import device.DeviceInfo2;

/** A service for downloading media files. */
public class ExoDownloadService extends DownloadService {

  private static final String LOG_TAG = "exo";
  private static final int FOREGROUND_NOTIFICATION_ID = 1;

  private static final int SCHEDULER_JOB_ID = 1;

  private static final String DOWNLOAD_CACHE_DIR = "downloads";

  private static final boolean ENABLED = true;

  private static DatabaseProvider databaseProvider;
  private static File downloadDirectory;
  private static Cache downloadCache;
  private static DownloadManager downloadManager;
  private static DataSourceConfig.Factory dataSourceFactory;
  private static HttpDataSource.b httpDataSourceFactory;



  /**
   * Foreground notification id 1, with the notification refreshed every 1000 ms.
   */
  public ExoDownloadService() {
    super(
        FOREGROUND_NOTIFICATION_ID,1000L);
  }


  /** Returns a shared instance of the {@link DownloadManager} of this service. */
  public static synchronized DownloadManager getDownloadManager(Context context) {
    ensureDownloadManagerInitialized(context);
    Logger2.d(LOG_TAG,"DownloadManager");
    return downloadManager;
  }



  /**
   * The first call installs a process-wide default CookieHandler that accepts cookies only from
   * the original server. This affects every java.net connection in the app, not just downloads.
   */
  public static synchronized HttpDataSource.b getHttpDataSourceFactory(Context context) {

    if (httpDataSourceFactory == null) {
      CookieManager cookieManager = new CookieManager();
      cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
      CookieHandler.setDefault(cookieManager);
      httpDataSourceFactory = new DataSourceFactories.Factory();
    }
    Logger2.d(LOG_TAG,"getHttpDataSourceFactory");
    return httpDataSourceFactory;
  }

  /**
   * Builds the manager once, after the database provider and cache it depends on. This cache sits
   * directly in the download directory rather than in the "downloads" subfolder.
   */
  private static synchronized void ensureDownloadManagerInitialized(Context context) {
    Logger2.d(LOG_TAG,"ensureDownloadManagerInitialized");
    if (downloadManager == null) {
      databaseProvider = new SqliteDatabaseProvider(context);
      downloadCache =
          new CacheStore(
              getDownloadDirectory(context),
              new NoOpCacheEvictor(),
              getDatabaseProvider(context));
      dataSourceFactory = new DataSourceFactories.Factory();
      // Tasks handed to this executor run inline on the calling thread.
      Executor executor = Runnable::run;
      downloadManager =
          new DownloadManager(context,
              getDatabaseProvider(context),
              downloadCache,
              dataSourceFactory,
              executor);
      // Downloads wait for network connectivity, and at most three run at once.
      downloadManager.setRequirements(new Requirements(Requirements.NETWORK));
      downloadManager.setMaxParallelDownloads(3);
    }
  }

  private static synchronized DatabaseProvider getDatabaseProvider(Context context) {
    if (databaseProvider == null) {
      databaseProvider = new SqliteDatabaseProvider(context);
    }
    Logger2.d(LOG_TAG,"getDatabaseProvider");
    return databaseProvider;
  }

  private static synchronized Cache getDownloadCache(Context context) {
    if (downloadCache == null) {
      File downloadContentDirectory = new File(getDownloadDirectory(context), DOWNLOAD_CACHE_DIR);
      downloadCache =
          new CacheStore(
              downloadContentDirectory, new NoOpCacheEvictor(), getDatabaseProvider(context));
    }
    Logger2.d(LOG_TAG,"getDownloadCache");
    return downloadCache;
  }

  /**
   * Prefers app-specific external storage and falls back to internal storage when
   * getExternalFilesDir returns null. The result is cached after the first call.
   */
  private static synchronized File getDownloadDirectory(Context context) {
    if (downloadDirectory == null) {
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
    // Uses the application context so the shared manager does not hold on to this service
    // instance.
    ensureDownloadManagerInitialized(AppContext.getContext());
    return downloadManager;
  }

  @Override
  public Scheduler getScheduler() {
    Logger2.d(LOG_TAG,"getScheduler");
    // PlatformScheduler relies on JobScheduler, available from API 21. Below that no scheduler is
    // supplied.
    return DeviceInfo2.SDK_INT >= 21 ? new PlatformScheduler(this, SCHEDULER_JOB_ID) : null;
  }

  @Override
  public Notification getForegroundNotification(
      List<Download> downloads, int notMetRequirements) {
    return null;
  }
}
