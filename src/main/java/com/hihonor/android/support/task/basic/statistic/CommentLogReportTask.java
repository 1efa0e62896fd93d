/*
 * Reports a user's rating of a knowledge item to the knowledge server from a background thread.
 * The knowledge id is fixed at construction. The score can come from the two-argument constructor
 * or from setScore. doInBackground reads both, plus the channel shared on CoreManager, into the
 * request map, and unlike the browse report it sends no country code. The call runs synchronously,
 * failures are only logged, and the result is always null.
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
 * Comment Log Report Task
 */
public class CommentLogReportTask extends AsyncTask<Integer, Object, List<Object>> {
    /**
     * Not solved int.
     */
    public static final int NOT_SOLVED = 1;

    /**
     * Resolved int.
     */
    public static final int RESOLVED = 5;

    private String knowledgeId;
    /**
     * Stays null when the one-argument constructor is used and setScore is never called. The null
     * is then put into the request map as is.
     */
    private Integer score;

    /**
     * Instantiates a new Comment log report task.
     *
     * @param knowledgeId the knowledge id
     */
    public CommentLogReportTask(String knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    /**
     * Instantiates a new Comment log report task.
     *
     * @param knowledgeId the knowledge id
     * @param score       the score
     */
    public CommentLogReportTask(String knowledgeId, Integer score) {
        this.knowledgeId = knowledgeId;
        this.score = score;
    }

    /**
     * Sets score.
     *
     * @param score the score
     */
    public void setScore(Integer score) {
        // Takes effect only if called before execute(), because doInBackground reads the field
        // when it builds the map. NOT_SOLVED (1) and RESOLVED (5) are the values declared here for
        // it.
        this.score = score;
    }

    @Override
    public List<Object> doInBackground(Integer... integers) {
        // With no knowledge server URL the task ends at once, before the score or id is read.
        if (CoreManager.getKnowledgeServerUrl() == null) {
            return null;
        }
        Map<String, Object> reportKnowCommentLogParams = new HashMap<>();
        reportKnowCommentLogParams.put("knowledgeId", knowledgeId);
        // A HashMap accepts a null value, so a missing score does not fail here and is handed to
        // the API call as null.
        reportKnowCommentLogParams.put("score", score);
        reportKnowCommentLogParams.put("channel", CoreManager.channel);
        Call<BaseResp<Object>> createKnowCommentLogCall =
                KnowledgeApiService.getApiService(CoreManager.getKnowledgeServerUrl())
                        .createKnowCommentLog(reportKnowCommentLogParams);
        try {
            // Runs the request synchronously on the worker thread. The Integer varargs passed to
            // execute are never read.
            Response<BaseResp<Object>> comment = createKnowCommentLogCall.execute();

            // Only a successful status with a body counts as success. Other responses are logged
            // and the task still returns null.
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
