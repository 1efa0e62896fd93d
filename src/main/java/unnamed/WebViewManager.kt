package unnamed

import android.annotation.SuppressLint
import android.webkit.WebSettings
import android.webkit.WebView
import kotlinx.coroutines.Job

/**
 * Shared state of the install page's WebView: [setup] applies the page's WebView settings, and the
 * page clears [callbacks] and cancels [loadTask] when it is destroyed.
 */
object WebViewManager {
    /** Callbacks registered for the current page; cleared by the page's onDestroy. */
    @JvmField
    val callbacks: MutableList<Any> = mutableListOf()

    /** A pending load job of the current page, cancelled by the page's onDestroy. */
    @JvmField
    var loadTask: Job? = null

    /**
     * Settings for the H5 install page (GUESS: the tree names no setting): scripts and DOM storage
     * on for the page, no file or content access, no mixed content.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun setup(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = false
            allowContentAccess = false
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
    }
}
