/*
 * Fetches the current user's log upload history from the support server and adds the returned
 * records to the task's content list. The user info is read once at construction. request() sends
 * the query only when both an access token and a user id are present, and passes along the code
 * given to the constructor. The call runs synchronously. A null body is logged with the HTTP
 * status and error body, and I/O failures are logged. The hash hooks do nothing, and isSameHash
 * always answers true.
 */
package com.hihonor.android.support.task.feedback.log;

import android.app.Activity;
import android.util.Log;

import com.hihonor.android.support.SupportSDK;
import com.hihonor.android.support.global.CoreManager;
import com.hihonor.android.support.global.UserInfo;
import com.hihonor.android.support.logservice.bean.LogUploadLog;
import com.hihonor.android.support.net.self.BaseResp;
import com.hihonor.android.support.net.self.SupportServerApiService;
import com.hihonor.android.support.task.AbstractRequestTask;
import com.hihonor.android.support.utils.common.StringUtils;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 获取日志上传历史任务
 */
public class UploadHistQueryTask extends AbstractRequestTask<LogUploadLog> {
    private static final String TAG = "UploadHistTask";

    /**
     * Read once in the constructor. A login that happens after construction is not seen by
     * request().
     */
    private UserInfo userInfo;
    private String code;

    /**
     * Instantiates a new Upload hist query task.
     *
     * @param code       the code
     * @param activity   the activity
     * @param fileVoList the file vo list
     */
    public UploadHistQueryTask(String code, Activity activity, List<LogUploadLog> fileVoList) {
        // The caller's list is passed to the parent task, and records are later added to it
        // through addItemsIntoContent.
        super(activity, null, fileVoList);
        this.code = code;
        this.userInfo = SupportSDK.getUserInfo();
    }

    @Override
    public void request() {
        // Built before the user checks, from the shared support URL.
        SupportServerApiService.ISupportServerApiService apiService =
                SupportServerApiService.getApiService(CoreManager.supportServerUrl);

        // 获取用户信息
        String token = null;
        String userId = null;
        // userId stays null unless both the token and the uid are non-empty. That single check
        // below therefore covers a missing user, token or uid.
        if (this.userInfo != null) {
            token = this.userInfo.getAccessToken();
            if (!StringUtils.isEmpty(token)) {
                String uid = this.userInfo.getUserId();
                if (!StringUtils.isEmpty(uid)) {
                    userId = uid;
                }
            }
        }

        if (userId != null) {
            Call<BaseResp<List<LogUploadLog>>> jsonCall =
                    apiService.uploadLog(this.code, token, userId);
            try {
                Response<BaseResp<List<LogUploadLog>>> result = jsonCall.execute();
                // Retrofit's body() is null for an unsuccessful HTTP reply. That path logs the
                // status code and error body instead of adding items.
                BaseResp<List<LogUploadLog>> response = result.body();
                String logInfo;
                if (response != null) {
                    List<LogUploadLog> logs = response.getData();
                    // The server's data list is added as it is. When it is null the count below is
                    // logged as 0.
                    addItemsIntoContent(logs);
                    logInfo = "query upload history successfully. total " + (logs != null ? logs.size() : 0);
                } else {
                    logInfo = "query upload history fail. body is null. result code is :" + result.code()
                            + ". error body is :" + result.errorBody();
                }
                Log.i(TAG, logInfo);
            } catch (IOException e) {
                Log.e(TAG, "get upload history fail " + e.getMessage());
            }
        } else {
            Log.e(TAG,
                "userInfo error : \n" + " userInfo is null ? " + (this.userInfo == null) + "\naccessToken is empty: "
                    + StringUtils.isEmpty(token) + "\nuserid is empty : " + StringUtils.isEmpty(userId) + "\n");
        }
    }

    @Override
    public void updateHash(Integer sizeInts) {

    }

    @Override
    public Boolean isSameHash(Integer sizeInts) {
        // Always true, regardless of size.
        return true;
    }
}
