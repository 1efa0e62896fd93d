/*
 * Gives Glide's disk LRU cache a directory named image_manager_disk_cache inside the app's cache
 * directory.
 */
package unnamed;

import android.content.Context;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import java.io.File;

public final class DiskCacheFactory implements DiskLruCacheFactory.CacheDirectoryGetter {
    public final Context context;
    public final String cacheName;

    public DiskCacheFactory(Context context) {
        this.context = context;
        this.cacheName = "image_manager_disk_cache";
    }

    @Override
    public File getCacheDirectory() {
        // The path is resolved on every call; when the context has no cache directory, null is
        // returned and no subdirectory is created here.
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        return new File(cacheDir, cacheName);
    }
}
