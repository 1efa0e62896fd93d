/*
 * Fetches the product category list from the knowledge server into the content list the caller
 * supplies, sending the CoreManager country, language, channel and product category as request
 * parameters. Its hash of those parameters lives in a static field shared by every instance. When
 * tasks share one list and one lock, a later task therefore skips the network while the list is
 * non-empty and the parameters are unchanged. The hash is updated only after a non-empty result.
 */
package com.hihonor.android.support.task.basic;

import android.app.Activity;
import android.util.Log;

import com.hihonor.android.support.bean.CategoryBean;
import com.hihonor.android.support.global.CoreManager;
import com.hihonor.android.support.net.knowledge.BaseResp;
import com.hihonor.android.support.net.knowledge.KnowledgeApiService;
import com.hihonor.android.support.task.AbstractRequestTask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;

import retrofit2.Call;

/**
 * Find category task
 */
public class FindCategoryTask extends AbstractRequestTask<CategoryBean> {

    public static final String TAG = "FindCategoryTask";

    /**
     * Null until the first non-empty result, so isSameHash returns false and the first task with a
     * lock requests.
     */
    private static Integer categoryHash;

    public FindCategoryTask(){}

    public FindCategoryTask(Activity context, ReadWriteLock lock, List<CategoryBean> content){
        super(context, lock, content);
    }

    @Override
    public void request() {

        Map<String, String> paramMap = new HashMap();

        paramMap.put("countriesCode", CoreManager.countriesCode);
        paramMap.put("languageCode", CoreManager.languageCode);
        paramMap.put("channel", CoreManager.channel);
        paramMap.put("productCategoryCode", CoreManager.productCategoryCode);

        if(CoreManager.defaultLanguageCode != null && !CoreManager.defaultLanguageCode.isEmpty()) {
            paramMap.put("defaultLanguageCode", CoreManager.defaultLanguageCode);
        }

        Call<BaseResp<CategoryBean>> call = null;
        if(CoreManager.getKnowledgeServerUrl() != null && !CoreManager.getKnowledgeServerUrl().isEmpty()) {
            call = KnowledgeApiService.getApiService(CoreManager.getKnowledgeServerUrl()).findCategory(paramMap);
        } else {
            // With no server URL configured nothing is requested, and the content list is left as
            // it was.
            return;
        }

        BaseResp<CategoryBean> resp = null;
        try {
            resp = call.execute().body();
            if(resp != null){
                List<CategoryBean> categoryBeanList = resp.getrList();
                // The old list is cleared before the emptiness check, so an empty result leaves
                // content empty and the next task with the lock requests again.
                this.clearContent();
                if(categoryBeanList == null || categoryBeanList.size() == 0){
                    Log.i(TAG,"findCategory request result is empty");
                } else {
                    Log.i(TAG, "findCategory request result size = " + categoryBeanList.size());
                    this.addItemsIntoContent(categoryBeanList);

                    updateCacheParamHash(CoreManager.countriesCode, CoreManager.languageCode, CoreManager.channel, CoreManager.productCategoryCode);
                }
            }
        } catch (Exception e) {
            Log.e("HomeActivity", "net error msg: " + e.toString());
        }
    }

    @Override
    public Boolean isSameHash(Integer cacheParamHash) {
        // Locking on the class object guards the static field that every instance shares.
        synchronized(FindCategoryTask.class) {
            return cacheParamHash.equals(categoryHash);
        }
    }

    @Override
    public void updateHash(Integer hash) {
        synchronized(FindCategoryTask.class){
            categoryHash = hash;
        }
    }
}
