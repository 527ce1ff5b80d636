/*
 * Builds ExoPlayer media sources that read through one shared on-disk cache, so played video data
 * is stored and reused. getInstances hands out a lazily created manager, init creates its
 * SimpleCache once, and buildDataSource calls init before putting that cache in front of the
 * default upstream source.
 */
package app.util2;

import android.content.Context;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

/**
 * 视频播放数据源：边播边缓存（应用缓存目录/video，最多 200MB）
 */
public class DataSourceManager {

    private static DataSourceManager instance;
    private SimpleCache cache;

    /**
     * Synchronized so two threads racing on first use cannot create two managers, and with them
     * two caches on the same folder.
     */
    public static synchronized DataSourceManager getInstances() {
        if (instance == null) {
            instance = new DataSourceManager();
        }
        return instance;
    }

    /**
     * SimpleCache allows one instance per folder, so it is built once and reused; least recently
     * used entries are evicted past 200 MB, which is 209,715,200 bytes.
     */
    public synchronized void init(Context context) {
        if (cache == null) {
            cache = new SimpleCache(new File(context.getApplicationContext().getCacheDir(), "video"),
                    new LeastRecentlyUsedCacheEvictor(200L * 1024 * 1024),
                    new StandaloneDatabaseProvider(context.getApplicationContext()));
        }
    }

    public MediaSource buildDataSource(Context context, String path) {
        init(context);
        // With FLAG_IGNORE_CACHE_ON_ERROR, a cache read or write error makes the request continue
        // from the upstream source rather than failing playback.
        CacheDataSource.Factory factory = new CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(new DefaultDataSource.Factory(context))
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        return new ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(path));
    }
}
