/*
 * Keeps search history in a lazily loaded in-memory list backed by a SearchHistoryCacheSp store.
 * The first getCache call copies the stored list into a LinkedList. addNewItem and clearCache
 * change that list and then write the change to the store, which keeps the two in step.
 */
package com.hihonor.android.support.search;

import android.content.Context;

import java.util.LinkedList;
import java.util.List;

import unnamed.SearchHistoryCacheOps;

/**
 * Cache in memory
 *
 */
public class SearchHistoryCacheMemory implements SearchHistoryCache{

    private List<String> cache;
    private SearchHistoryCache spCache;

    public SearchHistoryCacheMemory(Context ctx){
        this.spCache = new SearchHistoryCacheSp(ctx);
    }

    @Override
    public final void saveAll(List<String> query) {
        SearchHistoryCacheOps.saveAll(this, query);
    }

    @Override
    public void addNewItem(String query) {
        // Loads the list from the store if it has not been loaded yet, so this.cache is non-null
        // below.
        getCache();
        // Removing the query first moves an existing entry to the front instead of duplicating it.
        this.cache.remove(query);
        this.cache.add(0, query);
        for(int i = MAX_CACHE_SIZE; i < this.cache.size(); i++){
            this.cache.remove(i);
        }

        spCache.saveAll(this.cache);
    }

    @Override
    public void clearCache(){
        getCache();
        if(!this.cache.isEmpty()){
            this.cache.clear();
            spCache.clearCache();
        }
    }

    @Override
    public List<String> getCache() {
        if(this.cache != null){
            // Returns the live list itself, so a caller that edits it changes this cache without
            // writing to the store.
            return this.cache;
        } else {
            List<String> spCacheQuery = spCache.getCache();
            this.cache = new LinkedList<>(spCacheQuery);
            return this.cache;
        }
    }

    @Override
    public int getCacheSize() {
        return getCache().size();
    }

}
