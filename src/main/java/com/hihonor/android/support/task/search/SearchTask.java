/*
 * Runs one blocking search request for a query and, on success, replaces the task's content with
 * the returned hits. The constructors store the query and the optional category and offerings
 * filters. request() builds a parameter map from these and from CoreManager's channel, region and
 * language, then executes the call synchronously. The hit list goes to the inherited clearContent
 * and addItemsIntoContent methods. isSameHash always reports a match, and updateHash keeps
 * nothing.
 */
package com.hihonor.android.support.task.search;

import android.app.Activity;
import android.util.Log;

import com.hihonor.android.support.bean.HitItem;
import com.hihonor.android.support.bean.SearchHit;
import com.hihonor.android.support.global.CoreManager;
import com.hihonor.android.support.net.search.SearchResp;
import com.hihonor.android.support.net.search.SearchServerApiService;
import com.hihonor.android.support.task.AbstractRequestTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class SearchTask extends AbstractRequestTask<HitItem> {
    private String category;

    private String offerings;

    private String q;

    @Override // com.hihonor.android.support.task.AbstractRequestTask
    public Boolean isSameHash(Integer num) {
        return Boolean.TRUE;
    }

    @Override // com.hihonor.android.support.task.AbstractRequestTask
    public void updateHash(Integer num) {
    }

    /**
     * Passes null and a new empty list to the base task; only q is set here, so category and
     * offerings stay null unless the four-argument constructor is used.
     */
    public SearchTask(Activity activity, String q) {
        super(activity, null, new ArrayList());
        this.q = q;
    }

    public SearchTask(Activity activity, String q, String category, String offerings) {
        this(activity, q);
        this.category = category;
        this.offerings = offerings;
    }

    @Override // com.hihonor.android.support.task.AbstractRequestTask
    public void request() {
        // A null or empty query sends no request and leaves the current content as it was.
        String query = this.q;
        if (query == null || query.isEmpty()) {
            return;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("qAppName", "SupportSDK");
        hashMap.put("release_channel", CoreManager.channel);
        hashMap.put("applicable_region", CoreManager.countriesCode);
        hashMap.put("language", CoreManager.languageCode);
        // Asks only for the first page of at most 30 hits; no further pages are fetched.
        hashMap.put("pageNo", 1);
        hashMap.put("pageSize", 30);
        hashMap.put("q", this.q);
        // Each filter is added only when non-empty, so the server never gets an empty
        // produce_features or applicable_product_code key.
        String productFeatures = this.category;
        if (productFeatures != null && !productFeatures.isEmpty()) {
            hashMap.put("produce_features", this.category);
        }
        String productCode = this.offerings;
        if (productCode != null && !productCode.isEmpty()) {
            hashMap.put("applicable_product_code", this.offerings);
        }
        Call<SearchResp> search = SearchServerApiService.getApiService(CoreManager.searchApiBaseUrl).search(hashMap);
        try {
            // execute() blocks the calling thread until a response arrives or an IOException is
            // thrown.
            Response<SearchResp> execute = search.execute();
            if (execute != null && execute.isSuccessful() && execute.body() != null) {
                SearchResp body = execute.body();
                if (body != null) {
                    SearchHit hits = body.getHits();
                    if (hits != null) {
                        // The old content is cleared only when the body has hits; a successful
                        // reply without a hits object keeps the previous results.
                        clearContent();
                        addItemsIntoContent(hits.getHits());
                    }
                }
                return;
            }
            // An unsuccessful response is logged and leaves the content unchanged; network errors
            // in the catch below end the same way.
            Log.e("SearchTask", "request fail : " + execute.toString());
        } catch (IOException e) {
            Log.e("CommentLogReportTask", "net error msg: " + e.toString());
        }
    }
}
