/*
 * Reads and writes search history straight through SearchHistorySPUtils with the stored Context
 * and holds no list of its own, so each getCache call reads storage again. addNewItem and
 * getCacheSize are final and route through SearchHistoryCacheOps instead of being implemented
 * here.
 */
package com.hihonor.android.support.search;

import android.content.Context;

import com.hihonor.android.support.utils.sp.SearchHistorySPUtils;

import java.util.List;

import unnamed.SearchHistoryCacheOps;

/**
 * Cache in sp
 *
 */
public class SearchHistoryCacheSp implements SearchHistoryCache{

    private Context ctx;

    public SearchHistoryCacheSp(Context ctx){
        this.ctx = ctx;
    }

    @Override
    public void saveAll(List<String> query) {
        SearchHistorySPUtils.saveHist(ctx, query);
    }

    @Override
    public final void addNewItem(String query) {
        SearchHistoryCacheOps.addNewItem(this, query);
    }

    @Override
    public void clearCache(){
        SearchHistorySPUtils.clearHist(ctx);
    }

    @Override
    public List<String> getCache() {
        return SearchHistorySPUtils.acquireHist(ctx);
    }

    @Override
    public final int getCacheSize() {
        return SearchHistoryCacheOps.getCacheSize(this);
    }
}
