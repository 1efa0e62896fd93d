/*
 * Builds a shared ExoPlayer disk cache once, when the class is first loaded, along with a
 * CacheDataSource factory that reads through that cache and fetches misses over HTTP. The cache
 * lives in an exo_player_cache folder under the external cache directory, or under the internal
 * one when there is no external directory.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public final class ExoPlayerCacheHolder {
    public static final SimpleCache cache;
    public static final CacheDataSource.Factory cacheSourceFactory;
    public static final ExoPlayerCacheHolder INSTANCE = new ExoPlayerCacheHolder();

    static {
        new ConcurrentHashMap<>();
        File dir = AppContext.getContext().getExternalCacheDir();
        if (dir == null) {
            dir = AppContext.getContext().getCacheDir();
        }
        // The evictor caps the cache at 104857600 bytes (100 MiB) and drops least recently used
        // content first.
        cache = new SimpleCache(new File(dir, "exo_player_cache"), new LeastRecentlyUsedCacheEvictor(104857600L), new PlayerCacheDbHelper(AppContext.getContext()));
        CacheDataSource.Factory dataSourceFactory = new CacheDataSource.Factory();
        dataSourceFactory.setCache(cache);
        DefaultHttpDataSource.Factory upstreamFactory = new DefaultHttpDataSource.Factory();
        // Lets the HTTP upstream follow redirects that switch between http and https.
        upstreamFactory.setAllowCrossProtocolRedirects(true);
        dataSourceFactory.setUpstreamDataSourceFactory(upstreamFactory);
        cacheSourceFactory = dataSourceFactory;
        cacheSourceFactory.createDataSource();
    }
}
