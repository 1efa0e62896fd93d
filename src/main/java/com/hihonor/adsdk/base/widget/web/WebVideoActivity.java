package com.hihonor.adsdk.base.widget.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.base.api.BaseAd;

/**
 * Landing page of a video ad (sub types 11 to 13): shows the ad's landing page URL in a WebView.
 * Without a URL the page closes at once.
 */
public class WebVideoActivity extends Activity {
    private static final String TAG = "WebVideoActivity";
    public static final String EXTRA_BASE_AD = "base_ad";

    private WebView webView;

    /**
     * Starts the page for the ad from the SDK context (a new task, as the caller may not be an
     * activity).
     */
    public static void open(BaseAd ad) {
        Context context = HnAds.get().getContext();
        if (context == null || ad == null || TextUtils.isEmpty(ad.getLandingPageUrl())) {
            Log.w(TAG, "open: no context or landing page");
            return;
        }
        Intent intent = new Intent(context, WebVideoActivity.class);
        intent.putExtra(EXTRA_BASE_AD, ad);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "open failed: " + e.getMessage());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object extra = getIntent() == null ? null : getIntent().getSerializableExtra(EXTRA_BASE_AD);
        String url = extra instanceof BaseAd ? ((BaseAd) extra).getLandingPageUrl() : null;
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
