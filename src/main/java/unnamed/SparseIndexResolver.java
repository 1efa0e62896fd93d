/*
 * Caches integer indices per service key in a SparseIntArray and asks the replaceable provider
 * only on a cache miss.
 */
package unnamed;

import android.content.Context;
import android.util.SparseIntArray;

import java.util.Objects;

public final class SparseIndexResolver {
    public final SparseIntArray indexCache;
    public IndexProvider provider;

    public SparseIndexResolver() {
        SparseIntArray sparseIntArray = new SparseIntArray();
        DefaultIndexProvider provider = DefaultIndexProvider.INSTANCE;
        this.indexCache = sparseIntArray;
        this.provider = provider;
    }

    /**
     * Invalid services return 0 without touching the cache. A miss scans the cached keys. For
     * example, with {10: 0} cached, key 5 finds 10 and stores 0 without calling the provider,
     * while key 12 reaches the provider. Each resolved value is cached under its key.
     */
    public final int resolve(Context context, ServiceApi.ServiceInfo serviceInfo) {
        Objects.requireNonNull(context, "null reference");
        Objects.requireNonNull(serviceInfo, "null reference");
        if (!serviceInfo.isValid()) {
            return 0;
        }
        int key = serviceInfo.getKey();
        int cached = this.indexCache.get(key, -1);
        if (cached != -1) {
            return cached;
        }
        int size = this.indexCache.size();
        int position = 0;
        int found = -1;
        // a larger key already cached as 0 means this key resolves to 0 as well
        while (true) {
            if (position >= size) {
                break;
            }
            int keyAt = this.indexCache.keyAt(position);
            if (keyAt > key && this.indexCache.get(keyAt) == 0) {
                found = 0;
                break;
            }
            position++;
        }
        // found stays -1 only when no larger key holds 0.
        int resolveIndex = found == -1 ? this.provider.resolveIndex(context, key) : found;
        this.indexCache.put(key, resolveIndex);
        return resolveIndex;
    }
}
