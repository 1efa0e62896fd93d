package unnamed

import android.webkit.CookieManager
import android.webkit.WebView
import com.hihonor.servicecore.utils.LogUtils

/** WebView set-up of the legal pages. */
object WebViewHelper {
    /** False when the system has no usable WebView (CookieManager throws then). */
    val isWebViewAvailable: Boolean
        get() = try {
            CookieManager.getInstance()
            true
        } catch (e: Throwable) {
            LogUtils.e(e)
            false
        }

    /** Local and file content stays read-only: no file or content access beyond assets. */
    fun attach(webView: WebView) {
        webView.settings.allowContentAccess = false
        webView.settings.allowFileAccessFromFileURLs = false
        webView.settings.allowUniversalAccessFromFileURLs = false
    }

    /** Called when a page loads or navigates; the plain pages need nothing injected. */
    fun inject(view: WebView?, url: String?) {
        LogUtils.d("WebViewHelper inject %s", url)
    }
}
