/*
 * WebView client for a web activity screen. It logs page events and, through the host it was built
 * with (cast to WebActivity), switches between the web view and a notice view. Page start shows
 * the web view with notice state 8, and page finish sets errorState to "0". A load error sets
 * errorState to "1", stores the message and hides the web view, with notice state 2 when offline
 * or 4 for a main-frame failure. Navigation is refused for file: URLs and relative-path patterns,
 * and SSL errors cancel the load.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.hihonor.hosmananger.appinstall.activity.WebActivity;
import com.hihonor.hosmananger.noticeview.NoticeView;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;

@NBSInstrumented
public final class WebActivityClient extends NBSWebViewClient {
    /**
     * The callbacks that touch the screen cast this host to WebActivity, so any other WebPageHost
     * implementation makes them throw ClassCastException.
     */
    public final WebPageHost listener;

    public WebActivityClient(WebPageHost webViewManageListener) {
        super();
        listener = webViewManageListener;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        LogUtils4.Tree printer = LogUtils4.forest;
        printer.info("onPageFinished----");
        WebActivity activity = (WebActivity) this.listener;
        // Written on each finished page, this overwrites a "1" left by an error callback during
        // the same load.
        activity.errorState = "0";
        printer.info("hos_manager_" + "Hm_down_recall WebActivity-> onPageFinished");
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        LogUtils4.Tree printer = LogUtils4.forest;
        LogUtils4.Companion.warn("onReceivedError----");
        WebActivity activity = (WebActivity) this.listener;
        // Connectivity is checked first, so when offline any request, main frame or not, leads to
        // notice state 2; the main-frame test only applies when a network is available.
        boolean connected = NetworkMonitor.INSTANCE.isNetworkAvailable2();
        if (!connected) {
            // String.valueOf turns a missing error or description into the text "null".
            activity.errorMessage = String.valueOf(error != null ? error.getDescription() : null);
            activity.errorState = "1";
            NoticeView noticeView = activity.networkNoticeView;
            noticeView.setState(2);
            View webView = activity.mWebView;
            webView.setVisibility(View.GONE);
            String message = new StringBuilder().append("Hm_down_recall WebActivity-> onError, msg:").append(activity.errorMessage).append(", NETWORK_ERROR MainFrame").toString();
            printer.info("hos_manager_" + message);
        } else if (request != null && request.isForMainFrame()) {
            activity.errorMessage = String.valueOf(error != null ? error.getDescription() : null);
            activity.errorState = "1";
            NoticeView noticeView = activity.networkNoticeView;
            // Online main-frame failures get notice state 4 and the same hide-and-store handling
            // as the offline case.
            noticeView.setState(4);
            View webView = activity.mWebView;
            webView.setVisibility(View.GONE);
            String message = new StringBuilder().append("Hm_down_recall WebActivity-> onError, msg:").append(activity.errorMessage).append(", SERVER_ERROR MainFrame").toString();
            printer.info("hos_manager_" + message);
        } else {
            // Sub-resource errors while online are only logged, leaving errorState and both views
            // untouched.
            String message = new StringBuilder("Hm_down_recall WebActivity-> onError, msg:")
                    .append(error != null ? (Object) error.getDescription() : (Object) null).append(", MainFrame:")
                    .append(request != null ? Boolean.valueOf(request.isForMainFrame()) : null).toString();
            printer.info("hos_manager_" + message);
        }
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        LogUtils4.Companion.info("onReceivedSslError----");
        // Every SSL error cancels the request; super is not called and no screen state changes.
        handler.cancel();
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        LogUtils4.Tree printer = LogUtils4.forest;
        LogUtils4.Companion.warn("onReceivedHttpError----");
        String message = new StringBuilder("Hm_down_recall WebActivity -> onHttpError, errorCode:")
                .append(errorResponse != null ? Integer.valueOf(errorResponse.getStatusCode()) : null).toString();
        printer.info("hos_manager_" + message);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // A null request gives the string "null", which passes both checks below, so false is
        // returned and the WebView handles it.
        String url = String.valueOf(request != null ? request.getUrl() : null);
        LogUtils4.Tree printer = LogUtils4.forest;
        String message = new StringBuilder("shouldOverrideUrlLoading----url = ")
                .append(request != null ? request.getUrl() : null).toString();
        LogUtils4.Companion.debug(message);
        if (view != null) {
            // Focus is requested on every navigation attempt, before the URL is checked.
            view.requestFocus();
        }
        // Local files and relative paths are never loaded
        if (url.startsWith("file:")) {
            return true;
        }
        // Any URL containing "./", which also covers "../", returns true and is not loaded; others
        // return false so the WebView loads them itself.
        if (!url.contains("./") && !url.contains("../")) {
            printer.info("hos_manager_" + "Hm_down_recall WebActivity -> shouldOverrideUrlLoading-> url");
            return false;
        }
        return true;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap faviconBitmap) {
        super.onPageStarted(view, url, faviconBitmap);
        LogUtils4.Tree printer = LogUtils4.forest;
        printer.debug("onPageStarted----");
        WebActivity activity = (WebActivity) this.listener;
        View webView = activity.mWebView;
        // Each page start shows the web view again and moves the notice view to state 8, undoing
        // the hidden state left by an earlier error.
        webView.setVisibility(View.VISIBLE);
        NoticeView noticeView = activity.networkNoticeView;
        noticeView.setState(8);
        printer.info("hos_manager_" + "Hm_down_recall WebActivity -> onPageStarted");
    }
}
