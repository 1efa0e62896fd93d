/*
 * Fetches known problems for a product category from the knowledge server, either as a pageable
 * list owned by one task or as a shared cache guarded by a lock. The paging constructor creates a
 * fresh list with no lock and keeps the page size, page number and loadMore flag. The cache
 * constructor takes a shared list and lock and leaves paging to the defaults applied in request.
 * After a non-empty response the static problemKnownHash is refreshed unless a caller-chosen
 * category differs from CoreManager's, so only results for the global parameters mark the shared
 * cache as current.
 */
package com.hihonor.android.support.task.basic;

import android.app.Activity;
import android.util.Log;

import com.hihonor.android.support.bean.ProblemKnowBean;
import com.hihonor.android.support.global.CoreManager;
import com.hihonor.android.support.net.knowledge.BaseResp;
import com.hihonor.android.support.net.knowledge.KnowledgeApiService;
import com.hihonor.android.support.task.AbstractRequestTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;

import retrofit2.Call;

/**
 * Find problem known task
 */
public class FindProblemKnowTask extends AbstractRequestTask<ProblemKnowBean> {

    public static final String TAG = "FindProblemKnowTask";

    private Integer pageSize;

    private Boolean loadMore;

    private Integer curPage;

    private String productCategoryCode;

    /**
     * Shared by all instances and null until the first qualifying update, so isSameHash starts out
     * false.
     */
    private static Integer problemKnownHash;

    public FindProblemKnowTask(){
    }

    public FindProblemKnowTask(Activity context, String productCategoryCode, Integer pageSize, Boolean loadMore, Integer curPage){
        super(context, null, new ArrayList<>());

        this.productCategoryCode = productCategoryCode;
        this.pageSize = pageSize;
        this.loadMore = loadMore;
        this.curPage = curPage;
    }

    public FindProblemKnowTask(Activity context, ReadWriteLock lock, List<ProblemKnowBean> content){
        super(context, lock, content);
        this.pageSize = null;
        // loadMore is false, so each refresh clears the shared list before filling it.
        this.loadMore = false;
        this.curPage = null;
    }

    @Override
    public void request() {
        Map<String, Object> paramMap = new HashMap();

        paramMap.put("countriesCode", CoreManager.countriesCode);
        paramMap.put("languageCode", CoreManager.languageCode);
        paramMap.put("channel", CoreManager.channel);

        if(productCategoryCode != null && !productCategoryCode.isEmpty()) {
            //user appoint productCategoryCode
            paramMap.put("productCategoryCode", productCategoryCode);
        } else {
            //get productCategoryCode from CoreManager
            paramMap.put("productCategoryCode", CoreManager.productCategoryCode);
        }

        paramMap.put("sortType", "0");
        paramMap.put("secretType", "10003");
        // Defaults are strings while given values are Integers, so the map mixes both types; null
        // paging yields curPage "1" and pageSize "7".
        paramMap.put("curPage", curPage == null ? "1" : curPage);
        paramMap.put("pageSize", pageSize == null ? "7" : pageSize);

        if(CoreManager.defaultLanguageCode != null && !CoreManager.defaultLanguageCode.isEmpty()) {
            paramMap.put("defaultLanguageCode", CoreManager.defaultLanguageCode);
        }

        Call<BaseResp<ProblemKnowBean>> call = null;
        if(CoreManager.getKnowledgeServerUrl() != null && !CoreManager.getKnowledgeServerUrl().isEmpty()) {
            call = KnowledgeApiService.getApiService(CoreManager.getKnowledgeServerUrl()).findProblemKnow(paramMap);
        } else {
            // Without a server URL the method returns before setResp, so the content list and the
            // stored response stay unchanged.
            return;
        }

        BaseResp<ProblemKnowBean> resp = null;
        try {
            resp = call.execute().body();
            // The response is stored even when null, so getTotalPage reflects the latest call and
            // a null body gives -1.
            setResp(resp);

            if(resp != null) {
                List<ProblemKnowBean> problemKnowBeanList = resp.getrList();
                // With loadMore true, for example page 2 after page 1, new items are appended to
                // the existing list.
                if(!loadMore) { //keep existing content only when loading more
                    this.clearContent();
                }
                if(problemKnowBeanList == null || problemKnowBeanList.size() == 0){
                    Log.i(TAG,"findProblemKnow request result is empty");
                } else {
                    Log.i(TAG, "findProblemKnow request result size = " + problemKnowBeanList.size());
                    this.addItemsIntoContent(problemKnowBeanList);

                    // Example: a constructor category "A" while CoreManager holds "B" skips the
                    // update; a null, empty or matching category refreshes the hash with
                    // CoreManager's values.
                    if(!CoreManager.productCategoryCode.equals(productCategoryCode) && productCategoryCode != null && !productCategoryCode.isEmpty()) {
                        //user appoint productCategoryCode and the productCategoryCode is not CoreManager's
                        //updateCacheParamHash would not be changed
                    } else {
                        updateCacheParamHash(CoreManager.countriesCode, CoreManager.languageCode, CoreManager.channel, CoreManager.productCategoryCode);
                    }
                }
            } else {
                // A missing body sets content to null, so doInBackground returns null.
                setContent(null);
            }

        } catch (Exception e) {
            Log.e("HomeActivity", "net error msg: " + e.toString());
        }
    }

    @Override
    public Boolean isSameHash(Integer cacheParamHash) {
        synchronized(FindProblemKnowTask.class) {
            return cacheParamHash.equals(problemKnownHash);
        }
    }

    @Override
    public void updateHash(Integer hash) {
        synchronized(FindProblemKnowTask.class){
            problemKnownHash = hash;
        }
    }

    public String getProductCategoryCode() {
        return productCategoryCode;
    }

    public Integer getCurPage() {
        return curPage;
    }

    public Boolean getLoadMore() {
        return loadMore;
    }

    public Integer getPageSize() {
        return pageSize;
    }
}
