/*
 * Shows a web page in a WebView, either as an online-service page or as a knowledge article with a
 * "resolved / not resolved" feedback panel, chosen by the titleName extra. The WebView first loads
 * a blank page coloured for the current night mode. When that page finishes, onPageFinished loads
 * the real URL. When a later page finishes, it injects the problem title and reveals the feedback
 * panel. A knowId taken from the URL feeds a browse report at creation and a comment report with a
 * score when feedback is given. File-chooser requests from the page are parked in a callback field
 * until onActivityResult answers them.
 */
package com.hihonor.android.support.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.util.AndroidRuntimeException;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hihonor.android.support.R;
import com.hihonor.android.support.bean.Function;
import com.hihonor.android.support.global.CoreManager;
import com.hihonor.android.support.global.WebViewCacheHolder;
import com.hihonor.android.support.task.basic.statistic.BrowseLogReportTask;
import com.hihonor.android.support.task.basic.statistic.CommentLogReportTask;
import com.hihonor.android.support.ui.fragment.SupportDialogFragment;
import com.hihonor.android.support.utils.FullScreenCustomViewWorkaround;
import com.hihonor.android.support.utils.device.ScreenUtil;
import com.hihonor.uikit.hwbutton.widget.HwButton;

import java.util.List;

public class WebViewActivity extends BaseActivity {
    private static final String TAG = "WebViewActivity";

    /**
     * Button shown after "not resolved"; notSolvedUpdateUI sets its text and click action from the
     * configured service channel.
     */
    private HwButton mNotSolveBtn;

    private TextView mKnowCommentTitleTv;

    private BrowseLogReportTask browseLogReportTask;

    private CommentLogReportTask commentLogReportTask;

    /**
     * Page to show; getKnowledgeId also parses the report id out of it.
     */
    private String mUrl;

    private String mTitleName;

    /**
     * Set only for knowledge articles; when it is non-null, the title is injected into the page
     * and the feedback panel is shown once loading finishes.
     */
    private String mProblemName;

    private WebView mWebView;

    /**
     * False until the blank placeholder page has finished; onPageFinished uses it to tell the
     * placeholder apart from the real page.
     */
    private boolean isLoaded = false;

    /**
     * Pending page callback from onShowFileChooser; it must get exactly one onReceiveValue call,
     * which onActivityResult makes before clearing it.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private final static int CHOOSE_FILE_REQUEST_CODE = 1;

    /**
     * Shared with the WebChromeClient so that fullscreen video views can be shown and dismissed on
     * this window.
     */
    private FullScreenCustomViewWorkaround fullScreenCustomViewWorkaround;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.support_activity_web_view);
        try {
            // Both extras may be null; a null titleName selects online-service mode in initView.
            mUrl = getIntent().getStringExtra("url");
            mTitleName = getIntent().getStringExtra("titleName");
        } catch (Exception e) {
            Log.e(TAG, "onCreate() Exception : get params from intent error");
            finish();
        }

        // start data request task
        initRequestTask();
        // initialize view
        initView();
        ScreenUtil.updateView(this, findViewById(R.id.support_knowledge_detail_view));

        fullScreenCustomViewWorkaround = new FullScreenCustomViewWorkaround(getWindow());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Force dark covers API 29 to 32 only; from API 33 initView turns on algorithmic darkening
        // instead. Because this runs in onResume, a theme switch while the activity is paused is
        // picked up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            mWebView.setForceDarkAllowed(true);
            if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                    == Configuration.UI_MODE_NIGHT_YES) {
                mWebView.getSettings().setForceDark(WebSettings.FORCE_DARK_ON);
            } else {
                mWebView.getSettings().setForceDark(WebSettings.FORCE_DARK_OFF);
            }
        }
    }

    /**
     * Reports use the knowId parsed from mUrl; with no id, neither task is created and no browse
     * report is sent.
     */
    private void initRequestTask() {
        String id = getKnowledgeId();
        if (id == null || id.isEmpty()) {
            return;
        }
        browseLogReportTask = new BrowseLogReportTask(id);
        commentLogReportTask = new CommentLogReportTask(id);
        // An AsyncTask can run only once, so it is started only while still PENDING.
        if (browseLogReportTask.getStatus() == AsyncTask.Status.PENDING) {
            browseLogReportTask.execute();
        }
    }

    private void initView() {
        View appFeedbackView = findViewById(R.id.support_knowledge_feedback);
        LinearLayout layout;
        // A null title or the "online" string selects the online-service layout and hides the
        // knowledge detail area; any other title is treated as the problem name for an article.
        if (mTitleName == null || mTitleName.equals(getResources().getString(R.string.online))) {
            findViewById(R.id.support_knowledge_detail_view).setVisibility(View.GONE);
            layout = findViewById(R.id.online_service_layout);
            setTitle(mTitleName);
        } else {
            mProblemName = mTitleName;
            setTitle(getResources().getString(R.string.support_problem_details));
            layout = findViewById(R.id.support_knowledge_detail_view_content);
            appFeedbackView.findViewById(R.id.layout_resolved)
                .setOnClickListener((view1) -> callResolvedUpdate(appFeedbackView, view1));
            appFeedbackView.findViewById(R.id.layout_not_resolve)
                .setOnClickListener((view) -> callNotSolvedUpdate(appFeedbackView, view));
        }

        try {
            // The WebView comes from WebViewCacheHolder rather than being built here, so every
            // setting below is applied to it again.
            mWebView = WebViewCacheHolder.acquireWebViewInternal(this);
            mWebView.setHorizontalScrollBarEnabled(false);
            mWebView.setVerticalScrollBarEnabled(false);
            mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            mWebView.setBackgroundColor(Color.TRANSPARENT); // 使用透明背景进行初始化
            WebSettings settings = mWebView.getSettings();
            // 禁用文件和内容访问
            settings.setAllowFileAccess(false);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);

            settings.setJavaScriptEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setDomStorageEnabled(true);
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);
            settings.setAllowContentAccess(false);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                settings.setAlgorithmicDarkeningAllowed(true);
            }

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

            layoutParams.setMarginStart(ScreenUtil.dip2px(24));
            layoutParams.setMarginEnd(ScreenUtil.dip2px(24));

            // Index 0 places the WebView ahead of the layout's existing children.
            layout.addView(mWebView, 0, layoutParams);

            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                }

                @Override
                public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                    // Page console output goes to logcat; returning true marks the message as
                    // handled.
                    Log.d(TAG + "browser", consoleMessage.message());
                    return true;
                }

                @Override
                public void onShowCustomView(View view, CustomViewCallback callback) {
                    fullScreenCustomViewWorkaround.fullScreen(view);
                }

                @Override
                public void onHideCustomView() {
                    fullScreenCustomViewWorkaround.exitFullScreen();
                }

                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback,
                        FileChooserParams params) {
                    Log.d("choose file", callback + " " + params);
                    // Returning true below tells the WebView the chooser is handled, so this
                    // callback must later receive a value or null.
                    mUploadCallbackAboveL = callback;
                    Intent i = new Intent();
                    // The picker is limited to the documentsui package, and any MIME type is
                    // accepted.
                    i.setPackage("com.android.documentsui");
                    i.setAction(Intent.ACTION_GET_CONTENT);
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    i.setType("*/*");
                    startActivityForResult(Intent.createChooser(i, "File Browser"), CHOOSE_FILE_REQUEST_CODE);
                    return true;
                }
            });

            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    Log.e(TAG, "Error: " + description);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // A hit type of UNKNOWN_TYPE lets the WebView load the URL in place; other
                    // types open the URL in a new WebViewActivity that carries the same titleName
                    // and so the same mode.
                    WebView.HitTestResult result = view.getHitTestResult();
                    if (result == null) {
                        return false;
                    }
                    int type = result.getType();
                    if (type == WebView.HitTestResult.UNKNOWN_TYPE) {
                        return false;
                    }
                    // 在新的 activity 打开加载
                    Intent intent = new Intent(WebViewActivity.this, WebViewActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("titleName", mTitleName);
                    startActivity(intent);
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Trace: the placeholder finishes with isLoaded false, so mUrl is loaded and
                    // the flag is set; when mUrl finishes, the true branch injects the title and
                    // hides the progress bar.
                    if (isLoaded) {
                        if (mProblemName != null) {
                            // escape the title so it stays inside the JavaScript string literal
                            String escapedName = mProblemName.replace("\\", "\\\\").replace("'", "\\'")
                                .replace("\n", "\\n").replace("\r", "\\r");
                            String javascript = "javascript:(function() { var title=document.body"
                                + ".insertBefore(document.createElement('P'), document.body.firstChild);"
                                + "title.style.fontSize='18dp';title.style.fontWeight='bold';title."
                                + "textContent='"
                                + escapedName + "';" + "})()";
                            view.loadUrl(javascript);
                            // The feedback panel appears only for articles, after the page content
                            // is ready.
                            findViewById(R.id.support_knowledge_feedback).setVisibility(View.VISIBLE);
                        }
                        // The progress bar is hidden 100 ms after the page finishes, in both
                        // modes.
                        view.postDelayed(() -> findViewById(R.id.layout_progress_bar).setVisibility(View.GONE), 100);
                    } else {
                        mWebView.loadUrl(mUrl);
                        isLoaded = true;
                    }
                    super.onPageFinished(view, url);
                }
            });
            String data;
            // The placeholder's background follows night mode, so the transparent WebView matches
            // the theme until mUrl loads.
            if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES) {
                data = "<html><body style='background-color:#000000'></body></html>";
            } else {
                data = "<html><body style='background-color:#FFFFFF'></body></html>";
            }
            mWebView.loadData(data, "text/html", "UTF-8");
        } catch (AndroidRuntimeException e) {
            finish();
        }
        mNotSolveBtn = findViewById(R.id.knoledge_btn_online);
        // Button width limits come from ScreenUtil; onConfigurationChanged recomputes them.
        mNotSolveBtn.setMinWidth(ScreenUtil.getSingleButtonDefaultWidth(this));
        mNotSolveBtn.setMaxWidth(ScreenUtil.getSingleButtonMaxWidth(this));
        mKnowCommentTitleTv = findViewById(R.id.knowledge_feedback_tips);
    }

    /**
     * Both feedback handlers ignore the clicked view and act on the whole feedback panel.
     */
    public void callResolvedUpdate(View appFeedbackView, View view) {
        resolvedUpdateUI(appFeedbackView);
    }

    private void callNotSolvedUpdate(View appFeedbackView, View view) {
        notSolvedUpdateUI(appFeedbackView);
    }

    public void startEmailTips(View view) {
        startActivity(new Intent(this, EmailTipsActivity.class));
    }

    /**
     * Picks a contact channel only when CoreManager has an online URL: email if isEmail, otherwise
     * "online" if isUrl, otherwise hotline. The button is shown only when the online_service
     * component is enabled and a channel was picked. In every case the feedback area is hidden and
     * a score of 1 is reported.
     */
    private void notSolvedUpdateUI(View appFeedbackView) {
        String buttonName = null;
        String onlineUrl = CoreManager.getOnlineUrl();
        if (onlineUrl != null && !onlineUrl.isEmpty()) {
            buttonName = getString(
                CoreManager.isEmail() ? R.string.support_online_email
                    : (CoreManager.isUrl() ? R.string.online : R.string.support_online_hotline));
        }
        Function function = CoreManager.getComponentsConfig().get("online_service");
        if (function != null && function.isEnable() && buttonName != null) {
            mKnowCommentTitleTv.setText(getResources().getString(R.string.support_problem_resolve_title_not_solved));
            mNotSolveBtn.setText(buttonName);
            // The branch is chosen by comparing against the same resource strings used to build
            // buttonName.
            if (buttonName.equals(getString(R.string.online))) {
                mNotSolveBtn.setOnClickListener(view -> {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    // In this branch the online URL opens in a new WebViewActivity titled
                    // "online", which selects online-service mode there.
                    intent.putExtra("url", onlineUrl);
                    intent.putExtra("titleName", getString(R.string.online));
                    startActivity(intent);
                });
            } else if (buttonName.equals(getString(R.string.support_online_email))) {
                mNotSolveBtn.setOnClickListener(view -> startEmailTips(view));
            } else if (buttonName.equals(getString(R.string.support_online_hotline))) {
                mNotSolveBtn.setOnClickListener(view -> {
                    // In hotline mode the online URL value is used as the phone number to dial.
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + onlineUrl));
                    dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(dialIntent);
                    } catch (ActivityNotFoundException e) {
                        Log.e(TAG, "No Activity found to handle Intent " + "{ act=android.intent.action.DIAL }");
                        // With no dialer available, the number is shown in a dialog instead.
                        hotlineTips(onlineUrl);
                    }
                });
            }
            appFeedbackView.findViewById(R.id.knowledge_feedback_online_service)
                .setVisibility(View.VISIBLE);
        } else {
            // With no usable channel, the panel shows the "resolved" text and offers no contact
            // button.
            mKnowCommentTitleTv.setText(getResources().getString(R.string.support_problem_resolve_title_resolved));
        }
        appFeedbackView.findViewById(R.id.feedback_area).setVisibility(View.GONE);
        executeCommentLogReportTask(1);
    }

    private void resolvedUpdateUI(View appFeedbackView) {
        // A resolved vote hides the feedback area and reports a score of 5.
        mKnowCommentTitleTv.setText(getResources().getString(R.string.support_problem_resolve_title_resolved));
        appFeedbackView.findViewById(R.id.feedback_area).setVisibility(View.GONE);
        executeCommentLogReportTask(5);
    }

    /**
     * Reuses the task from initRequestTask and sets its score. If no id existed at creation, a new
     * task is built with getKnowledgeId(), which then returns an empty string. Once the task has
     * run it is not PENDING, so a second score is not sent.
     */
    private void executeCommentLogReportTask(int score) {
        if (commentLogReportTask != null) {
            commentLogReportTask.setScore(score);
        } else {
            commentLogReportTask = new CommentLogReportTask(getKnowledgeId(), score);
        }
        if (commentLogReportTask.getStatus() == AsyncTask.Status.PENDING) {
            commentLogReportTask.execute();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The button may be null if initView did not reach its assignment, so it is checked first.
        if (mNotSolveBtn != null) {
            mNotSolveBtn.setMinWidth(ScreenUtil.getSingleButtonDefaultWidth(newConfig));
            mNotSolveBtn.setMaxWidth(ScreenUtil.getSingleButtonMaxWidth(newConfig));
        }
        ScreenUtil.updateView(newConfig, findViewById(R.id.support_knowledge_detail_view));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (browseLogReportTask != null) {
            // cancel(false) does not interrupt a report already running; it only stops a task that
            // has not started.
            browseLogReportTask.cancel(false);
            browseLogReportTask = null;
        }
        if (commentLogReportTask != null) {
            commentLogReportTask.cancel(false);
            commentLogReportTask = null;
        }
    }

    /**
     * Returns the value after the first "knowId=" up to the next '&' or the end of the URL. For
     * example, ...?knowId=123&lang=en gives 123. It returns an empty string when mUrl is null or
     * has no knowId.
     */
    private String getKnowledgeId() {
        if (mUrl == null) {
            return "";
        }
        String keyWord = "knowId=";
        int startIndex = mUrl.indexOf(keyWord);
        if (startIndex == -1) {
            return "";
        }
        startIndex += keyWord.length();
        String remain = mUrl.substring(startIndex);
        int endIndex = remain.indexOf('&');
        int len = endIndex == -1 ? remain.length() : endIndex;
        remain = remain.substring(0, len);
        return remain;
    }

    @Override
    public void setChildVisibility(int visibility) {
        findViewById(R.id.support_web_view_activity).setVisibility(visibility);
    }

    @Override
    public void viewUpdate(List list, Class clz) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only the chooser request is handled here; other request codes are ignored.
        if (requestCode == CHOOSE_FILE_REQUEST_CODE) {
            if (mUploadCallbackAboveL == null) {
                return;
            }
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK) {
                if (intent != null) {
                    // A single picked file usually arrives as the data string, while several
                    // arrive in ClipData.
                    String dataString = intent.getDataString();
                    ClipData clipData = intent.getClipData();
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            results[i] = clipData.getItemAt(i).getUri();
                        }
                    }
                    // When both are present, the data string wins and replaces the ClipData array
                    // with a one-element array.
                    if (dataString != null) {
                        results = new Uri[] {Uri.parse(dataString)};
                    }
                }
            } else {
                Log.e(TAG, "onActivityResult " + resultCode);
            }
            // A cancelled or empty pick hands the page null, so its file input can be used again.
            // The stored callback is cleared in every case for this request code.
            if (results != null) {
                mUploadCallbackAboveL.onReceiveValue(results);
            } else {
                mUploadCallbackAboveL.onReceiveValue(null);
            }
            mUploadCallbackAboveL = null;
        }
    }

    private void hotlineTips(String hotline) {
        // The dialog receives its arguments through a Bundle: a "type" value and a message built
        // from the hotline number. The fragment is shown under the tag Dialog-Hotline.
        Bundle bundle = new Bundle();
        try {
            bundle.putInt("type", 4);
            bundle.putString("message", getString(R.string.support_hotline_call_tips, hotline));
        } catch (BadParcelableException e) {
            Log.e(TAG, "showMagicDialog: bundle catch BadParcelableException! hotline tips");
        }
        SupportDialogFragment newFragment = new SupportDialogFragment();
        newFragment.setArguments(bundle);
        newFragment.show(getFragmentManager(), "Dialog-Hotline");
    }

}
