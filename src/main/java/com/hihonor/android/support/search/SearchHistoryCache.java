package com.hihonor.android.support.search;

import java.util.List;

/**
 * search cache interface
 */
public interface SearchHistoryCache {
    /**
     * Upper bound on stored history entries. The memory cache trims to this count after each add.
     */
    int MAX_CACHE_SIZE = 8;

    /**
     * re save and update all data
     *
     * @param query saved data
     */
    void saveAll(List<String> query);

    /**
     * save one data
     *
     * @param query saved data
     */
    void addNewItem(String query);

    /**
     * clear cache data
     */
    void clearCache();

    /**
     * get cache data
     *
     * @return cache data
     */
    List<String> getCache();

    /**
     * get cache data size
     *
     * @return cache data size
     */
    int getCacheSize();
}
