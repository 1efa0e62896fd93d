/*
 * WebChromeClient that logs web console output and forwards load progress and page titles to a
 * required callback, checked non-null in the constructor. Everything else falls back to the
 * default WebChromeClient behavior. Progress reaches the callback before the superclass sees it,
 * while titles reach it after the superclass.
 */
package unnamed;

import android.os.Message;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.hihonor.servicecore.utils.LogUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceWebChromeClient extends WebChromeClient {
    public final WebViewCallback listener;

    public ServiceWebChromeClient(WebViewCallback webViewManageListener) {
        Intrinsics.checkNotNullParameter(webViewManageListener, "webViewManageListener");
        this.listener = webViewManageListener;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        Integer lineNumber;
        ConsoleMessage.MessageLevel messageLevel;
        String text;
        LogUtils.Companion companion = LogUtils.Companion;
        // Each console field is read only when the message is non-null, so a null message still
        // logs a line, with null in every slot.
        if (consoleMessage != null) {
            lineNumber = Integer.valueOf(consoleMessage.lineNumber());
        } else {
            lineNumber = null;
        }
        if (consoleMessage != null) {
            messageLevel = consoleMessage.messageLevel();
        } else {
            messageLevel = null;
        }
        if (consoleMessage != null) {
            text = consoleMessage.message();
        } else {
            text = null;
        }
        companion.d("tag_html_log: lineNumber:" + lineNumber + "," + messageLevel + "," + text);
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public final boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message message) {
        // Defers fully to the default, which opens no new window and returns false.
        return super.onCreateWindow(webView, isDialog, isUserGesture, message);
    }

    @Override
    public final void onProgressChanged(WebView webView, int newProgress) {
        this.listener.onProgressChanged(webView, newProgress);
        super.onProgressChanged(webView, newProgress);
    }

    @Override
    public final void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        LogUtils.Companion.i("onReceivedTitle----");
        this.listener.onReceivedTitle(webView, title);
    }
}
