/*
 * Shows the activity's web view and loads its URL. It first syncs cookies for the captured URL and
 * records the load start time.
 */
package com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity;

import android.view.View;
import android.webkit.WebView;

import unnamed.BridgeWebViewManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * 显示网页并加载地址
 *
 */
public final class WebLoadAction extends Lambda implements Function0 {
    public final String url;
    public final KingKongWebActivity activity;

    public WebLoadAction(String url, KingKongWebActivity activity) {
        super(0);
        this.url = url;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        BridgeWebViewManager webViewManager = BridgeWebViewManager.INSTANCE;
        String cookieUrl = this.url;
        // A null URL syncs cookies for the empty string instead of failing.
        if (cookieUrl == null) {
            cookieUrl = "";
        }

        webViewManager.syncCookies(cookieUrl);
        this.activity.getMWebView().setVisibility(View.VISIBLE);
        // Taken just before loadUrl, so the recorded time leaves out cookie syncing.
        this.activity.loadStartTime = System.currentTimeMillis();
        WebView webView = this.activity.getMWebView();
        // The page loaded is the activity's current URL, not the captured one. Both fall back to
        // "" when null.
        String loadUrl = this.activity.getMUrl();
        if (loadUrl == null) {
            loadUrl = "";
        }

        webView.loadUrl(loadUrl);
        return Unit.INSTANCE;
    }
}
