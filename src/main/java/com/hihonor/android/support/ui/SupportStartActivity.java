/*
 * Shows a start page while the support SDK's global configuration loads, then forwards to the YoYo
 * page or the home page. When the network is up, onCreate starts a background access-token check,
 * installs a new static ConfigHandler and calls initData. initData starts a ConfigInitThread only
 * when no preload exists or the country code or app code changed. That thread runs
 * initGlobalConfig, which fills CoreManager's static fields, then posts MESSAGE_CONFIG_GET_FINISH
 * to the current handler, which calls jumpToMainPage. Because preloadThread and configHandler are
 * static and shared across instances, a relaunch can reuse a finished load and jump at once.
 */
package com.hihonor.android.support.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.hihonor.android.support.R;
import com.hihonor.android.support.SupportSDK;
import com.hihonor.android.support.bean.Function;
import com.hihonor.android.support.bean.FunctionConfig;
import com.hihonor.android.support.global.CoreManager;
import com.hihonor.android.support.net.self.BaseResp;
import com.hihonor.android.support.net.self.SupportServerApiService;
import com.hihonor.android.support.utils.FunctionConfigUtils;
import com.hihonor.android.support.utils.device.NetworkUtil;

import java.lang.ref.WeakReference;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import io.reactivex.schedulers.Schedulers;
import unnamed.StringBuilderFactory;
import unnamed.LogUtils3;

public class SupportStartActivity extends BaseActivity {
    private static final String TAG = "SupportStartActivityTag";

    /**
     * Last config loader started by any instance, and null until the first load. initData compares
     * against it to decide whether to reload, and ConfigInitThread reports completion only while
     * it is still this value.
     */
    private static Thread preloadThread;

    /**
     * Handler of the newest instance that passed the network check in onCreate. It is replaced
     * before initData runs, so a finish message targets that instance.
     */
    private static Handler configHandler;

    public static class ConfigHandler extends Handler {

        public static final int MESSAGE_CONFIG_GET_FINISH = 1;

        /**
         * Weak, so a queued message does not keep a finished activity in memory.
         */
        private WeakReference<Activity> activityWeakReference;

        public ConfigHandler(Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message message) {
            try {
                if (message.what == MESSAGE_CONFIG_GET_FINISH) {
                    // A destroyed activity is skipped, so it is not asked to hide views or start
                    // another page.
                    if (activityWeakReference.get().isDestroyed()) {
                        return;
                    }
                    Log.i(TAG, "ConfigHandler:handle message MESSAGE_CONFIG_GET_FINISH.");
                    SupportStartActivity.navigateToMainPage(activityWeakReference.get());
                }
            } catch (Exception e) {
                LogUtils3.logException(e,
                        StringBuilderFactory.create("ConfigHandler:exception during ConfigHandler resolve message MESSAGE_CONFIG_GET_FINISH:initComponentsWithConfig." + " message:"),
                        TAG);
            }
        }
    }

    /**
     * Loads config off the main thread using the values captured from the launching intent. The
     * four-argument constructor chains to the no-argument one for the thread name.
     */
    public static class ConfigInitThread extends Thread {

        private String server;

        private String appCode;

        private String appKey;

        private String countryCode;

        public ConfigInitThread() {
            super("SupportSdkDataPreloadThread-initData");
        }

        public ConfigInitThread(String server, String appCode, String appKey, String countryCode) {
            this();
            this.server = server;
            this.appCode = appCode;
            this.appKey = appKey;
            this.countryCode = countryCode;
        }

        @Override
        public void run() {
            // Thread.run does nothing here because no Runnable was passed, so the real work is
            // what follows.
            super.run();
            try {
                Log.i(TAG, "ConfigInitThread:loading config in ConfigInitThread start.");
                // Relies on CoreManager.mContext, which initData sets before starting the thread.
                initGlobalConfig(CoreManager.mContext, server, appCode, appKey, countryCode);
                Log.i(TAG, "ConfigInitThread:loading config in ConfigInitThread end.");
            } catch (Exception e) {
                LogUtils3.logException(e, StringBuilderFactory.create("ConfigInitThread:initGlobalConfig fail." + " Error message:"), TAG);
            }
            Log.i(TAG, "config loading finish on SupportStartActivity onCreate. Send message to ConfigHandler.");
            // Sent even when initGlobalConfig threw, so the start page always moves on. The
            // handler is read when the message is sent, so a thread started by an earlier instance
            // reaches the most recent activity. A thread replaced by a newer preload sends nothing.
            if (this == preloadThread) {
                getConfigHandler().sendMessage(getConfigHandler().obtainMessage(ConfigHandler.MESSAGE_CONFIG_GET_FINISH));
            }
        }
    }

    @Override
    public void setChildVisibility(int visibility) {

    }

    @Override
    public void reloadWhenNetworkReady() {
        Log.d(TAG, "recreate SupportStartActivity");
        // Recreating reruns onCreate, where the network check gates all loading.
        recreate();
    }

    private void initData() {
        try {
            Intent intent = this.getIntent();
            // Missing extras come back as null, and the checks below treat a null country or app
            // code specially.
            String newCC = intent.getStringExtra("countriesCode");
            String languageCode = intent.getStringExtra("languageCode");
            String appCode = intent.getStringExtra("appCode");
            String appKey = intent.getStringExtra("appKey");
            CoreManager.defaultLanguageCode = this.getIntent().getStringExtra("defaultLanguageCode");
            String server = intent.getStringExtra("supportServerUrl");
            CoreManager.languageCode = languageCode;

            // Stored statically because the config thread and initGlobalConfig read it instead of
            // an activity.
            CoreManager.mContext = getApplicationContext();

            // 多次拉起需检查配置
            if (preloadThread == null || (newCC != null && !newCC.equals(CoreManager.countriesCode)) || !TextUtils.equals(appCode, CoreManager.moduleName)) {
                // 若启动加载一次，只预加载一次
                startLoading(newCC);
                // Reached when no preload exists, when a non-null country code differs from the
                // stored one, or when appCode differs from the stored module name (two nulls count
                // as equal). For example, a launch with "CN" followed by one with "DE" and the
                // same appCode reloads, while a null country code alone never forces a reload.
                Log.i(TAG, "loading config when SupportStartActivity onCreate." + "because empty config? " + (preloadThread == null) + " ." + "Or country code changed.");
                // Recorded before the thread starts, so the next launch compares against these
                // values.
                CoreManager.countriesCode = newCC;
                CoreManager.moduleName = appCode;
                // Replacing the static reference makes any older thread that is still running skip
                // its finish message.
                preloadThread = new ConfigInitThread(server, appCode, appKey, newCC);
                preloadThread.start();
            } else {
                // A preload that is still running needs nothing here: its finish message reaches
                // this instance because onCreate already installed this instance's handler.
                if (preloadThread.getState() == Thread.State.TERMINATED) {
                    Log.i(TAG, "loading config complete before SupportStartActivity onCreate and jump to main page.");
                    jumpToMainPage(this);
                }
            }
        } catch (Exception e) {
            LogUtils3.logException(e, StringBuilderFactory.create("initData() Exception : get params from intent error." + " Error message:"), TAG);
        }
    }

    @Override
    public void viewUpdate(List list, Class workerComplete) {

    }

    private void checkAccessToken() {
        try {
            // The io scheduler task only spawns a plain thread, and authVerification runs its
            // blocking network call there, off the main thread.
            Schedulers.io().scheduleDirect(() -> {
                Thread verification = new Thread(() -> {
                    authVerification();
                });
                verification.start();
            });
        } catch (Exception e) {
            Log.e(TAG, "SupportSDK stopService error " + e);
        }
    }

    private void authVerification() {
        if (SupportSDK.getUserInfo() == null) {
            Log.i(TAG, "userinfo is nul");
            return;
        }

        String accessToken = SupportSDK.getUserInfo().getAccessToken();
        String userId = SupportSDK.getUserInfo().getUserId();
        // supportServerUrl is set by initGlobalConfig on the config thread, so if this check runs
        // before that, it returns without verifying.
        if (TextUtils.isEmpty(CoreManager.supportServerUrl)) {
            return;
        }

        SupportServerApiService.ISupportServerApiService iApiService = SupportServerApiService.getApiService(CoreManager.supportServerUrl);
        if (iApiService == null) {
            return;
        }
        Call<BaseResp<Object>> call = iApiService.authVerification(userId, accessToken);
        try {
            // execute blocks this worker thread until the server replies or throws, and failures
            // are only logged.
            Response response = call.execute();
            Log.i(TAG, "resp = " + response.body());
            // Only these two response codes trigger a token refresh; any other code or a null body
            // does nothing.
            if (response.body() != null &&
                (((BaseResp) response.body()).getCode().intValue() == 21707 || ((BaseResp) response.body()).getCode().intValue() == 21708)) {
                refreshAccessToken();
            }

        } catch (Exception e) {
            Log.i(TAG, "authVerification error = " + e);
        }
    }

    /**
     * Does nothing when no refresh callback is registered with SupportSDK.
     */
    public void refreshAccessToken() {
        if (SupportSDK.getNotifyRefreshToken() != null) {
            SupportSDK.getNotifyRefreshToken().refreshToken();
        }
    }

    public static Handler getConfigHandler() {
        return configHandler;
    }

    /**
     * Public entry that lets ConfigHandler reach the private jumpToMainPage.
     */
    public static void navigateToMainPage(Activity activity) {
        jumpToMainPage(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "SupportStartActivity onCreate");
        Log.d(TAG, " 进程名称：" + getApplicationInfo().processName);
        setTitle(getString(R.string.help));
        // Without network, the layout, handler and config load are all skipped until
        // reloadWhenNetworkReady recreates the activity.
        if (NetworkUtil.isNetworkAvailable(this)) {
            checkAccessToken();
            setContentView(R.layout.activity_support_start_activity);
            // Installed before initData, so a thread started or still running from there sends its
            // finish message to this instance.
            configHandler = new ConfigHandler(this);
            initData();
        }
    }

    @Override
    public void onDestroy() {
        if (configHandler != null) {
            // Drops pending messages on the current static handler, so a finish message is not
            // delivered after teardown.
            configHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Zero animation resources turn off the transition animation for this page.
        overridePendingTransition(0,0);
        super.onPause();
    }

    public static Thread getPreloadThread() {
        return preloadThread;
    }

    /**
     * config load 步骤
     */
    public static void initGlobalConfig(Context context, String server, String appCode, String appKey, String countryCode) {
        CoreManager.supportServerUrl =
                (server == null || server.isEmpty() || (!server.startsWith("http") && !server.startsWith("https"))) ?
                        context.getString(R.string.support_server_url) :
                        server;
        CoreManager.searchApiBaseUrl = context.getString(R.string.support_search_base_url);
        Log.i(TAG, "support server url init finish.");

        // When config is null, CoreManager.config and the component map stay as they were, so
        // entries from an earlier load remain in effect for the lookups below.
        FunctionConfig config = FunctionConfigUtils.getConfig(CoreManager.mContext, appCode, appKey, countryCode);
        if (config != null) {
            config.setAppCode(appCode);
            config.setAppKey(appKey);
            CoreManager.config = config;
            List<Function> functions = config.getFunctions();
            // Cleared before refilling, so components missing from the new config no longer apply;
            // entries are keyed by function name.
            CoreManager.getComponentsConfig().clear();
            if (functions != null) {
                for (int i = 0; i < functions.size(); i++) {
                    Function function = functions.get(i);
                    CoreManager.getComponentsConfig().put(function.getName(), function);
                    Log.i(TAG, "get ComponentsConfig Success, ConfigName:" + function.getName());
                }
            }

            CoreManager.channel = config.getChannel();
            CoreManager.productCategoryCode = config.getProductCategoryCode();

            // The online service URL and language come from the "online_service" component's props
            // when that component is present.
            Function onlineServiceConfig = CoreManager.getComponentsConfig().get("online_service");
            if (onlineServiceConfig != null) {
                String url = onlineServiceConfig.getProp("url");
                String lang = onlineServiceConfig.getProp("language");
                CoreManager.setOnlineUrlAndSupportLanguage(url, lang);
            }
        }

        Log.i(TAG, "config loading finish.");

        // A non-empty api_base_url on the "kb_base_url" component wins. Otherwise the URL is
        // looked up per country using CoreManager.countriesCode, which initData set.
        Function function = CoreManager.getComponentsConfig().get("kb_base_url");
        String kbBaseUrl;
        if (function != null && (kbBaseUrl = function.getProp("api_base_url")) != null && !kbBaseUrl.isEmpty()) {
            CoreManager.setKnowledgeServerUrl(kbBaseUrl);
        } else {
            loadKnowledgeServerUrl(CoreManager.mContext, CoreManager.countriesCode);
        }

        Log.i(TAG, "kb_base_url init finish.");
    }

    private static void jumpToMainPage(Activity activity) {
        // Hides the loading view that startLoading may have shown.
        activity.findViewById(R.id.start_page).setVisibility(View.GONE);
        Function yoyoConfig = CoreManager.getComponentsConfig().get("yoyo");
        Intent intent;
        // The YoYo page is chosen only when a "yoyo" component exists and is enabled, and it
        // receives that component's url prop; otherwise the home page opens.
        if (yoyoConfig != null && yoyoConfig.isEnable()) {
            Log.i(TAG, "jump yoyo page.");
            intent = new Intent(activity, YoYoActivity.class);
            intent.putExtra("url", yoyoConfig.getProp("url"));
        } else {
            Log.i(TAG, "jump home page.");
            intent = new Intent(activity, HomeActivity.class);
        }
        activity.startActivity(intent);
        Log.i(TAG, "SupportStartActivity jump--->finish()");
        // Finishing takes the start page off the back stack, so pressing back on the next page
        // does not return here.
        activity.finish();
    }

    /**
     * Load the Knowledge Server Url for the given country.
     * If not found, use the default one.
     */
    public static void loadKnowledgeServerUrl(Context context, String countryCode) {
        // Only a null result triggers the fallback to the resource URL.
        String url = FunctionConfigUtils.getKnowledgeServerUrl(context, countryCode);
        if (url != null) {
            CoreManager.setKnowledgeServerUrl(url);
        } else {
            CoreManager.setKnowledgeServerUrl(context.getString(R.string.support_knowledge_server_url));
        }
    }

    /**
     * Makes the loading view visible only when FunctionConfigUtils.isUpdateConfig returns true for
     * newCC; otherwise start_page keeps the visibility set in the layout while the config loads.
     */
    private void startLoading(String newCC) {
        //  启动时，判断是否需要更新配置
        if (FunctionConfigUtils.isUpdateConfig(getApplicationContext(), newCC)) {
            // 显示加载动画
            findViewById(R.id.start_page).setVisibility(View.VISIBLE);
        }
    }
}
