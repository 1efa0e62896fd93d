/*
 * Runs the help home screen: it waits for a preload thread to finish, then builds its function
 * fragments, search box and bottom buttons from the component config in CoreManager. onCreate sets
 * up the views and then takes one of three paths. It calls initComponentsWithConfig at once if the
 * preload thread has ended. It starts a waiting thread that joins the preload thread and posts a
 * message to ConfigHandler on the main thread if it is still running. It finishes the activity if
 * there is no preload thread. Fragments report their data back through viewUpdate, which counts
 * reports to toggle the no-result view, routes each list to the fragment keyed by its data class,
 * and ends the progress bar and pull-to-refresh once every component has reported. The bottom
 * buttons open feedback, an email tips page, a web page or the dialer, depending on the
 * CoreManager mode.
 */
package com.hihonor.android.support.ui;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hihonor.android.support.R;
import com.hihonor.android.support.SupportSDK;
import com.hihonor.android.support.bean.CategoryBean;
import com.hihonor.android.support.bean.Device;
import com.hihonor.android.support.bean.Function;
import com.hihonor.android.support.bean.ProblemKnowBean;
import com.hihonor.android.support.bean.ToolbarBean;
import com.hihonor.android.support.global.CoreManager;
import com.hihonor.android.support.global.DeviceInfo;
import com.hihonor.android.support.global.UserInfo;
import com.hihonor.android.support.ui.fragment.CategoryFragment;
import com.hihonor.android.support.ui.fragment.SearchFragment;
import com.hihonor.android.support.ui.fragment.SupportDialogFragment;
import com.hihonor.android.support.ui.fragment.UpdatableFragment;
import com.hihonor.android.support.ui.fragment.factory.FragmentFactory;
import com.hihonor.android.support.utils.common.StringUtils;
import com.hihonor.android.support.utils.device.ScreenUtil;
import com.hihonor.uikit.hwprogressbar.widget.HwProgressBar;
import com.hihonor.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页Activity
 */
public class HomeActivity extends BaseActivity {
    /**
     * 日志标签
     */
    private static final String TAG = "HomeActivity_Tag";

    /**
     * 是否来自首页
     */
    private static final String IS_FROM_HOME = "isFromHome";

    /**
     * 空字符串
     */
    private static final String EMPTY_STRING = "";

    /**
     * 组件列表
     */
    private Map<String, Fragment> components;

    /**
     * 反馈按钮
     */
    private Button buttonFeedback;

    /**
     * 客服按钮
     */
    private Button buttonOnline;

    /**
     * 页面读取 配置消息 句柄
     */
    private Handler configHandler;

    /**
     * 组件更新数量
     */
    private int numberOfComponentsUpdated;

    /**
     * 无数据的组件数量
     */
    private int numberOfComponentsEmpty;

    /**
     * 反馈开关
     */
    private boolean isFeedbackEnable;

    /**
     * 是否刷新中
     */
    private boolean isRefresh;

    /**
     * 在线客服url
     */
    private String onlineUrl;

    /**
     * 在线客服开关
     */
    private boolean isOnlineServiceEnable;

    /**
     * 进度条
     */
    private HwProgressBar mProgressBar;
    /**
     * Button container currently shown, one of four layouts chosen by initButtonPanel; the old one
     * is hidden before a new one is picked and shown.
     */
    private LinearLayout buttonPanel;
    private SearchFragment searchFragment;
    private LinearLayout noResultLayout;
    /**
     * Thread that joins the preload thread; onDestroy interrupts it so it returns without posting
     * its message.
     */
    private Thread configWait;
    private HwSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Static, so it is shared by every instance; it is set through setDeviceInfo and read by
     * getDevices.
     */
    private static DeviceInfo deviceInfo;

    /**
     * isRefresh stays false until a pull-to-refresh starts in the refresh callback.
     */
    public HomeActivity() {
        super();
        isRefresh = false;
    }

    public static void setDeviceInfo(DeviceInfo deviceInfo) {
        HomeActivity.deviceInfo = deviceInfo;
    }

    /**
     * A registered external jump interface takes over the feedback page; otherwise
     * SuggestionsActivity opens with the isFromHome extra set to true.
     */
    public void jumpFeedbackOnclick(View view) {
        if (SupportSDK.getUiJumpInterface() != null) {
            SupportSDK.getUiJumpInterface().jumpFeedbackPage(getApplicationContext());
        } else {
            Intent intent = new Intent(HomeActivity.this, SuggestionsActivity.class);
            intent.putExtra(IS_FROM_HOME, true);
            startActivity(intent);
        }
    }

    /**
     * The target depends on the CoreManager mode. Email mode opens EmailTipsActivity without
     * passing the URL. URL mode opens a WebView with the URL and the online title. Any other mode
     * treats onlineUrl as a phone number for the dialer.
     */
    public void onlineOnClick(View v) {
        //判断客服热线url为空时，不继续执行，并打印信息
        if (null == onlineUrl || onlineUrl.isEmpty()) {
            Log.e(TAG, "在线客服渠道加载失败！||未配置该国家客服渠道！");
            return;
        }

        Intent intent;
        if (CoreManager.isEmail()) {
            intent = new Intent(HomeActivity.this, EmailTipsActivity.class);
        } else if (CoreManager.isUrl()) {
            intent = new Intent(HomeActivity.this, WebViewActivity.class);
            intent.putExtra("url", onlineUrl);
            intent.putExtra("titleName", getString(R.string.online));
        } else {
            Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + onlineUrl));
            // The dial intent is started in a new task, outside this activity's task.
            call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                startActivity(call);
                // The return skips the shared startActivity below, since intent is never assigned
                // on the dial path.
                return;
            } catch (ActivityNotFoundException ex) {
                Log.e(TAG, "No Activity found to handle Intent { act=android.intent.action.DIAL }");
                // With no dialer installed, the number is shown in a dialog instead.
                hotlineTips(onlineUrl);
                return;
            }
        }
        startActivity(intent);
    }

    /**
     * Static, with only a weak reference, so a queued message does not keep a finished activity
     * alive; created in onCreate, so it delivers on the main thread's looper.
     */
    public static class ConfigHandler extends Handler {
        public static final int MESSAGE_CONFIG_GET_FINISH = 1;

        private WeakReference<HomeActivity> activityWeakReference;

        public ConfigHandler(HomeActivity homeActivity) {
            activityWeakReference = new WeakReference<HomeActivity>(homeActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case MESSAGE_CONFIG_GET_FINISH:
                        // The activity may be destroyed between the join finishing and this
                        // message arriving; building fragments then is skipped.
                        if (activityWeakReference.get().isDestroyed()) {
                            return;
                        }

                        activityWeakReference.get().initComponentsWithConfig();
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                // Any exception thrown while building components is logged and swallowed here, so
                // the handler thread's caller sees nothing.
                Log.e(TAG, "exception during ConfigHandler resolve message MESSAGE_CONFIG_GET_FINISH:initComponentsWithConfig");
            }
        }
    }

    /**
     * A new width can change whether both button labels fit side by side, so the button panel is
     * rebuilt before the content is rescaled.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        initButtonPanel();
        ScreenUtil.updateView(newConfig, findViewById(R.id.main_content_view));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.support_activity_home);
        // Read before components are built, because isOnlineServiceEnable and the online button
        // label both depend on it.
        onlineUrl = CoreManager.getOnlineUrl();
        initView();
        // Must come after initView, which looks up mProgressBar.
        loadNetData();
        // The handler must exist before the waiting thread can run and post to it.
        configHandler = new ConfigHandler(this);
        //等待配置线程：预加载线程结束后发送message，由主线程执行initComponentsWithConfig
        configWait = new Thread("waitConfigThread") {
            @Override
            public void run() {
                super.run();
                try {
                    // Blocks until the preload thread ends; an interrupt from onDestroy returns
                    // without sending a message.
                    SupportStartActivity.getPreloadThread().join();
                } catch (InterruptedException ie) {
                    return;
                }
                configHandler.sendMessage(configHandler.obtainMessage(ConfigHandler.MESSAGE_CONFIG_GET_FINISH));
            }
        };

        //1、预加载线程已结束时，直接调用initComponentsWithConfig
        //2、预加载线程未结束时，启动等待配置线程，配置完成后由等待配置线程发送message
        //3、无预加载线程时，关闭页面
        if (SupportStartActivity.getPreloadThread() != null && SupportStartActivity.getPreloadThread().getState() == Thread.State.TERMINATED) {
            // If the preload thread ends between this state check and the else branch, join
            // returns at once and the message is still delivered.
            initComponentsWithConfig();
        } else if (SupportStartActivity.getPreloadThread() != null) {
            configWait.start();
        } else {
            finish();
        }

        ScreenUtil.updateView(this, findViewById(R.id.main_content_view));
    }

    /**
     * Removing the pending message and interrupting the waiting thread keeps
     * initComponentsWithConfig from running on a destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mProgressBar.setVisibility(View.GONE);
        configHandler.removeMessages(ConfigHandler.MESSAGE_CONFIG_GET_FINISH);
        configWait.interrupt();
    }

    /**
     * Hook from the base activity that shows or hides the whole home container at once.
     */
    @Override
    public void setChildVisibility(int visibility) {
        findViewById(R.id.home).setVisibility(visibility);
    }

    /**
     * Each fragment calls this once per load or refresh. Both counters are reset in
     * initComponentsWithConfig and onRefreshStart. For example, with three components all
     * returning empty lists, updated and empty both reach 3 and the no-result view appears. If the
     * first report is non-empty, updated 1 is greater than empty 0, so the view is hidden.
     */
    @Override
    public void viewUpdate(List data, Class dataClass) {
        // Reports arriving before components exist are ignored, so they never touch the counters.
        if (components == null) {
            return;
        }
        numberOfComponentsUpdated++;
        if (data == null || data.size() == 0) {
            numberOfComponentsEmpty++;
        }

        if ((components != null) && (numberOfComponentsUpdated == components.size()) && (numberOfComponentsEmpty == components.size())) {
            noResultLayout.setVisibility(View.VISIBLE);
        } else if (numberOfComponentsUpdated > numberOfComponentsEmpty) {
            noResultLayout.setVisibility(View.GONE);
        }

        // Routing depends on a fixed data-class-to-key pairing; each keyed fragment is cast to
        // UpdatableFragment.
        if (dataClass == CategoryBean.class) {
            UpdatableFragment updatableFragment = (UpdatableFragment) components.get("app_category");
            updatableFragment.viewUpdate(data);
        }

        if (dataClass == ProblemKnowBean.class) {
            UpdatableFragment updatableFragment = (UpdatableFragment) components.get("hot_ask");
            updatableFragment.viewUpdate(data);
        }

        if (dataClass == Device.class) {
            UpdatableFragment updatableFragment = (UpdatableFragment) components.get("device_category");
            updatableFragment.viewUpdate(data);
        }

        if (dataClass == ToolbarBean.class) {
            UpdatableFragment updatableFragment = (UpdatableFragment) components.get("tool_bar");
            updatableFragment.viewUpdate(data);
        }

        // Only the report that makes the count equal the component count hides the progress bar
        // and ends a pending refresh.
        if (numberOfComponentsUpdated == components.size()) {
            mProgressBar.setVisibility(View.GONE);
            if (isRefresh) {
                swipeRefreshLayout.notifyRefreshStatusEnd();
                isRefresh = false;
            }
        }
    }

    /**
     * 显示热线提示框
     */
    private void hotlineTips(String hotLine) {
        Bundle bundle = new Bundle();
        try {
            //构造Bundle
            bundle.putInt("type", 4);
            bundle.putString("message", getString(R.string.support_hotline_call_tips, hotLine));
        } catch (BadParcelableException e) {
            Log.e(TAG, "showMagicDialog: bundle catch BadParcelableException! hotline tips");
        }

        SupportDialogFragment magicDialog = new SupportDialogFragment();
        magicDialog.setArguments(bundle);
        magicDialog.show(getFragmentManager(), "Dialog-Hotline");
    }

    /**
     * Joins offering codes with commas and drops the trailing one: devices with codes A and B give
     * "A,B", and an empty device list gives "".
     */
    private String getOfferingCodes() {
        StringBuilder offeringCodes = new StringBuilder();
        List<Device> deviceList = getDevices();
        if (deviceList == null || deviceList.isEmpty()) {
            return offeringCodes.toString();
        }
        for (Device device : deviceList) {
            offeringCodes.append(device.getOfferingCode()).append(",");
        }
        return offeringCodes.substring(0, offeringCodes.length() - 1);
    }

    /**
     * Returns a new empty list instead of null when no device info is set, so callers can iterate
     * without a null check.
     */
    public static List<Device> getDevices() {
        if (deviceInfo != null && deviceInfo.get() != null) {
            return deviceInfo.get();
        } else {
            Log.i(TAG, "DeviceInfo is null.Can't get device list");
            return new ArrayList<>();
        }
    }

    /**
     * Feedback needs its config switch on and a country code other than "RU", compared ignoring
     * case.
     */
    private boolean isFeedbackEnable() {
        return isFeedbackEnable && !"RU".equalsIgnoreCase(CoreManager.countriesCode);
    }

    private void initProgressBar() {
        mProgressBar = findViewById(R.id.ota_progressbar);
    }

    /**
     * Both isEnabled and needToWait return true, so the spinner stays until notifyRefreshStatusEnd
     * is called, which viewUpdate does after every component reports.
     */
    private void initRefreshLayout() {
        swipeRefreshLayout = findViewById(R.id.swipeLayout);
        swipeRefreshLayout.setCallback(new HwSwipeRefreshLayout.Callback() {
            @Override
            public boolean isEnabled() {
                return true;
            }

            @Override
            public boolean needToWait() {
                return true;
            }

            @Override
            public void onRefreshStart() {
                // Before components are built there is nothing to refresh, so the spinner is ended
                // at once rather than left waiting.
                if (components == null) {
                    swipeRefreshLayout.notifyRefreshStatusEnd();
                    return;
                }
                isRefresh = true;
                // Reset so viewUpdate counts this refresh round from zero.
                numberOfComponentsUpdated = 0;
                numberOfComponentsEmpty = 0;

                Collection<Fragment> viewCollection = components.values();
                for (Fragment view : viewCollection) {
                    if (view instanceof UpdatableFragment) {
                        ((UpdatableFragment) view).refresh();
                    }
                }
            }

            @Override
            public void onScrollUp() {

            }
        });
    }

    /**
     * Shows progress only when appId and appKey are both non-empty; otherwise the bar keeps its
     * layout visibility.
     */
    private void loadNetData() {
        boolean isConfigIncomplete = TextUtils.isEmpty(CoreManager.appId) || TextUtils.isEmpty(CoreManager.appKey);
        if (!isConfigIncomplete) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        noResultLayout = findViewById(R.id.no_result_found);
        setTitle(getString(R.string.help));
        initProgressBar();
        initRefreshLayout();
    }

    /**
     * 根据反馈与在线客服开关选择按钮布局
     */
    private void initButtonPanel() {
        // Hiding the previous panel first keeps two layouts from showing together when this runs
        // again after a configuration change.
        if (buttonPanel != null) {
            buttonPanel.setVisibility(View.GONE);
        }
        int singleButtonDefaultWidth = ScreenUtil.getSingleButtonDefaultWidth(this);
        int singleButtonMaxWidth = ScreenUtil.getSingleButtonMaxWidth(this);
        // XOR is true only when exactly one of the two switches is on.
        if (isFeedbackEnable() ^ isOnlineServiceEnable) {
            if (isFeedbackEnable()) {
                buttonPanel = findViewById(R.id.buttonPanel_single_feedback);
                buttonFeedback = findViewById(R.id.btn_feedback_single);
                buttonFeedback.setMaxWidth(singleButtonMaxWidth);
                buttonFeedback.setMinWidth(singleButtonDefaultWidth);
            } else if (isOnlineServiceEnable) {
                buttonPanel = findViewById(R.id.buttonPanel_single_online);
                buttonOnline = findViewById(R.id.btn_online_single);
                buttonOnline.setMaxWidth(singleButtonMaxWidth);
                buttonOnline.setMinWidth(singleButtonDefaultWidth);
            }
        } else if (isFeedbackEnable() && isOnlineServiceEnable) {
            String onlineText;
            // The label follows the contact mode: email, URL, otherwise hotline; it stays empty
            // when no URL is configured.
            if (onlineUrl != null && !onlineUrl.isEmpty()) {
                onlineText = getString(CoreManager.isEmail() ? R.string.support_online_email
                        : CoreManager.isUrl() ? R.string.online : R.string.support_online_hotline);
            } else {
                onlineText = EMPTY_STRING;
            }
            Paint paint = new TextPaint();
            paint.setTextSize(ScreenUtil.dip2px(16.0F));
            // Room for text is the default width minus 16dp padding on each side. For example, a
            // 200px width with 16dp equal to 32px leaves 136px, and both labels must measure
            // within that to sit side by side.
            int maxTextWidth = singleButtonDefaultWidth - ScreenUtil.dip2px(16.0F) * 2;
            String feedbackText = getResources().getString(R.string.support_feedback);
            //两个按钮文字都能放下时横向排列，否则纵向排列
            if (!(paint.measureText(onlineText) > maxTextWidth) && !(paint.measureText(feedbackText) > maxTextWidth)) {
                buttonPanel = findViewById(R.id.buttonPanel);
                buttonFeedback = findViewById(R.id.btn_feedback);
                buttonOnline = findViewById(R.id.btn_online);
                buttonFeedback.setWidth(singleButtonDefaultWidth);
                buttonOnline.setWidth(singleButtonDefaultWidth);
            } else {
                buttonPanel = findViewById(R.id.buttonPanel_vertical);
                buttonFeedback = findViewById(R.id.btn_feedback_vertical);
                buttonOnline = findViewById(R.id.btn_online_vertical);
                buttonFeedback.setMinWidth(singleButtonDefaultWidth);
                buttonFeedback.setMaxWidth(singleButtonMaxWidth);
                buttonOnline.setMinWidth(singleButtonDefaultWidth);
                buttonOnline.setMaxWidth(singleButtonMaxWidth);
            }
            // The label is set before syncBtnTxtSize, which reads it back from the button.
            buttonOnline.setText(onlineText);
            syncBtnTxtSize();
        } else {
            Log.e(TAG, "feedback and online service is not enable");
        }
        if (buttonPanel != null) {
            buttonPanel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 以文字较长的按钮为准同步两个按钮的宽度与字号
     */
    private void syncBtnTxtSize() {
        String onlineText = (String) buttonOnline.getText();
        String feedbackText = getResources().getString(R.string.support_feedback);
        // With an empty online label there is nothing to match, so the sizes are left alone.
        if (onlineText.isEmpty()) {
            return;
        }
        Paint paint = new TextPaint();
        View targetButton;
        Runnable syncTask;
        if (paint.measureText(onlineText) >= paint.measureText(feedbackText)) {
            targetButton = buttonOnline;
            syncTask = () -> copyOnlineSizeToFeedback();
        } else {
            targetButton = buttonFeedback;
            syncTask = () -> copyFeedbackSizeToOnline();
        }
        targetButton.post(syncTask);
    }

    /**
     * Fragments kept by the FragmentManager, for example after recreation, are collected by tag so
     * they are not added twice. New ones are created only when none survived, and they are added
     * to function_area in the map's insertion order.
     */
    private void initComponentsWithConfig() {
        components = new LinkedHashMap<>();
        Map<String, Function> configs = CoreManager.getComponentsConfig();
        //视配置加入相应组件

        if (configs.containsKey("feedback")) {
            // Both switches stay false when their key is absent from the config.
            isFeedbackEnable = configs.get("feedback").isEnable();
        }

        if (configs.containsKey("online_service")) {
            // The online switch also needs a non-empty online URL, which is read in onCreate.
            isOnlineServiceEnable = configs.get("online_service").isEnable() && onlineUrl != null && !onlineUrl.isEmpty();
        }

        /*
           配置按钮
         */
        initButtonPanel();

        FragmentManager fragmentManager = getFragmentManager();
        List<Fragment> fragmentList = fragmentManager.getFragments();
        if (fragmentList != null) {
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof UpdatableFragment) {
                    components.put(fragment.getTag(), fragment);
                }
            }
        }
        // Counters start from zero for the fragments about to load.
        numberOfComponentsEmpty = 0;
        numberOfComponentsUpdated = 0;

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // The search fragment is replaced each time this runs, whether or not other fragments
        // survived.
        if (configs.containsKey("search") && configs.get("search").isEnable()) {
            searchFragment = initSearchViewFragment();
            transaction.replace(R.id.ll_search_area, searchFragment, "search");
        }

        if (components.isEmpty()) {
            boolean isDeviceCategoryAdd = false;
            // Whether device category was added is passed to the app category fragment below.
            if (configs.containsKey("device_category") && configs.get("device_category").isEnable()) {
                Fragment fragment = FragmentFactory.create(configs.get("device_category").getName());
                isDeviceCategoryAdd = true;
                components.put("device_category", fragment);
            }

            if (configs.containsKey("app_category") && configs.get("app_category").isEnable()) {
                // The cast needs the factory to return a CategoryFragment for the configured name.
                CategoryFragment fragment = (CategoryFragment) FragmentFactory.create(configs.get("app_category").getName());
                fragment.setDeviceCategoryEnable(isDeviceCategoryAdd);
                components.put("app_category", fragment);
            }

            if (configs.containsKey("hot_ask") && configs.get("hot_ask").isEnable()) {
                Fragment fragment = FragmentFactory.create(configs.get("hot_ask").getName());
                components.put("hot_ask", fragment);
            }

            if (configs.containsKey("log") && isLogUploadShow(configs.get("log"))) {
                // The toolbar is created by the fixed name "tool_bar" rather than a configured
                // name, and only when isLogUploadShow allows it.
                Fragment fragment = FragmentFactory.create("tool_bar");
                components.put("tool_bar", fragment);
            }

            for (Map.Entry<String, Fragment> entry : components.entrySet()) {
                transaction.add(R.id.function_area, entry.getValue(), entry.getKey());
            }
        }
        // One commit adds the search fragment and all new components together.
        transaction.commit();
    }

    /**
     * True only when the log function is enabled, the user has both an ID and an access token, and
     * a log path is set; each failing case logs why.
     */
    private boolean isLogUploadShow(Function logUpload) {
        if (logUpload == null || !logUpload.isEnable()) {
            Log.i(TAG, "Log upload function not enable.");
            return false;
        } else {
            UserInfo userInfo = SupportSDK.getUserInfo();
            if (userInfo == null || StringUtils.isEmpty(userInfo.getUserId()) || StringUtils.isEmpty(userInfo.getAccessToken())) {
                Log.i(TAG, "UserInfo is not complete.Can't get userId or accessToken.");
                return false;
            }

            if (StringUtils.isEmpty(SupportSDK.getLogPath())) {
                Log.i(TAG, "App log path is empty.");
                return false;
            }
        }
        return true;
    }

    /**
     * When the search history panel opens, the host operator hides the button panel, refresh
     * layout and no-result view. On close it restores only views it made INVISIBLE, so a GONE
     * no-result view stays GONE.
     */
    private SearchFragment initSearchViewFragment() {
        final SearchFragment fragment = new SearchFragment();
        fragment.setHostViewOperator(new SearchFragment.HostViewOperator() {
            // Looked up once, when the operator is created; it is the same view as noResultLayout.
            public View noContent = findViewById(R.id.no_result_found);

            @Override
            public void hideHostViewOnHistPanelShow() {
                if (buttonPanel != null && buttonPanel.getVisibility() == View.VISIBLE) {
                    buttonPanel.setVisibility(View.INVISIBLE);
                }
                swipeRefreshLayout.setVisibility(View.INVISIBLE);
                if (noContent.getVisibility() != View.GONE) {
                    noContent.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void showHostViewOnHistPanelGone() {
                if (buttonPanel != null && buttonPanel.getVisibility() == View.INVISIBLE) {
                    buttonPanel.setVisibility(View.VISIBLE);
                }
                swipeRefreshLayout.setVisibility(View.VISIBLE);
                if (noContent.getVisibility() == View.INVISIBLE) {
                    noContent.setVisibility(View.VISIBLE);
                }
            }
        });

        fragment.setSearchSubmitListener(new SearchFragment.SearchSubmitListener() {
            @Override
            public boolean doSearch(String query) {
                // Passes the query, the product category code and the comma-joined offering codes,
                // then clears the box so it is empty on return; returning true marks the search as
                // handled.
                Intent intent = new Intent(HomeActivity.this, SearchResultActivity.class);
                intent.putExtra("q", query);
                intent.putExtra("c", CoreManager.productCategoryCode);
                intent.putExtra("o", getOfferingCodes());
                startActivity(intent);
                fragment.clearQueryText();
                return true;
            }
        });
        return fragment;
    }

    /**
     * Runs via post after layout, so getWidth returns a measured value. Auto-size is turned off on
     * API 26 and up so it cannot override the copied pixel size, and nothing changes unless both
     * buttons are visible.
     */
    private void copyOnlineSizeToFeedback() {
        if (buttonOnline.getVisibility() == View.VISIBLE && buttonFeedback.getVisibility() == View.VISIBLE) {
            buttonFeedback.setWidth(buttonOnline.getWidth());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                buttonFeedback.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE);
            }
            buttonFeedback.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonOnline.getTextSize());
            buttonFeedback.invalidate();
        }
    }

    /**
     * Mirror of copyOnlineSizeToFeedback, used when the feedback label is the longer one.
     */
    private void copyFeedbackSizeToOnline() {
        if (buttonOnline.getVisibility() == View.VISIBLE && buttonFeedback.getVisibility() == View.VISIBLE) {
            buttonOnline.setWidth(buttonFeedback.getWidth());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                buttonOnline.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE);
            }
            buttonOnline.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonFeedback.getTextSize());
            buttonOnline.invalidate();
        }
    }
}
