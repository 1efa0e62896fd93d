/*
 * Static entry point for a support feature: init stores the request settings and copies them into
 * CoreManager, and launchSdk, the jump methods and stopService read them later. Caller-supplied
 * user and device info, a UI jump hook and two callbacks are held in static fields. launchSdk
 * refuses to run until every required request field is non-empty. The jump methods build a
 * FunctionConfig from the stored request before starting their activity, and stopService needs
 * both the user info and the stored app code and key.
 */
package com.hihonor.android.support;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.hihonor.android.support.bean.Device;
import com.hihonor.android.support.bean.FunctionConfig;
import com.hihonor.android.support.bean.SupportReq;
import com.hihonor.android.support.global.CoreManager;
import com.hihonor.android.support.global.DeviceInfo;
import com.hihonor.android.support.global.UIJump;
import com.hihonor.android.support.global.UserInfo;
import com.hihonor.android.support.global.UserInfoProxy;
import com.hihonor.android.support.global.WebViewCacheHolder;
import com.hihonor.android.support.logservice.service.UploadService;
import com.hihonor.android.support.report.HiAnalytics;
import com.hihonor.android.support.ui.HomeActivity;
import com.hihonor.android.support.ui.LogUploadActivity;
import com.hihonor.android.support.ui.SuggestionsActivity;
import com.hihonor.android.support.ui.SupportStartActivity;
import com.hihonor.android.support.utils.common.StringUtils;
import com.hihonor.android.support.utils.device.NetworkUtil;
import com.hihonor.android.support.utils.device.ScreenUtil;

public class SupportSDK {
    public static final String TAG = "SupportSDK";

    public static final String SDK_VERSION = "6.0.8";
    private static UIJump uiJump;
    /**
     * Volatile so a request stored by init on one thread is seen by readers on others; it stays
     * null until init accepts a non-null request and context.
     */
    private static volatile SupportReq req;
    /**
     * Set only through setUserInfo, which stores a wrapper, so it stays null only until that first
     * call.
     */
    private static UserInfo userInfo;

    /**
     * Callbacks that other parts of the SDK fetch through the getters; each setter overwrites the
     * previous one.
     */
    private static NotifyRefreshToken sNotifyRefreshToken;

    private static NotifyUploadDeviceLog sNotifyUploadDeviceLog;

    /**
    * a callback that notifies user need refresh token.
    * */
    public interface NotifyRefreshToken {
        void refreshToken();
    }

    /**
     * a callback that notifies user need upload device info.
     */
    public interface NotifyUploadDeviceLog {
        void result(Device device, String result);
    }

    /**
     * init Support SDK before any usage.
     * @param supportReq     the parameter.
     * @param ctx            Context.
     * @param useWebViewCache Use webview cache or not, default is true.
     */
    public static void init(SupportReq supportReq, Context ctx, boolean useWebViewCache) {
        // Null input returns before any static state changes, so an earlier successful init stays
        // in effect.
        if (null == supportReq) {
            Log.e(TAG, "SupportSDK init : supportReq is null");
            return;
        }
        if (null == ctx) {
            Log.e(TAG, "SupportSDK init : ctx is null");
            return;
        }
        Log.i(TAG, "SupportSDK init " + supportReq.getAppCode());
        // Stored before the CoreManager copies below; empty fields are not rejected here, so
        // alreadyInit can still be false after init.
        req = supportReq;

        if (useWebViewCache) {
            WebViewCacheHolder.init(ctx);
        }
        CoreManager.supportServerUrl = req.getSupportServerUrl();
        CoreManager.mContext = ctx.getApplicationContext();
        // App id and key are each a fixed prefix joined with a string resource read from the
        // application context.
        CoreManager.appId="YOUR_APP_ID_PREFIX"+ ctx.getApplicationContext().getString(R.string.app_id_end) ;
        CoreManager.appKey = "YOUR_APP_KEY_PREFIX"+ctx.getApplicationContext().getString(R.string.app_key_end) ;
        CoreManager.betaTag=req.getBetaTag();
        CoreManager.yoBotCode=req.getYoBotCode();
        CoreManager.configFileName=req.getConfigFileName();
        HiAnalytics.init(req.getHaSdkServer(),ctx);
        NetworkUtil.registerNetworkChangeCallback(ctx.getApplicationContext());
    }

    /**
     * use WebViewCache.
     * @param req     the parameter.
     * @param ctx     Context.
     */
    public static void init(SupportReq req, Context ctx) {
        // Same as the three-argument form with the WebView cache turned on.
        init(req, ctx, true);
    }

    /**
     * SetDeviceInfo before any usage.
     * @param deviceInfo deviceInfo
     * @param req     the parameter.
     * @param ctx     Context.
     */
    public static void init(SupportReq req, UserInfo userInfo,DeviceInfo deviceInfo,Context ctx) {
        // Runs the two-argument init first, so the WebView cache is always enabled on this path;
        // device info then goes to both HomeActivity and LogUploadActivity before the user info is
        // wrapped.
        init(req,ctx);
        setDeviceInfo(deviceInfo);
        setUserInfo(userInfo);
    }

    /**
     * set UserInfo.
     * @param userInfo userInfo
     */
    public static void setUserInfo(UserInfo userInfo) {
        // Stores a new UserInfoProxy around the argument rather than the argument itself; once
        // this returns, getUserInfo yields that proxy.
        SupportSDK.userInfo = new UserInfoProxy(userInfo);
    }

    /**
     * set DeviceInfo.
     * @param deviceInfo deviceInfo
     */
    public static void setDeviceInfo(DeviceInfo deviceInfo) {
        HomeActivity.setDeviceInfo(deviceInfo);
        LogUploadActivity.setDeviceInfo(deviceInfo);

    }

    public static void setUiJumpInterface(UIJump uiJump) {
        SupportSDK.uiJump = uiJump;
    }

    public static UIJump getUiJumpInterface() {
        return uiJump;
    }

    public static String getLogPath() {
        return req == null ? null : req.getLogPath();
    }

    /**
     * Determine if it has been initialized.
     * @return if has been initialized.
     */
    public static boolean alreadyInit() {
        // True only when a request is stored and its country, language, server URL, app code, app
        // key and analytics server are all non-empty; defaultLanguageCode is not checked.
        return !isEmptyParams(req);
    }

    private static boolean isEmptyParams(SupportReq supportReq) {
        return null == req || StringUtils.isEmpty(supportReq.getCountryCode()) ||
                StringUtils.isEmpty(supportReq.getLanguageCode()) ||
                StringUtils.isEmpty(supportReq.getSupportServerUrl()) || StringUtils.isEmpty(supportReq.getAppCode()) ||
                StringUtils.isEmpty(supportReq.getAppKey()) || StringUtils.isEmpty(supportReq.getHaSdkServer());
    }

    private static void setConfig() {
        // A fresh FunctionConfig replaces CoreManager.config on every call, carrying only the
        // stored app key and app code; req must be non-null here or these calls throw
        // NullPointerException.
        FunctionConfig config = new FunctionConfig();
        config.setAppKey(req.getAppKey());
        config.setAppCode(req.getAppCode());
        CoreManager.config = config;
    }

    /**
     * create Intent And Params.
     * @param source the source Activity.
     */
    public static void jumpToSuggestionsActivity(Context source) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(source, SuggestionsActivity.class));
        // The config is published before startActivity, so it is already in place when the new
        // activity starts.
        setConfig();
        // NEW_TASK lets source be a non-Activity context, such as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        source.startActivity(intent);
    }

    /**
     * jumpToLogUploadActivity.
     * @param source source.
     */
    public static void jumpToLogUploadActivity(Context source) {
        // Shows a short toast and returns when setUserInfo has never been called; nothing is
        // started and CoreManager.config is left unchanged.
        if (getUserInfo() == null) {
            Toast.makeText(source, "请登录后重试", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(source, LogUploadActivity.class));
        setConfig();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        source.startActivity(intent);
    }

    /**
     * create Intent And Params.
     * @param source the source Activity.
     */
    public static void launchSdk(Context source, boolean alwaysInDarkMode) {
        // Checked before source, so an uninitialised SDK logs this message even when source is
        // also null.
        if (isEmptyParams(req)) {
            Log.e(TAG,
                    "Please call init method first before launchSdk, supportReq cannot be null "
                            + "and its attributes are not null except defaultLanguageCode.");
            return;
        }
        if (null == source) {
            Log.e(TAG, "launchSdk : source activity is null");
            return;
        }
        // The dark mode flag, analytics report and screen metrics are set up before the start
        // activity is launched.
        CoreManager.alwaysInDarkMode = alwaysInDarkMode;
        HiAnalytics.onReport();
        ScreenUtil.init(source);

        Intent intent = new Intent();
        final ComponentName componentName = new ComponentName(source, SupportStartActivity.class);
        intent.setComponent(componentName);
        // Request fields travel as string extras under these keys; defaultLanguageCode is passed
        // unvalidated.
        intent.putExtra("countriesCode", req.getCountryCode());
        intent.putExtra("languageCode",  req.getLanguageCode());
        intent.putExtra("defaultLanguageCode", req.getDefaultLanguageCode());
        intent.putExtra("supportServerUrl", req.getSupportServerUrl());
        intent.putExtra("appCode", req.getAppCode());
        intent.putExtra("appKey", req.getAppKey());
        source.startActivity(intent);
        // Passing 0 for both animations removes the transition; a non-Activity source has no such
        // method, so this step is skipped.
        if (source instanceof Activity) {
            ((Activity) source).overridePendingTransition(0, 0);
        }
    }

    public static UserInfo getUserInfo() {
        return userInfo;
    }

    public static boolean stopService(Context ctx) {
        if (ctx == null) {
            Log.e(TAG, "ctx is null, can't stopService.");
            return false;
        }
        // The application context is stored before any check, so it is updated even when the call
        // then returns false.
        CoreManager.mContext = ctx.getApplicationContext();
        if (null == userInfo) {
            Log.e(TAG, "Please implements and set UserInfo interface first.");
            return false;
        }

        String userId = userInfo.getUserId();
        String accessToken = userInfo.getAccessToken();
        // Both values are read once from the stored user info and reused below; if either one is
        // empty, the call ends with false.
        if (StringUtils.isEmpty(userId) || StringUtils.isEmpty(accessToken)) {
            Log.e(TAG, "stop service need userid and access token not empty. please check they are not contain "
                    + "character less than '\\u001f' and greater than '\\u007f'");
            return false;
        }

        // Only the app code and key are required here, a smaller set than launchSdk checks.
        if (null == req || StringUtils.isEmpty(req.getAppCode()) || StringUtils.isEmpty(req.getAppKey())) {
            Log.e(TAG,"Please call init method first before stopService, appcode and appKey can't be empty.");
            return false;
        }
        // The result is whatever UploadService.stopService reports; each earlier failure returns
        // false without calling it.
        return UploadService.stopService(req.getAppCode(), req.getAppKey(), accessToken, userId);
    }

    /**
     * get NotifyRefreshToken.
     * @return NotifyRefreshToken
     */
    public static NotifyRefreshToken getNotifyRefreshToken() {
        return sNotifyRefreshToken;
    }

    /**
     * set NotifyRefreshToken.
     * @param notifyRefreshToken notifyRefreshToken
     */
    public static void setNotifyRefreshToken(NotifyRefreshToken notifyRefreshToken) {
        sNotifyRefreshToken = notifyRefreshToken;
    }

    /**
     * get NotifyUploadDeviceLog.
     * @return NotifyUploadDeviceLog
     */
    public static NotifyUploadDeviceLog getNotifyUploadDeviceLog() {
        return sNotifyUploadDeviceLog;
    }

    /**
     * set NotifyUploadDeviceLog.
     * @param notifyUploadDeviceLog notifyUploadDeviceLog
     */
    public static void setNotifyUploadDeviceLog(NotifyUploadDeviceLog notifyUploadDeviceLog) {
        sNotifyUploadDeviceLog = notifyUploadDeviceLog;
    }
}
