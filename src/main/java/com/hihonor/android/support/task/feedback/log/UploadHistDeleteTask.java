/*
 * Asks the support server to delete one entry from the user's log upload history, identified by a
 * serial number, on a background thread. doInBackground gathers the app code and key from the
 * CoreManager config, and the access token and user id from SupportSDK. It stops with a diagnostic
 * log at the first missing piece: credentials first, then user, then serial. Only when all are
 * present does it sign the request, run it synchronously, and log whether the server answered with
 * code 0. Nothing is returned, so the outcome is visible only in the log.
 */
package com.hihonor.android.support.task.feedback.log;

import android.os.AsyncTask;
import android.util.Log;

import com.hihonor.android.support.SupportSDK;
import com.hihonor.android.support.bean.FunctionConfig;
import com.hihonor.android.support.global.CoreManager;
import com.hihonor.android.support.global.UserInfo;
import com.hihonor.android.support.net.self.BaseResp;
import com.hihonor.android.support.net.self.SupportServerApiService;
import com.hihonor.android.support.utils.SignUtils;
import com.hihonor.android.support.utils.common.StringUtils;

import java.io.IOException;

import retrofit2.Call;

/**
 * Upload Hist Delete Task
 */
public class UploadHistDeleteTask extends AsyncTask<Object, Object, Void> {
    private static final String TAG = "UploadHistDeleteTask";
    /**
     * A boxed Long, so a missing serial can be detected and logged instead of failing on unboxing.
     */
    private Long serial;

    /**
     * Instantiates a new Upload hist delete task.
     *
     * @param serial the serial
     */
    public UploadHistDeleteTask(Long serial) {
        this.serial = serial;
    }

    @Override
    public Void doInBackground(Object... params) {
        // The API service is built from the support URL before any credentials are checked.
        SupportServerApiService.ISupportServerApiService apiService =
                SupportServerApiService.getApiService(CoreManager.supportServerUrl);

        UserInfo userInfo = SupportSDK.getUserInfo();
        FunctionConfig config = CoreManager.config;
        String appCode = null;
        String appKey = null;
        if (config != null) {
            appCode = config.getAppCode();
        }
        // The app key is read only when an app code exists. A null appKey therefore covers both a
        // missing config and a missing code.
        if (appCode != null) {
            appKey = CoreManager.config.getAppKey();
        }

        if (appKey != null) {
            // 获取用户信息
            String token = null;
            String userId = null;
            // userId is set only when both the token and the uid are non-empty. A non-null userId
            // therefore also guarantees a usable token.
            if (userInfo != null) {
                token = userInfo.getAccessToken();
                if (!StringUtils.isEmpty(token)) {
                    String uid = userInfo.getUserId();
                    if (!StringUtils.isEmpty(uid)) {
                        userId = uid;
                    }
                }
            }

            if (userId != null) {
                if (serial != null) {
                    // The auth header is signed with the same app code and key that are sent with
                    // the request.
                    String auth = SignUtils.authHeader(appCode, appKey);

                    Call<BaseResp<Object>> jsonCall =
                            apiService.deleteUploadLog(auth, appCode, token, userId, serial.longValue());
                    try {
                        // Retrofit's body() is null for an unsuccessful HTTP reply. That case goes
                        // to the error branch below and its response is logged as an empty string.
                        BaseResp<Object> response = (BaseResp<Object>) jsonCall.execute().body();

                        // Success requires a non-null code equal to 0. Any other code, or a
                        // missing one, is logged with the whole response.
                        if (response != null && response.getCode() != null && response.getCode().equals(0)) {
                            Log.i(TAG, "delete upload history success. serial is " + serial + ".");
                        } else {
                            Log.e(TAG, "delete log upload history " + (serial == null ? "" : serial) + " error : "
                                    + (response == null ? "" : response.toString()));
                        }
                    } catch (IOException e) {
                        Log.e(TAG, "delete log upload history " + (serial == null ? "" : serial) + " error! "
                                + e.getMessage());
                    }
                } else {
                    Log.e(TAG, "serial is null, delete operation will not execute.");
                }
            } else {
                // Logs which of user, token and uid was missing without logging their values.
                Log.e(TAG, "userInfo error : \n" + " userInfo is null ? " + (userInfo == null)
                        + "\naccessToken is empty: " + StringUtils.isEmpty(token) + "\nuserid is empty : "
                        + StringUtils.isEmpty(userId) + "\n");
            }
        } else {
            Log.e(TAG, "appcode is null ? : " + (appCode == null) + "\nappKey is null ? : " + (appKey == null));
        }
        // Always null. The AsyncTask result type is Void.
        return null;
    }
}
