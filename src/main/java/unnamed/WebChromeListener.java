/*
 * Extends WebChromeClient to log page console output, load progress and title events for a
 * WebPageHost. The super calls keep the platform's default handling in place.
 */
package unnamed;

import android.os.Message;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.hihonor.hosmananger.appinstall.activity.WebActivity;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class WebChromeListener extends WebChromeClient {
    public final WebPageHost listener;

    public WebChromeListener(WebPageHost webViewManager) {
        // Throws on a null host, so the later casts always see a non-null listener.
        Intrinsics.checkNotNullParameter(webViewManager, "webViewManageListener");
        this.listener = webViewManager;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Each part is null-checked separately, so a null message logs the literal "null" in its
        // place instead of throwing.
        LogUtils4.Companion.debug("tag_html_log: lineNumber:" + (consoleMessage != null ? Integer.valueOf(consoleMessage.lineNumber()) : null) + ',' + (consoleMessage != null ? consoleMessage.messageLevel() : null) + ",\n" + (consoleMessage != null ? consoleMessage.message() : null));
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public final boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message message) {
        // Delegates unchanged; the base WebChromeClient returns false, so no new window is
        // created.
        return super.onCreateWindow(webView, isDialog, isUserGesture, message);
    }

    @Override
    public final void onProgressChanged(WebView webView, int newProgress) {
        // the listener is expected to be the hosting WebActivity
        Objects.requireNonNull((WebActivity) this.listener);
        LogUtils4.Companion.debug("hos_manager_" + "Hm_down_recall WebActivity -> onProgressChanged-> newProgress", new Object[0]);
        super.onProgressChanged(webView, newProgress);
    }

    @Override
    public final void onReceivedTitle(WebView webView, String title) {
        // The base handling runs before the log lines, and the title value itself is never logged.
        super.onReceivedTitle(webView, title);
        LogUtils4.Companion logger = LogUtils4.Companion;
        logger.info("onReceivedTitle----");
        // the listener is expected to be the hosting WebActivity
        Objects.requireNonNull((WebActivity) this.listener);
        logger.info("hos_manager_" + "Hm_down_recall WebActivity -> onTitle", new Object[0]);
    }
}
