/*
 * Static push operations used by the unified API. deleteTokens first deletes the hi token through
 * ApiClient and reinitialises push. Only after that succeeds does it clear both stored tokens and
 * then delete the H token through HmsInstanceId. getHToken fetches the H token and returns null on
 * failure. deleteTokens must be called off the main thread, and getHToken calls
 * HmsInstanceId.getToken.
 */
package com.hihonor.push.unified;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.util.Log;

import com.hihonor.push.sdk.common.data.ErrorEnum;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;

import java.util.Objects;

import unnamed.ApiClient;
import unnamed.ApiRequest;
import unnamed.ApiUtils;
import unnamed.ConfigFactory;
import unnamed.HiApiRequest;
import unnamed.PushConfig;
import unnamed.PushInitializer;
import unnamed.TaskUtils;

/**
 * 融合推送能力实现类，包括：删除token、获取token 等等
 *
 */
public class UnifiedProcessor {

    public static void deleteTokens(Context context) throws Exception {
        Log.i("UnifiedProcessor", "  ====  UNIFIED SDK VERSION " + "60005202 ====");
        // A null context fails here, before any request is made.
        Objects.requireNonNull(context, "must not refer to a null object");
        Context applicationContext = context.getApplicationContext();
        // delete hiToken
        ApiClient client = ApiClient.INSTANCE;

        try {
            // Calling from the main thread is rejected with an exception that the catch below
            // wraps like any request failure.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                throw ErrorEnum.ERROR_MAIN_THREAD.toApiException();
            } else {
                ApiRequest apiRequest = new HiApiRequest(applicationContext);
                apiRequest.packageName = ApiUtils.getAppId(applicationContext);
                TaskUtils.await(client.execute(apiRequest));
                PushInitializer.initialize(applicationContext, (String)null);
            }
        } catch (Exception e) {
            // A failure here leaves both stored tokens and the H token in place, because the steps
            // below are never reached.
            throw ApiUtils.wrapException(e);
        }

        Log.i("UnifiedProcessor", "delete hiToken success.");
        // Both stored tokens are blanked together, including the H token, before its own deletion
        // is tried.
        TokenStore.write(context, "key_hi_token", "");
        TokenStore.write(context, "key_h_token", "");

        // delete hToken
        try {
            // Deleting the H token is best-effort: an ApiException is only logged. Any other
            // exception still propagates, after the stored tokens have been cleared.
            if (HmsChecker.isAvailable()) {
                String h_app_id = null;
                try {
                    ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                    Object value = appInfo.metaData.get("com.hihonor.push.h_app_id");

                    if (value != null) {
                        // String.valueOf lets a numeric meta-data value work as an id too; if the
                        // key is absent, h_app_id stays null.
                        h_app_id = String.valueOf(value);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // After a lookup failure, deletion is still tried with a null app id.
                    UnifiedUtils.error("UnifiedConfigUtils", "getHAppId", e);
                }

                String scope = UnifiedUtils.getAppScope(context);
                HmsInstanceId instance = HmsInstanceId.getInstance(context);
                instance.deleteToken(h_app_id, scope);
                Log.i("UnifiedProcessor", "delete hToken success.");
            } else {
                Log.i("UnifiedProcessor", "HmsInstanceId is miss.");
            }
        } catch (ApiException e) {
            Log.e("UnifiedProcessor", "delete hToken error. e:" + e);
        }
    }

    public static boolean turnPushStatus() throws Exception {
        Objects.requireNonNull(null, "must not refer to a null object");
        throw null;
    }

    /**
     * SDK参考方法获取pushtoken
     *
     * @param context context
     * @return hToken
     */
    public static String getHToken(Context context) {
        String hToken = null;
        try {
            if (HmsChecker.isAvailable()) {
                String scope = UnifiedUtils.getAppScope(context);
                // The app id here comes from PushConfig's "client/app_id", not from the manifest
                // meta-data that deleteTokens reads.
                String appId = ((PushConfig) ConfigFactory.getConfig(context)).getString("client/app_id");
                HmsInstanceId instance = HmsInstanceId.getInstance(context);
                hToken = instance.getToken(appId, scope);
            } else {
                Log.i("UnifiedProcessor", "HmsInstanceId is miss.");
            }
        } catch (ApiException e) {
            // On ApiException, null is returned, which callers must accept as "no H token".
            Log.e("UnifiedProcessor", "get hToken error. e:" + e);
        }

        return hToken;
    }
}
