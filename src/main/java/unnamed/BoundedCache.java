/*
 * Cache map keyed by CacheKeys.Key, passing maxCacheSize straight to HybridSortedMap.
 */
package unnamed;

public final class BoundedCache extends HybridSortedMap<CacheKeys.Key<Object>, Object> {
  public BoundedCache(int maxCacheSize) {
    super(maxCacheSize);
  }
}
