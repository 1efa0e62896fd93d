/*
 * Listener for page-load start and finish, progress, title and error events from a WebView. It
 * also has a hook that decides whether a navigation request is handled by the app instead of
 * loading in the view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public interface WebViewCallback {

    void onPageFinished(WebView view, String url);

    void onPageStarted(WebView view, String url, Bitmap favicon);

    void onProgressChanged(WebView webView, int newProgress);

    void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error);

    void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse);

    void onReceivedTitle(WebView webView, String title);

    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request);
}
