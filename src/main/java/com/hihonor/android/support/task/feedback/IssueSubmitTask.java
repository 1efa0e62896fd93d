/*
 * Submits a list of feedback issues to the support server and passes the reply on as this request
 * task's content. request() checks three things in turn: that the CoreManager config exists, that
 * the issue list is non-empty, and that the support server URL is set. A failed check only records
 * a message, which is logged at the end. When all three pass, the call is signed with an auth
 * header built from the app code and key, run synchronously, and its body stored through
 * setContent. The hash hooks do nothing, and isSameHash always answers true.
 */
package com.hihonor.android.support.task.feedback;

import android.app.Activity;
import android.util.Log;

import com.hihonor.android.support.bean.FunctionConfig;
import com.hihonor.android.support.bean.Issue;
import com.hihonor.android.support.global.CoreManager;
import com.hihonor.android.support.net.self.BaseResp;
import com.hihonor.android.support.net.self.SupportServerApiService;
import com.hihonor.android.support.task.AbstractRequestTask;
import com.hihonor.android.support.utils.SignUtils;
import com.hihonor.android.support.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.LogUtils2;

/**
 * Issue Submit Task
 */
public class IssueSubmitTask extends AbstractRequestTask<BaseResp> {
    private static final String TAG = "IssueSubmitTask";

    /**
     * Sent to the server as one batch in a single call. Only the first element is inspected for
     * logging.
     */
    private List<Issue> issues;

    /**
     * Instantiates a new Issue submit task.
     *
     * @param issues   the issues
     * @param activity the activity context
     */
    public IssueSubmitTask(List<Issue> issues, Activity activity) {
        // Only the activity goes to the parent task. The other two arguments are null, so content
        // is filled solely by setContent inside request().
        super(activity, null, null);
        this.issues = issues;
    }

    @Override
    public void request() {
        Log.i(TAG, "issues submit start");
        String message = "";
        FunctionConfig config = CoreManager.config;
        if (config != null) {
            // The header is computed as soon as the config exists, before the issue list or server
            // URL is checked.
            String auth = SignUtils.authHeader(config.getAppCode(), config.getAppKey());
            if (issues != null && !issues.isEmpty()) {
                Log.i(TAG, "issues size is : " + issues.size());
                // Only the first issue's type and question length are logged, never the question
                // text itself.
                if (issues.get(0) != null) {
                    Log.i(TAG, "issues type is : " + issues.get(0).getType());
                    Log.i(TAG, "issues content len is : " + issues.get(0).getQuestion().length());
                } else {
                    Log.e(TAG, "issues is null");
                }
                // An empty or null support URL skips the network call and falls through to the
                // final error log.
                if (!StringUtils.isEmpty(CoreManager.supportServerUrl)) {
                    Call<BaseResp<Integer>> issuesCall =
                            SupportServerApiService.getApiService(CoreManager.supportServerUrl)
                                    .issues(auth, config.getAppCode(), issues);
                    try {
                        // A blocking call. Any exception, not only I/O, is caught below and logged
                        // through LogUtils2.
                        Response<BaseResp<Integer>> result = issuesCall.execute();
                        if (result != null) {
                            BaseResp<Integer> resp = result.body();
                            // The body is wrapped in a one-element list even when it is null, so
                            // the content then holds a single null entry.
                            List<BaseResp> contents = new ArrayList<>(1);
                            contents.add(resp);
                            setContent(contents);
                            // Set whenever a Response object exists, whatever its HTTP status. A
                            // non-2xx reply still logs "successfully", followed by "response body
                            // is null".
                            message = "issues submit successfully.";
                            if (resp != null) {
                                Log.i(TAG, resp.toString());
                            } else {
                                Log.e(TAG, "response body is null");
                            }
                        } else {
                            message = "issues submit fail.";
                        }
                        Log.i(TAG, message);
                    } catch (Exception e) {
                        LogUtils2.logException(e, new StringBuilder("submit issues fail. "), TAG);
                    }

                    // Returns so that the shared error log at the end is reached only by the three
                    // precondition failures.
                    return;
                }
                message = "supportServerUrl is empty.";
            } else {
                message = "issues is empty or null";
            }
        } else {
            message = "Config is empty.Can't get appcode and appKey.";
        }

        // Logs whichever precondition message was set last, for example "issues is empty or null"
        // when the list has no elements.
        Log.e(TAG, message);

    }

    /**
     * Intentionally empty. The task keeps no hash state.
     */
    @Override
    public void updateHash(Integer sizeInts) {

    }

    /**
     * Always true, whatever size is passed in.
     */
    @Override
    public Boolean isSameHash(Integer sizeInts) {
        return true;
    }
}
