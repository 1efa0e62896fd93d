/*
 * Shows a URL in a WebView, reports an exposure event with the page path and a load-status code,
 * and routes later in-page navigation to an external app through a confirmation dialog. webStatus
 * starts at "5" and is overwritten as events arrive: "1" when the page finishes without a
 * main-frame error, "4" on a main-frame error, and "3" at exposure time when mNetwork is 0.
 * mainFragmentHasLoadDone gates link handling. Navigations before the first clean finish load in
 * place, and later ones raise the dialog. The toolbar hides while a page loads and comes back on a
 * main-frame error.
 */
package com.hihonor.servicecardcenter.click.activity

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import com.hihonor.servicecardcenter.base.R
import com.hihonor.servicecardcenter.base.web.BaseWebViewActivity
import com.hihonor.servicecore.utils.LogUtils
import java.net.URL
import unnamed.NetworkMonitor
import unnamed.StatusBarUtils
import unnamed.TrackManagerImpl

class WebViewForClickActivity : BaseWebViewActivity() {

    /**
     * Set once the main page finishes without error and never reset here, so from then on every
     * navigation goes through the dialog.
     */
    private var mainFragmentHasLoadDone = false

    private var webStatus: String? = "5"

    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        super.exposure(eventMap)
        var path: String? = try {
            URL(mUrl).path
        } catch (e: Throwable) {
            LogUtils.e("$mUrl,error = ${e.message}")
            ""
        }

        if (path.isNullOrEmpty()) {
            path = mUrl
        }

        // This runs at exposure time, so it replaces any status set by the page callbacks,
        // including a "1" from a finished load.
        if (mNetwork == 0) {
            webStatus = "3"
        }

        // apply changes the caller's map in place, and that same map, with these keys added, is
        // what gets tracked.
        val map = eventMap.apply {
            put("tp_id", "SB3")
            put("tp_name", "web_page")
            put("sp_id", spId ?: "")
            put("sp_name", spName ?: "")
            put(URL_PATH, path ?: "")
            put("exposure_duration", exposureDuration.toString())
            put(WEB_STATUS, webStatus ?: "")
        }
        TrackManagerImpl.instance.trackEvent(0, "880601101", map)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        LogUtils.d("webview load error onReceivedHttpError---- url is ${request?.url} errormsg: " +
                " code: $error msg:${error?.description}")
        request?.let {
            // Only a main-frame failure switches to the error view. Failing subresources leave the
            // page and the status unchanged.
            if (request.isForMainFrame) {
                isLoadError = true
                //恢复标题栏
                showTheTitle()

                networkNoticeView.state = 4
                mWebView.visibility = View.GONE
                webStatus = "4"
            }
        }
    }

    override fun enabledDarkMode(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtils.i("--onCreate--")
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)

        // With no network the toolbar stays visible with an empty title. Otherwise the WebView
        // fills the screen below the status bar.
        if (NetworkMonitor.isNetworkAvailable2()) {
            hideTheTitle()
        } else {
            actionBar?.title = ""
        }
    }

    private fun hideTheTitle() {
        mToolbar.visibility = View.GONE
        // The cast requires the WebView to sit in a FrameLayout. The top margin keeps content
        // clear of the status bar once the toolbar is gone.
        val mWebViewParams = mWebView.layoutParams as FrameLayout.LayoutParams
        mWebViewParams.setMargins(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
        mWebView.layoutParams = mWebViewParams
    }

    private fun showTheTitle() {
        actionBar?.title = ""
        mToolbar.visibility = View.VISIBLE
        val mWebViewParams = mWebView.layoutParams as FrameLayout.LayoutParams
        mWebViewParams.setMargins(0, 0, 0, 0)
        mWebView.layoutParams = mWebViewParams
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        LogUtils.d("onPageFinished")
        // If this runs after a main-frame error, the check keeps the "4" status and leaves link
        // handling off.
        if (!isLoadError) {
            webStatus = "1"
            mainFragmentHasLoadDone = true
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Runs on every page start, so the toolbar hides again even when onCreate kept it for lack
        // of network.
        hideTheTitle()
    }

    var dialog: AlertDialog? = null
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        LogUtils.d("shouldOverrideUrlLoading---- WebResourceRequest ---- url is ${request?.url} " +
                " --- isRedirect ")
        // Before the first clean finish, returning false lets the WebView follow the navigation
        // itself, as with redirects of the initial load. After that it returns true, so the
        // WebView skips the load and the user is asked to open the URL elsewhere.
        if (!mainFragmentHasLoadDone) {
            return false
        }
        initDialog(request)
        return true
    }

    override fun enabledAddJavaScript(): Boolean {
        return false
    }

    override fun loadUrl() {
        mWebView.loadUrl(mUrl ?: "")
    }

    private fun initDialog(request: WebResourceRequest?) {
        // Returns early while a dialog is showing, so repeated taps give one dialog, and it holds
        // the first URL.
        if (dialog != null && dialog?.isShowing == true) {
            return
        }
        dialog = AlertDialog.Builder(this, R.style.Theme_EMUIHash)
            .setMessage(
                R.string.rom_open_browser_dialog
            )
            .setPositiveButton(
                R.string.base_dialog_positive_ok
            ) { _, _ ->
                try {
                    // Opens the URL in whichever app handles ACTION_VIEW, in a new task. A failure
                    // to start is only logged.
                    val intent =
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(request?.url.toString())
                        )
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } catch (e: PackageManager.NameNotFoundException) {
                    LogUtils.e("open OverrideUrl in brower error : " +
                            "NameNotFoundException,try open the main URL in brower")
                } catch (e: Throwable) {
                    LogUtils.e(
                        "open OverrideUrl in brower error : " +
                                "Exception, e=${e.message} try open the main URL in brower"
                    )
                }
            }.setNegativeButton(
                R.string.base_dialog_negtive_cancle
            ) { _, _ -> }
            .create()
        dialog?.setCanceledOnTouchOutside(false)
        // show() can throw BadTokenException when the activity window is no longer valid, so the
        // exception is caught and logged.
        dialog?.let {
            try {
                if (!it.isShowing) {
                    it.show()
                }
            } catch (ex: WindowManager.BadTokenException) {
                LogUtils.e(
                    "initWebViewClickActivityDialog, e=${ex.message}"
                )
            }
        }
    }

    companion object {
        const val WEB_STATUS = "web_status"
        const val URL_PATH = "url_path"
    }
}
