package unnamed;

import com.hihonor.android.support.search.SearchHistoryCache;

import java.util.List;

/**
 * The shared behaviour of the search-history caches for the operations a cache does not do itself:
 * saveAll and addNewItem leave the cache as it is; the size is the size of getCache().
 */
public final class SearchHistoryCacheOps {
    private SearchHistoryCacheOps() {
    }

    public static void saveAll(SearchHistoryCache cache, List<String> query) {
    }

    public static void addNewItem(SearchHistoryCache cache, String query) {
    }

    public static int getCacheSize(SearchHistoryCache cache) {
        List<String> list = cache.getCache();
        return list == null ? 0 : list.size();
    }
}
