/*
 * Receives WebView scroll positions from JavaScript through a @JavascriptInterface method and
 * forwards them to the pattern's HnBlurController on the UI thread. The reported value is scaled
 * by display density before it is passed, and the other coordinates are -1.
 */
package com.hihonor.uikit.hnblurbasepattern.widget;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.hihonor.uikit.hnlogger.widget.HnLogger;

/**
 * WebView滚动事件监听
 */
public class HnWebViewScrollListener {

    private static final String TAG = "HnWebViewScrollListener";

    private Activity activity;

    private WebView webView;

    private HnBlurBasePattern pattern;

    public HnWebViewScrollListener(Activity activity, HnBlurBasePattern pattern, WebView webView) {
        this.pattern = pattern;
        this.webView = webView;
        this.activity = activity;
    }

    @JavascriptInterface
    public void onScroll(final int scrollY) {
        HnLogger.debug(TAG, "onScroll scrollY = " + scrollY);
        if (pattern != null && pattern.getBlurController() != null && activity != null) {
            // Example: scrollY 100 at density 2.5 gives 250; the int cast truncates, so 101 gives
            // 252.
            final float density = pattern.getResources().getDisplayMetrics().density;
            // JavascriptInterface methods are called on a WebView background thread, so the
            // controller call is moved to the UI thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    pattern.getBlurController().onScrollChanged(webView, -1, (int) (scrollY * density), -1, -1);
                }
            });
        }
    }
}
