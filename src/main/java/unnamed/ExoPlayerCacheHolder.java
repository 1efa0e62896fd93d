package unnamed;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Built once in the static initialiser, so every user shares the same cache and source factory.
 */
public final class ExoPlayerCacheHolder {
    public static final MediaCache cache;
    public static final CacheSource.Factory cacheSourceFactory;
    public static final ExoPlayerCacheHolder INSTANCE = new ExoPlayerCacheHolder();

    static {
        new ConcurrentHashMap<>();
        // The external cache dir is null when external storage is unavailable; the internal cache
        // dir is used instead.
        File dir = AppContext.getContext().getExternalCacheDir();
        if (dir == null) {
            dir = AppContext.getContext().getCacheDir();
        }
        // The evictor limit is 104857600 bytes, i.e. 100 MiB (100 * 1024 * 1024).
        cache = new MediaCache(new File(dir, "exo_player_cache"), new SizeBasedEvictor(104857600L), new PlayerCacheDbHelper(AppContext.getContext()));
        CacheSource.Factory dataSourceFactory = new CacheSource.Factory();
        dataSourceFactory.cache = cache;
        HttpSource.Factory upstreamFactory = new HttpSource.Factory();
        upstreamFactory.transferListenerEnabled = true;
        dataSourceFactory.upstreamFactory = upstreamFactory;
        cacheSourceFactory = dataSourceFactory;
        cacheSourceFactory.create();
    }
}
