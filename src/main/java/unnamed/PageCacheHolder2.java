/*
 * A single shared instance keeps animation compositions, keyed by string, in a memory cache built
 * with a limit of 20.
 */
package unnamed;

public final class PageCacheHolder2 {
    public static final PageCacheHolder2 INSTANCE = new PageCacheHolder2();

    public final LruMemoryCache<String, AnimationComposition> cache = new LruMemoryCache<>(20);

    public void put(String str, AnimationComposition animationComposition) {
        // A null key stores nothing.
        if (str != null) {
            cache.put(str, animationComposition);
        }
    }
}
