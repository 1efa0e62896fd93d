/*
 * Hosts a web page inside a WebView, adding native bridge handlers, a consent dialog for joining
 * activities, and load timing and exposure analytics. Bridge handlers are registered before the
 * base activity is created. Loads and reloads first check the URL against the bridge allow-list,
 * then either fetch a user token or clear cookies, and always run the WebView call on the main
 * looper. The webStatus field is updated by load failures, blocked URLs and finished pages, and is
 * sent with the exposure event. Confirming the dialog turns the participation switch on and
 * reloads; cancelling closes the page.
 */
package com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.lifecycle.lifecycleScope

import com.hihonor.android.widget.HwTextView
import com.hihonor.servicecardcenter.base.web.BaseWebViewActivity
import com.hihonor.servicecenter.feature_kingkong.R
import com.hihonor.servicecore.jsbridge.JsResponseCode
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.networkbench.agent.impl.instrumentation.NBSWebChromeClient

import java.net.URL
import java.util.LinkedHashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.json.JSONObject

import unnamed.AccountDialogDispatchHelper
import unnamed.AccountLogoutObserver
import unnamed.TrackManagerImpl as AnalyticsReporter
import unnamed.AppContext
import unnamed.BackKeyDialogListener
import unnamed.BridgeWebViewManager
import unnamed.RecommendSwitchManager
import unnamed.SwitchStates
import unnamed.DeviceTypeHandler
import unnamed.OpenActivityConfirmListener
import unnamed.OnKingKongCallback as FastAppAdCallback
import unnamed.JsApiHandler
import unnamed.JumpSuccessCallback
import androidx.activity.result.contract.ActivityResultContracts
import unnamed.JumpToPageHandler
import unnamed.KeyInterceptHandler
import unnamed.KingKongDialogClickListener
import unnamed.MineNotifyHandler
import unnamed.PageLoadMonitor
import unnamed.TaskSupportHandler
import unnamed.TokenHolder
import unnamed.UrlConnectionHelper
import unnamed.UserTokenProvider

/**
 * WEB加载金刚位页面【特殊】
 */
class KingKongWebActivity : BaseWebViewActivity(), FastAppAdCallback {

    companion object {
        /**
         * 没有错误
         */
        const val NONE = 0
    }

    /**
     * Taken from the launching intent's extras on first access. A missing extra makes the cast of
     * null to String throw, and so does a non-string value; both are caught, so the value is ""
     * and never null.
     */
    val channel: String by lazy {
        try {
            this.intent.extras?.get("channel") as String
        } catch (e: Exception) {
            LogUtils.d("parseExtraError extraName = channel msg = %s", e.message)
            ""
        }
    }

    private var kingkongId: String? = null

    private var kingkongName: String? = null

    /**
     * Reported as web_status on exposure. It is set to "4" on a load error, "2" for a blocked URL,
     * "1" when a page finishes with no network notice, and "3" when mNetwork is 0 at exposure
     * time.
     */
    private var webStatus = "5" // 初始为 5

    /**
     * Lazy so that observe and removeObserver use the same observer instance.
     */
    private val accountObserver = lazy {
        AccountLogoutObserver.instance as androidx.lifecycle.Observer<String>
    }

    /**
     * 按键拦截
     */
    private val keyInterceptHandler = KeyInterceptHandler()

    /**
     * 通知打卡开关状态变化
     */
    private val signNotifyHandler = MineNotifyHandler()

    private var openActivityDialog: AlertDialog? = null

    /**
     * Set just before a plain load and read by onProgressChanged to work out loadUrlTime.
     */
    @JvmField
    var loadStartTime: Long = 0

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        val startTime = System.currentTimeMillis()
        Logger.d("WEB_KingKongWebActivity", "onCreate")
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // 提前注册
        BridgeWebViewManager.registerBridgeHandler("getAtOrLogin", TokenHolder())
        BridgeWebViewManager.registerBridgeHandler("getDeviceType", DeviceTypeHandler())

        val jumpToPageHandler = JumpToPageHandler(this)
        // registerForActivityResult has to be called during creation, before the activity is
        // started, so the launcher is attached here and not when the page asks for a jump.
        jumpToPageHandler.resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            JumpSuccessCallback(jumpToPageHandler)
        )
        BridgeWebViewManager.registerBridgeHandler("jumpToTaskPage", jumpToPageHandler)

        BridgeWebViewManager.registerBridgeHandler("notifyNativeMsg", signNotifyHandler)
        BridgeWebViewManager.registerBridgeHandler("isSupportTask", TaskSupportHandler())

        // 按键拦截注册，使用成员变量
        BridgeWebViewManager.registerBridgeHandler("interceptKeyEvent", keyInterceptHandler)

        super.onCreate(savedInstanceState)

        kingkongId = intent.getStringExtra("kingkongId")
        kingkongName = intent.getStringExtra("kingkongName")

        // Bound to this activity's lifecycle. onDestroy also removes the same observer explicitly.
        LiveEventBus.get("ACCOUNT_EVENT", String::class.java)
            .observe(this, accountObserver.value)
        UrlConnectionHelper.loadChannelList()
        PageLoadMonitor.onActivityCreated(startTime)
    }

    override fun onBackPressed() {
        // Runs before super.onBackPressed, so any main-screen launch for a matching channel
        // happens while this activity is still finishing.
        UrlConnectionHelper.launchMainIfChannelMatch(this, channel)
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        isActivityResumed = true
        AccountDialogDispatchHelper.startCheckIfIdle(this)
    }

    override fun onPause() {
        super.onPause()
        isActivityResumed = false
    }

    override fun onDestroy() {
        // 取消注册
        LiveEventBus.get("ACCOUNT_EVENT", String::class.java)
            .removeObserver(accountObserver.value)
        // 签到状态发生变化时发出通知
        val status = signNotifyHandler.msgType ?: 0
        if (status != 0) {
            LiveEventBus.get(
                "notify_sign_state_account_changed",
                Int::class.java
            ).post(status)
        }
        super.onDestroy()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request gives the string "null", which then goes through the allow-list check.
        val url = request?.url.toString()
        val allowed = BridgeWebViewManager.isUrlAllowed(url)
        // Returning true stops the WebView from loading, so only allowed URLs are followed inside
        // the page.
        return !allowed
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        val errorCode = error?.errorCode
        val description = error?.description
        val isForMainFrame = request?.isForMainFrame
        Logger.d("WEB_KingKongWebActivity", "onReceivedError, errorCode=" + errorCode +
                ", description=" + description +
                ", isForMainFrame=" + isForMainFrame)
        webStatus = "4"
    }

    @SuppressLint("SensitiveBehaviorDetector")
    override fun loadUrl() {
        if (BridgeWebViewManager.isUrlAllowed(mUrl ?: "")) {
            // Here the switch must be exactly "on". A missing switch map or key takes the plain
            // cookie-clearing path.
            val isOpenActivity =
                RecommendSwitchManager.instance.switchState.value?.get("service_center_participate_activity") == "on"
            if (isOpenActivity) {
                // The token callback may arrive off the main thread, so the load is re-posted
                // through MainScope, which runs on the main dispatcher, whenever the current
                // looper is not the main one.
                UserTokenProvider.getUserToken { token: String, _: Int ->
                    val webLoadAction = WebLoadAction(token, this)
                    // 在主线程执行页面加载
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        LogUtils.d("MainThreadUtils launch in main looper")
                        webLoadAction.invoke()
                    } else {
                        LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
                        MainScope().launch { webLoadAction.invoke() }
                    }
                }
            } else {
                val loadAction = {
                    BridgeWebViewManager.clearCookies()
                    loadStartTime = System.currentTimeMillis()
                    mWebView.loadUrl(mUrl ?: "")
                }
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    LogUtils.d("MainThreadUtils launch in main looper")
                    loadAction.invoke()
                } else {
                    LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
                    MainScope().launch { loadAction.invoke() }
                }
            }
        } else {
            // A blocked URL never reaches the WebView. Instead, the notice view is put into state
            // 4 and the fixed title is shown.
            webStatus = "2"
            networkNoticeView.state = 4
            actionBar?.setTitle(getString(R.string.clock_in_benefit))
        }
    }

    override fun reloadUrl() {
        // This mirrors loadUrl: the same allow-list check, switch test and main-looper dispatch,
        // but it calls reload on the current page rather than loading mUrl.
        if (BridgeWebViewManager.isUrlAllowed(mUrl ?: "")) {
            val isOpenActivity =
                RecommendSwitchManager.instance.switchState.value?.get("service_center_participate_activity") == "on"
            if (isOpenActivity) {
                UserTokenProvider.getUserToken { token: String, _: Int ->
                    val webViewReloader = WebViewReloader(token, this)
                    // 在主线程执行页面刷新
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        LogUtils.d("MainThreadUtils launch in main looper")
                        webViewReloader.invoke()
                    } else {
                        LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
                        MainScope().launch { webViewReloader.invoke() }
                    }
                }
            } else {
                val reloadAction = {
                    BridgeWebViewManager.clearCookies()
                    mWebView.reload()
                }
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    LogUtils.d("MainThreadUtils launch in main looper")
                    reloadAction.invoke()
                } else {
                    LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
                    MainScope().launch { reloadAction.invoke() }
                }
            }
        } else {
            webStatus = "2"
            networkNoticeView.state = 4
            actionBar?.setTitle(getString(R.string.clock_in_benefit))
        }
    }

    override fun webGoBack() {
        Logger.d("WEB_KingKongWebActivity", "webGoBack")
        val keyCode = keyInterceptHandler.keyCode
        // Back is intercepted only when the page registered KEYCODE_BACK and isIntercept is
        // exactly true. A null isIntercept or any other key lets normal web back navigation
        // happen.
        if (keyCode != KeyEvent.KEYCODE_BACK || keyInterceptHandler.isIntercept != true) {
            super.webGoBack()
        } else {
            Logger.d("WEB_KingKongWebActivity", "intercept key code back")
            val result = JSONObject()
            result.put("result", true)
            // Instead of navigating, the page's registered callback gets a success response with
            // result true, so the page handles back itself.
            JsApiHandler.ResponseHelper.sendResponse(JsResponseCode.SUCCESS, result, keyInterceptHandler.callback)
        }
    }

    override fun getErrorTitle(): String {
        return getString(R.string.clock_in_benefit)
    }

    override fun enabledAddJavaScript(): Boolean {
        return true
    }

    override fun enabledDarkMode(): Boolean {
        return false
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        Logger.d("WEB_KingKongWebActivity", "onPageStarted")
        try {
            // A new dialog is built on every page start and replaces the previous reference. If
            // the window token is bad, the field is set to null, so onPageFinished shows nothing.
            val builder = AlertDialog.Builder(this, 33948078)
                .setTitle(R.string.open_activity_dialog_title)
                .setView(LayoutInflater.from(this).inflate(R.layout.dialog_open_activity, null)
                    .apply {
                        findViewById<HwTextView>(R.id.dialog_content).text =
                            getString(R.string.rom_open_activity_dialog_content)
                    })
                .setPositiveButton(R.string.open_activity_dialog_position,
                    OpenActivityConfirmListener(this))
                .setNegativeButton(
                    R.string.open_activity_dialog_negtive,
                    KingKongDialogClickListener(this)
                )
            openActivityDialog = builder.create().apply {
                setCanceledOnTouchOutside(false)
            }
        } catch (e: WindowManager.BadTokenException) {
            Logger.e("WEB_KingKongWebActivity", "initOpenActivityDialog, e=" + e.message)
            openActivityDialog = null
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        Logger.d("WEB_KingKongWebActivity", "onPageFinished")
        // Only a page finished with no error notice (state NONE) counts as loaded and can trigger
        // the dialog.
        if (networkNoticeView.state == NONE) {
            webStatus = "1"
            val isOpenActivity =
                RecommendSwitchManager.instance.switchState.value?.get("service_center_participate_activity") != "off"
            Logger.i("WEB_KingKongWebActivity", "initOpenActivityDialog, isOpen=$isOpenActivity")
            if (!isOpenActivity) {
                try {
                    openActivityDialog?.run {
                        if (!isShowing) {
                            show()
                        }
                    }
                    // The key listener is set after show. It runs only if the dialog exists,
                    // because of the null-safe call.
                    openActivityDialog?.setOnKeyListener(BackKeyDialogListener(this))
                } catch (e: WindowManager.BadTokenException) {
                    Logger.e("WEB_KingKongWebActivity", "showOpenActivityDialog, e=" + e.message)
                }
            }
        }
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // The report can fire on every progress callback at or above 80. For example, at 85 and
        // then at 100 it reports twice, each time after the previous clear.
        if (newProgress >= 80) {
            PageLoadMonitor.getPageLoadInfo().loadUrlTime =
                (System.currentTimeMillis() - loadStartTime).toString()
            PageLoadMonitor.report()
            PageLoadMonitor.clear()
        }
        NBSWebChromeClient.initJSMonitor(view, newProgress)
    }

    override fun onOpenActivityConfirmed(alertDialog: AlertDialog) {
        alertDialog.dismiss()
        // The coroutine runs on Dispatchers.Main, so the switch value is set before reloadUrl reads it.
        // reloadUrl moves its WebView work back to the main looper itself.
        lifecycleScope.launch(Dispatchers.Main) {
            val context = AppContext.getContext()
            val switches = RecommendSwitchManager.instance.switchState
            // The current switch map is copied, or an empty one is used if there is none, and only
            // the participation key is overwritten. Other switch entries keep their values.
            switches.value = SwitchStates(switches.value?.values.orEmpty().toMutableMap().apply {
                put("service_center_participate_activity", "on")
            })
            Intent("com.hihonor.servicecenter.WELFARE_SWITCH").also { intent ->
                intent.putExtra("get_welfare_switch_state", true)
                // The broadcast is limited to receivers that hold the named permission.
                sendBroadcast(intent, "com.hihonor.servicecenter.permission.START_COMPONENT")
            }
            reportSwitchState("on")
            reloadUrl()
        }
    }

    override fun onOpenActivityCancelled(alertDialog: AlertDialog) {
        // Cancelling closes the page and reports the switch as "off".
        finish()
        reportSwitchState("off")
    }

    fun reportSwitchState(stateString: String) {
        // Any value other than "on" is reported as "0". For example, "off" gives switch_status
        // "0", and "on" gives "1".
        linkedMapOf<String, String>().run {
            put("tp_id", "SB2")
            put("tp_name", "web_page")
            put("switch_type", "2")
            put(
                "switch_status",
                if (stateString == "on") {
                    "1"
                } else {
                    "0"
                }
            )
            AnalyticsReporter.instance.trackEvent(
                0,
                "880602100",
                this
            )
        }
    }

    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        super.exposure(eventMap)
        var path = ""
        try {
            // If mUrl is null or malformed, the exception is logged and url_path is reported as an
            // empty string.
            val url = URL(mUrl)
            path = url.path
        } catch (e: Throwable) {
            Logger.e("WEB_KingKongWebActivity", mUrl + ",error = " + e.message)
        }
        // A zero network state at exposure overrides any earlier status with "3".
        if (mNetwork == 0) {
            webStatus = "3"
        }
        eventMap["tp_id"] = "SB2"
        eventMap["tp_name"] = "web_page"
        eventMap["sp_id"] = spId ?: ""
        eventMap["sp_name"] = spName ?: ""
        eventMap["floor"] = floor ?: ""
        eventMap["kingkong_name"] = kingkongName ?: ""
        eventMap["kingkong_id"] = kingkongId ?: ""
        eventMap["url_path"] = path
        eventMap["exposure_duration"] = exposureDuration.toString()
        eventMap["web_status"] = webStatus ?: ""
        // dp_channel is added only when the intent supplied a non-empty channel. Otherwise the key
        // is left out of the event.
        if (channel.isNotEmpty()) {
            eventMap["dp_channel"] = channel
        }
        AnalyticsReporter.instance
            .trackEvent(0, "880601101", eventMap)
    }
}
