/*
 * Shows a help web page in a WebView taken from WebViewCacheHolder, loading the address passed as
 * the intent's "url" extra. onCreate reads that address and swaps in the current botcode value,
 * then initView and initWebView set up the WebView, its two clients and a JavaScript bridge, and
 * load the page, adding a darkMode flag in night mode. The WebViewClient sends special hosts to
 * native screens, while the chrome client drives the progress bar, full-screen video and a file
 * chooser whose result returns through onActivityResult. onPageStarted stores mPageUrl, and
 * JsBridge compares it with mBaseUrl before handing out the access token. A configuration change
 * destroys and rebuilds the WebView, and onDestroy tears it down.
 */
package com.hihonor.android.support.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.hihonor.android.support.R;
import com.hihonor.android.support.SupportSDK;
import com.hihonor.android.support.bean.Device;
import com.hihonor.android.support.global.CoreManager;
import com.hihonor.android.support.global.WebViewCacheHolder;
import com.hihonor.android.support.utils.FullScreenCustomViewWorkaround;
import com.hihonor.uikit.phone.hwprogressbar.widget.HwProgressBar;

import java.lang.ref.WeakReference;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;
import unnamed.LogUtils3;

public class YoYoActivity extends BaseActivity {

    private static final String BOTCODE = "botcode";

    private static final String TAG = "YoYoActivity_Tag";

    /**
     * Progress at or above this percent hides the bar early; below it the bar shows the current
     * value.
     */
    private static final int PAGE_LOAD_PERCENT = 90;

    /**
     * Address being loaded. After initWebView it may include the darkMode parameter, and the
     * progress callback compares the WebView's URL against this final form.
     */
    private String mUrl;

    /**
     * Address as first received, with the botcode already swapped but no darkMode flag. A rebuild
     * after a configuration change restarts from it, so darkMode is never appended twice, and
     * getToken uses it as the required origin.
     */
    private String mBaseUrl;

    public HwProgressBar mFragmentProgressBar;

    private ImageView mIvBack;

    private WebView mWebView;

    private ValueCallback<Uri[]> mUploadCallbackAboveL;

    /**
     * Written by onPageStarted on the UI thread and read by JsBridge.getToken, which the WebView
     * calls on a background thread, hence volatile.
     */
    private volatile String mPageUrl;

    /**
     * Host prefixes (this one and CARD_TEST) whose links stay inside this WebView; LOGIN_TEST is
     * instead matched anywhere in the full URL.
     */
    public static final String CARD_RELEASE = "wallet-api";

    public static final String LOGIN_TEST = "remoteLogin";

    public static final String CARD_TEST = "card";

    private FullScreenCustomViewWorkaround fullScreenCustomViewWorkaround;

    /**
     * Steps back through the WebView history, or closes the activity when there is no earlier
     * page; both the back key and the top-bar back icon come through here.
     */
    private void webViewGoBack(Activity activity, WebView webView) {
        if (webView == null) {
            return;
        }

        if (mWebView.canGoBack()) {
            mWebView.goBack();
            Log.i(TAG, "mWebView goBack,webView.hashcode:" + mWebView.hashCode());
        } else {
            Log.i(TAG, "mWebView goBack finish;,webView.hashcode:" + mWebView.hashCode());
            activity.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "yoyo onCreate");
        setContentView(R.layout.activity_yo_yo);
        mFragmentProgressBar = findViewById(R.id.wvProgressbar);
        try {
            // The botcode query value is replaced only when CoreManager holds a non-empty code;
            // the emptiness check below still runs on the result.
            mUrl = getIntent().getStringExtra("url");
            String yoBotCode = CoreManager.yoBotCode;
            if (yoBotCode != null && !yoBotCode.isEmpty()) {
                mUrl = changParamForKey(mUrl, BOTCODE, CoreManager.yoBotCode);
            }
            // Without an address there is nothing to show, so the activity closes instead of
            // building the WebView.
            if (TextUtils.isEmpty(mUrl)) {
                Log.e(TAG, "yoyo url is empty finish");
                finish();
            } else {
                initView();
            }
        } catch (Exception ex) {
            finish();
            LogUtils3.logException(ex, new StringBuilder().append("yoyo onCreate error"), TAG);
        }

        // Created after the try block so it exists even if setup failed; the chrome client only
        // uses it when a page enters or leaves full screen, which happens after onCreate returns.
        fullScreenCustomViewWorkaround = new FullScreenCustomViewWorkaround(getWindow());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            // Only a back press with WebView history is consumed here; any other key, or back with
            // no history, falls through to the default handling, which closes the activity on
            // back.
            if (mWebView != null && keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
                Log.d(TAG, "keyCode:" + keyCode + "=====canGoBack==222==" + mWebView.getUrl());
                webViewGoBack(this, mWebView);
                return true;
            }
        } catch (Exception e) {
            Log.i(TAG, "onKeyDown " + e.getMessage());
        }

        return super.onKeyDown(keyCode, event);
    }

    public static String changParamForKey(String url, String key, String value) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key)) {
            return url;
        }
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            // This variable holds the user-info part, and it goes back into the user-info slot of
            // the constructor below.
            String authority = uri.getUserInfo();
            String host = uri.getHost();
            int port = uri.getPort();
            String path = uri.getPath();
            String query = uri.getQuery();
            String fragment = uri.getFragment();
            if (!TextUtils.isEmpty(query)) {
                Pattern p = Pattern.compile("(" + key + "=[^&]*)");
                query = p.matcher(query).replaceAll(key + "=" + value);
            }
            // The parts from the getters are decoded; the multi-argument URI constructor quotes
            // illegal characters again while rebuilding the string.
            URI uri1 = new URI(scheme, authority, host, port, path, query, fragment);
            return uri1.toString();
        } catch (URISyntaxException e) {
            e.printStackTrace();
            Log.e(TAG, "url changParameter err " + e);
        }
        // A URL that java.net.URI cannot parse is returned unchanged.
        return url;
    }

    private void initView() {
        setTitle(getString(R.string.help));
        initWebView();
    }

    private void handleBackClick(View v) {
        webViewGoBack(this, mWebView);
    }

    private void initWebView() {
        try {
            int version = android.os.Build.VERSION.SDK_INT;

            // Obtained with the application context and later added into this activity's layout;
            // onConfigurationChanged and onDestroy destroy it rather than handing it back.
            mWebView = WebViewCacheHolder.acquireWebViewInternal(getApplicationContext());
            Log.i(TAG, "mWebView instance,webView.hashcode:" + mWebView.hashCode());
            mWebView.setBackgroundColor(Color.TRANSPARENT);
            mWebView.setHorizontalScrollBarEnabled(false); // 水平不显示
            mWebView.setVerticalScrollBarEnabled(true);

            mWebView.getSettings().setTextZoom(100);
            mWebView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);

            mIvBack = findViewById(R.id.img_topbar_back);
            if (mIvBack != null) {
                // The top-bar arrow follows the same rule as the back key: go back in history, or
                // finish.
                mIvBack.setOnClickListener(v -> handleBackClick(v));
            }

            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);
            // WebView加载web资源
            WebSettings settings = mWebView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setDomStorageEnabled(true);
            // disable file access
            settings.setAllowFileAccess(false);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);

            settings.setAllowContentAccess(false);

            // disable other accesses not required by webviews
            settings.setGeolocationEnabled(false);
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

            Log.i(TAG, "yoyo initWebView step 1");
            // Every callback below works on the current mWebView and on the progress bar found in
            // onCreate.
            mWebView.setWebViewClient(new WebViewClient() {

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request,
                        WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    Log.i(TAG, "yoyo request:" + request.getUrl() + ",yoyo error Description:"
                            + error.getDescription() + ",yoyo error ErrorCode:"
                            + error.getErrorCode() + ",yoyo view" + view.hashCode());
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    try {
                        Uri uri = Uri.parse(url);
                        WebView.HitTestResult hitTestResult = view.getHitTestResult();
                        if ("suggestion".equals(uri.getHost())) {
                            if (SupportSDK.getUiJumpInterface() != null) {
                                // The host app's jump interface takes precedence; the built-in
                                // SuggestionsActivity is used only when none is registered.
                                SupportSDK.getUiJumpInterface().jumpFeedbackPage(YoYoActivity.this.getApplicationContext());
                            } else {
                                Intent mIntent = new Intent(YoYoActivity.this, SuggestionsActivity.class);
                                startActivity(mIntent);
                            }
                            return true;
                        } else if ("logUpload".equals(uri.getHost())) {
                            Intent mIntent = new Intent(YoYoActivity.this, LogUploadActivity.class);
                            startActivity(mIntent);
                            return true;
                        } else if (uri.getHost() != null && (uri.getHost().startsWith(CARD_TEST) || uri.getHost().startsWith(CARD_RELEASE))) {
                            mWebView.loadUrl(url);
                            return true;
                        } else if (url.contains(LOGIN_TEST)) {
                            return false;
                        } else if (!TextUtils.isEmpty(url) && (hitTestResult == null || hitTestResult.getExtra() == null)) {
                            return false;
                        } else {
                            // A link the user tapped that matched none of the cases above opens
                            // through ACTION_VIEW outside this activity, and returning true keeps
                            // the WebView from loading it too.
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                        }
                        return true;
                    } catch (Exception e) {
                        LogUtils3.logException(e, new StringBuilder("shouldOverrideUrlLoading fail."), TAG);
                    }
                    return false;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // The bar is hidden and reset for every finished page; the URL comparison
                    // below gates only the log line.
                    if (mFragmentProgressBar == null) {
                        return;
                    }
                    mFragmentProgressBar.setVisibility(View.GONE);
                    mFragmentProgressBar.setProgress(0);
                    if (mUrl == null || !mUrl.equals(url)) {
                        return;
                    }
                    Log.d(TAG, "onPageFinished,url:" + url);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // Recorded before the null check so getToken always sees the page now loading,
                    // even without a progress bar.
                    mPageUrl = url;
                    if (mFragmentProgressBar == null) {
                        return;
                    }
                    mFragmentProgressBar.setVisibility(View.VISIBLE);
                    Log.d(TAG, "onPageStarted,url:" + url);
                }

            });

            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                    super.onConsoleMessage(consoleMessage);
                    Log.i(TAG, "YOYO onConsoleMessage,msg:" + consoleMessage.message());
                    // Returning true marks the console message as handled after it is written to
                    // the log.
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

                // Only progress of the main address updates the bar, so pages opened later within
                // the WebView leave it untouched. For example, 40 sets the bar to 40 and 95 hides
                // it.
                public void onProgressChanged(WebView view, int newProgress) {
                    Log.i(TAG, "加载进度：" + newProgress);
                    super.onProgressChanged(view, newProgress);
                    if (mFragmentProgressBar == null) {
                        return;
                    }
                    if (mUrl == null || !mUrl.equals(view.getUrl())) {
                        return;
                    }

                    if (newProgress >= PAGE_LOAD_PERCENT) {
                        mFragmentProgressBar.setVisibility(View.GONE);
                    } else {
                        // The animated setProgress overload exists only from API 24; older
                        // versions jump straight to the value.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            mFragmentProgressBar.setProgress(newProgress, true);
                        } else {
                            mFragmentProgressBar.setProgress(newProgress);
                        }
                    }
                }

                @Override
                public boolean onShowFileChooser(WebView webView,
                        ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                    Log.i(TAG, "choose file " + filePathCallback + " ; " + fileChooserParams);
                    // The callback must be answered once later, in onActivityResult under request
                    // code 1, which opens a multi-select picker for images and videos.
                    mUploadCallbackAboveL = filePathCallback;
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("*/*");
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[] {"image/*", "video/*"});
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    Intent chooserIntent =
                            Intent.createChooser(intent, "File Browser");
                    YoYoActivity.this.startActivityForResult(chooserIntent, 1);
                    return true;
                }
            });

            LinearLayout wvLayout = (LinearLayout) findViewById(R.id.web_view);
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
            wvLayout.addView(mWebView, params);
            Log.i(TAG, "mWebView add View,webView.hashcode:" + mWebView.hashCode());

            // On API 29 to 32 the platform setting turns force-dark off; the androidx call below
            // does the same wherever the WebView supports the feature, so pages are never darkened
            // automatically.
            if (version >= 29 && version < 33) {
                mWebView.getSettings().setForceDark(WebSettings.FORCE_DARK_OFF);
            }
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_OFF);
            }

            // Exposed to page scripts as window.JsBridge; it holds the activity only weakly.
            mWebView.addJavascriptInterface(new JsBridge(this), "JsBridge");
            // The first run records the base address; a rebuild after a configuration change
            // restores mUrl from it before the dark-mode flag is added.
            if (mBaseUrl == null) {
                mBaseUrl = mUrl;
            } else {
                mUrl = mBaseUrl;
            }
            if ((this.getResources().getConfiguration().uiMode
                    & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                if (mUrl.contains("?")) {
                    mUrl = mUrl + "&darkMode=1";
                    mWebView.loadUrl(mUrl);
                    Log.d(TAG,
                            "mWebView loadUrl,webView.hashcode:" + mWebView.hashCode() + ",url:"
                                    + mUrl + "&darkMode=1");
                } else {
                    mUrl = mUrl + "?darkMode=1";
                    mWebView.loadUrl(mUrl);
                    Log.d(TAG,
                            "mWebView loadUrl,webView.hashcode:" + mWebView.hashCode() + ",url:"
                                    + mUrl + "?darkMode=1");
                }
            } else {
                mWebView.loadUrl(mUrl);
                Log.d(TAG, "mWebView loadUrl,webView.hashcode:" + mWebView.hashCode() + ",url:"
                        + mUrl);
            }
        } catch (AndroidRuntimeException ex) {
            finish();
            Log.e(TAG, "yoyo AndroidRuntimeException" + ex.getMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker answers the pending callback with null and clears it, so the
        // request-code branch below then returns early.
        if (resultCode == RESULT_CANCELED && mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        }
        if (requestCode == 1) {
            if (null == mUploadCallbackAboveL)
                return;
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    // A multi-select result arrives as ClipData, one URI per item; when the intent
                    // also has a data string, that single URI replaces the list.
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }

                    if (dataString != null) {
                        results = new Uri[] {Uri.parse(dataString)};
                    }
                }
            } else {
                Log.e(TAG, "onActivityResult " + resultCode);
            }
            // The WebView gets either the chosen URIs or null, then the field is cleared so a
            // later chooser can store a new callback.
            if (results != null) {
                mUploadCallbackAboveL.onReceiveValue(results);
            } else {
                mUploadCallbackAboveL.onReceiveValue(null);
            }
            mUploadCallbackAboveL = null;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The WebView is detached, stopped and destroyed, and initView then takes a new one from
        // the holder and reloads from mBaseUrl, adding darkMode for the new night-mode state.
        if (mWebView.getParent() != null) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
        }
        mWebView.stopLoading();
        Log.i(TAG, "mWebView onConfigurationChanged,webView.hashcode:" + mWebView.hashCode());
        mWebView.destroy();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // Fires a synthetic beforeunload event so the page's handlers run before the WebView
            // is detached and destroyed.
            mWebView.loadUrl(
                    "javascript:(function() {var event = document.createEvent('Event');event.initEvent('beforeunload', true, true);window.dispatchEvent(event);})()");
            if (mWebView.getParent() != null) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.removeAllViews();
            mWebView.destroy();
            Log.i(TAG, "mWebView destroy,webView.hashcode:" + mWebView.hashCode());
            mWebView = null;
        }
    }

    /**
     * Methods marked with JavascriptInterface are callable from page scripts. The weak reference
     * lets the activity be collected while the WebView still holds this bridge, so every method
     * checks that the activity is still there.
     */
    public static class JsBridge {
        public WeakReference<Context> reference;

        public JsBridge(Context context) {
            reference = new WeakReference<>(context);
        }

        @JavascriptInterface
        public String getToken(String platform) {
            Log.i(TAG, "JS call getToken");
            String result = null;
            // Returns JSON such as {"at":"<token>"}, or null when no user is signed in, the
            // activity is gone, the page origin differs from mBaseUrl, or an exception occurs.
            Context context = reference.get();
            try {
                // Only a page of the site this activity was opened with gets the user's token.
                if (SupportSDK.getUserInfo() != null && context instanceof YoYoActivity
                        && isSameOrigin(((YoYoActivity) context).mPageUrl, ((YoYoActivity) context).mBaseUrl)) {
                    Map<String, String> tokenMap = new HashMap<>();
                    tokenMap.put("at", SupportSDK.getUserInfo().getAccessToken());
                    result = new Gson().toJson(tokenMap);
                }
            } catch (Exception e) {
                Log.e(TAG, "JS call getToken error = " + e);
            }
            return result;
        }

        private static boolean isSameOrigin(String url, String baseUrl) {
            if (url == null || baseUrl == null) {
                return false;
            }
            Uri page = Uri.parse(url);
            Uri base = Uri.parse(baseUrl);
            return page.getHost() != null && page.getHost().equalsIgnoreCase(base.getHost())
                    && TextUtils.equals(page.getScheme(), base.getScheme()) && page.getPort() == base.getPort();
        }

        @JavascriptInterface
        public String getDeviceInfo() {
            Log.i(TAG, "JS call getDeviceInfo");
            Gson gson = new Gson();

            // Serialises the device list from HomeActivity into a JSON array for the page.
            List<Device> deviceList = HomeActivity.getDevices();
            Log.i(TAG, "Device amount " + deviceList.size());
            return gson.toJson(deviceList, List.class);
        }

        @JavascriptInterface
        public void webViewGoBack() {
            Log.i(TAG, "JS call goBack");
            if (reference != null && reference.get() != null) {
                YoYoActivity activity = null;
                if (reference.get() instanceof YoYoActivity) {
                    activity = (YoYoActivity) reference.get();
                }

                if (activity == null || activity.mWebView == null) {
                    Log.e(TAG, "JS call goBack activity/activity.mWebView is null");
                    return;
                }

                final YoYoActivity finalActivity = activity;
                // Bridge calls arrive off the UI thread, and WebView methods must run on it, so
                // the back step is posted there.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (finalActivity.mWebView.canGoBack()) {
                            finalActivity.mWebView.goBack();
                            Log.i(TAG, "mWebView goBack,webView.hashcode:"
                                    + finalActivity.mWebView.hashCode());
                        } else {
                            Log.i(TAG, "mWebView goBack finish;,webView.hashcode:"
                                    + finalActivity.mWebView.hashCode());
                            finalActivity.finish();
                        }
                    }
                });
            } else {
                Log.e(TAG, "JS call goBack reference is null");
            }
        }
    }

    @Override
    public void setChildVisibility(int visility) {
        // Shows or hides the whole YoYo layout; the log reads the visibility back after setting
        // it.
        findViewById(R.id.rl_yoyo).setVisibility(visility);
        Log.i(TAG, "YOYOActivity visibility:"
                + (findViewById(R.id.rl_yoyo).getVisibility() == View.VISIBLE));
    }

    @Override
    public void reloadWhenNetworkReady() {
        if (mWebView != null) {
            // Reloads whatever page the WebView shows now, not necessarily mUrl; before the
            // WebView exists this does nothing.
            mWebView.reload();
            Log.i(TAG, "mWebView reload,webView.hashcode:" + mWebView.hashCode());
        }
    }

    @Override
    public void viewUpdate(List bondedDevices, Class clazz) {}

}
