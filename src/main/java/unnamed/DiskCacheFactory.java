package unnamed;

import android.content.Context;

public final class DiskCacheFactory implements DiskCacheProvider.Factory {
    public final Context context;
    public final String cacheName;

    public DiskCacheFactory(Context context) {
        this.context = context;
        // Every instance uses this same fixed cache name.
        this.cacheName = "image_manager_disk_cache";
    }
}
