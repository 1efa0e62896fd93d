/*
 * Function0 lambda that, when invoked, syncs cookies for the stored url (an empty string when url
 * is null) through BridgeWebViewManager, then reloads the activity's web view, and returns Unit.
 */
package com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity;

import unnamed.BridgeWebViewManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class WebViewReloader extends Lambda implements Function0 {
    public final String url;
    public final KingKongWebActivity activity;

    @Override
    public final Object invoke() {
        BridgeWebViewManager.INSTANCE.syncCookies(url == null ? "" : url);
        activity.getMWebView().reload();
        return Unit.INSTANCE;
    }

    public WebViewReloader(String url, KingKongWebActivity activity) {
        super(0);
        this.url = url;
        this.activity = activity;
    }
}
