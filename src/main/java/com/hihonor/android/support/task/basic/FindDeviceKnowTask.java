/*
 * Fetches known problems for one offering code, page by page, into a list of its own. It reuses
 * the paging constructor of FindProblemKnowTask and passes null as the product category, so there
 * is no lock and doInBackground always calls request. Results replace the list or, with loadMore,
 * are appended to it, and the cache-parameter hash is never updated.
 */
package com.hihonor.android.support.task.basic;

import android.app.Activity;
import android.util.Log;

import com.hihonor.android.support.bean.ProblemKnowBean;
import com.hihonor.android.support.global.CoreManager;
import com.hihonor.android.support.net.knowledge.BaseResp;
import com.hihonor.android.support.net.knowledge.KnowledgeApiService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Find device known problem task
 */
public class FindDeviceKnowTask extends FindProblemKnowTask {

    public static final String TAG = "FindDeviceKnowTask";

    private String offeringCode;

    public FindDeviceKnowTask(){

    }

    /**
     * The null second argument is the parent's productCategoryCode; the offering code is kept in
     * this class instead.
     */
    public FindDeviceKnowTask(Activity context, String offeringCode, Integer pageSize, Boolean loadMore, Integer curPage){
        super(context, null, pageSize, loadMore, curPage);
        this.offeringCode = offeringCode;
    }

    @Override
    public void request() {
        Map<String, Object> paramMap = new HashMap();

        // The country code is sent under the key regionCode here, unlike the countriesCode key
        // that the other tasks use.
        paramMap.put("regionCode", CoreManager.countriesCode);
        paramMap.put("channel", CoreManager.channel);
        paramMap.put("languageCode", CoreManager.languageCode);
        paramMap.put("offeringCode", offeringCode);
        // curPage and pageSize are sent as given, with no fallback, so null values go into the
        // map.
        paramMap.put("curPage", getCurPage());
        paramMap.put("pageSize", getPageSize());

        if(CoreManager.defaultLanguageCode != null && !CoreManager.defaultLanguageCode.isEmpty()) {
            paramMap.put("defaultLanguageCode", CoreManager.defaultLanguageCode);
        }

        Call<BaseResp<ProblemKnowBean>> call = null;
        if(CoreManager.getKnowledgeServerUrl() != null && !CoreManager.getKnowledgeServerUrl().isEmpty()) {
            call = KnowledgeApiService.getApiService(CoreManager.getKnowledgeServerUrl()).findDeviceKnow(paramMap);
        } else {
            return;
        }

        BaseResp<ProblemKnowBean> resp = null;
        try {
            resp = call.execute().body();
            setResp(resp);

            if(resp != null) {
                List<ProblemKnowBean> problemKnowBeanList = resp.getrList();
                if(!getLoadMore()) { //keep existing content only when loading more
                    this.clearContent();
                }

                if(problemKnowBeanList == null || problemKnowBeanList.size() == 0){
                    Log.i(TAG,"findDeviceKnow request result is empty");
                } else {
                    Log.i(TAG, "findDeviceKnow request result size = " + problemKnowBeanList.size());
                    this.addItemsIntoContent(problemKnowBeanList);
                }
            } else {
                // A missing body sets content to null, which doInBackground then returns to
                // onPostExecute.
                setContent(null);
            }

        } catch (Exception e) {
            Log.e(TAG, "net error msg: " + e.toString());
        }
    }
}
