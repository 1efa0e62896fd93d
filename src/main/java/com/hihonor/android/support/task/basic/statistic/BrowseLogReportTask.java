/*
 * Sends one browse record for a knowledge item to the knowledge server on a background thread.
 * doInBackground builds a parameter map from the knowledge id given at construction and the
 * country code and channel held on CoreManager. It then runs the Retrofit call synchronously and
 * logs any failure. Every path returns null, so onPostExecute receives no data, and the Object
 * parameters passed to execute are never read.
 */
package com.hihonor.android.support.task.basic.statistic;

import android.os.AsyncTask;
import android.util.Log;

import com.hihonor.android.support.global.CoreManager;
import com.hihonor.android.support.net.knowledge.BaseResp;
import com.hihonor.android.support.net.knowledge.KnowledgeApiService;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 *
 * Browse Log Report Task
 */
public class BrowseLogReportTask extends AsyncTask<Object, Object, List<Object>> {
    private String knowledgeId;

    /**
     * Instantiates a new Browse log report task.
     *
     * @param knowledgeId the knowledge id
     */
    public BrowseLogReportTask(String knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    @Override
    public List<Object> doInBackground(Object... params) {
        // Without a knowledge server URL no API service can be built, so the task ends before any
        // request is prepared.
        if (CoreManager.getKnowledgeServerUrl() == null) {
            return null;
        }
        Map<String, Object> reportKnowBrowseLogParams = new HashMap<>();
        reportKnowBrowseLogParams.put("knowledgeId", knowledgeId);
        reportKnowBrowseLogParams.put("countrycode", CoreManager.countriesCode);
        reportKnowBrowseLogParams.put("channel", CoreManager.channel);

        Call<BaseResp<Object>> createKnowBrowseLogCall =
                KnowledgeApiService.getApiService(CoreManager.getKnowledgeServerUrl())
                        .createKnowBrowseLog(reportKnowBrowseLogParams);
        try {
            // execute() blocks until the server answers. That is acceptable only because
            // doInBackground runs off the main thread.
            Response<BaseResp<Object>> comment = createKnowBrowseLogCall.execute();

            // A successful HTTP status with a non-null body needs no further handling, and the
            // body's content is not inspected. Anything else falls through to the error log.
            if (comment != null && comment.isSuccessful() && comment.body() != null) {
                return null;
            } else {
                Log.e("CommentLogReportTask", "request fail : " + comment.toString());
            }
        } catch (IOException e) {
            Log.e("CommentLogReportTask", "net error msg: " + e.toString());
        }

        return null;
    }

}
