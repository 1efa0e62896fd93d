/*
 * Public entry point for fetching the push token. It keeps the application context and fetches the
 * hi token through a TokenRequest on ApiClient, which is only allowed off the main thread. It then
 * fetches the H token through UnifiedProcessor.getHToken and stores the pair in TokenStore when
 * both exist and either has changed. Only the hi token is returned to the caller; the H token is
 * only persisted.
 */
package com.hihonor.push.unified;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.hihonor.push.framework.aidl.entity.PushTokenResult;
import com.hihonor.push.sdk.common.data.ErrorEnum;

import java.util.Objects;

import unnamed.ApiClient;
import unnamed.ApiRequest;
import unnamed.ApiUtils;
import unnamed.TaskUtils;
import unnamed.TokenRequest;

public class UnifiedPushApi implements UnifiedPushInterface{

    public final static int mappingEnvResId = R.string.unified_mapping_env;
    public final Context context;

    /**
     * 融合推送获取token方法构造函数。
     *
     * @param context Context
     */
    public UnifiedPushApi(Context context) {
        Objects.requireNonNull(context, "must not refer to a null object");
        // Holding the application context lets the instance outlive the Activity or Service that
        // was passed in without keeping it alive.
        this.context = context.getApplicationContext();
    }

    /**
     * 获取token
     *
     * @return String
     * @throws Exception
     */
    public final String fetchPushToken() throws Exception {
        Context context = this.context;
        Log.i("UnifiedProcessor", "  ====  UNIFIED SDK VERSION " + "60005202 ====");
        Objects.requireNonNull(context, "must not refer to a null object");
        Context applicationContext = context.getApplicationContext();
        ApiClient client = ApiClient.INSTANCE;
        String pushToken;
        try {
            // Main-thread calls are rejected, and the catch below wraps this exception like any
            // request failure.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                throw ErrorEnum.ERROR_MAIN_THREAD.toApiException();
            }
            ApiRequest apiRequest = new TokenRequest(applicationContext);
            apiRequest.packageName = ApiUtils.getAppId(applicationContext);
            // The task result is cast to PushTokenResult, and its token is what the method finally
            // returns.
            pushToken = ((PushTokenResult) TaskUtils.await(client.execute(apiRequest))).getPushToken();
        } catch (Exception e) {
            // On failure the H token is never fetched and nothing is saved.
            throw ApiUtils.wrapException(e);
        }
        Log.i("UnifiedProcessor", "get hiToken success.");
        // May be null when the H service is unavailable or fails; the hi token is still returned
        // in that case.
        String hToken = UnifiedProcessor.getHToken(context);
        Log.i("UnifiedProcessor", "get hToken success.");
        String old_hiToken = TokenStore.read(context, "key_hi_token");
        String old_hToken = TokenStore.read(context, "key_h_token");
        // Save only when both tokens exist and at least one has changed
        if (!TextUtils.isEmpty(pushToken) && !TextUtils.isEmpty(hToken)
                && (!TextUtils.equals(pushToken, old_hiToken) || !TextUtils.equals(hToken, old_hToken))) {
            // Example: stored ("A", "B"). Fetched ("A", "C") saves the new pair, ("A", "B") saves
            // nothing, and ("A", null) saves nothing but still returns "A".
            TokenUtils.save(context, pushToken, hToken);
        }
        return pushToken;
    }
}
