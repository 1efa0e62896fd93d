/*
 * Keeps one process-wide WebView and JsBridge, applies fixed WebView settings, and for a
 * JsBridgeHost configured with ams injects the honorBridge JavaScript interface plus local
 * handlers. Handlers stored through registerBridgeHandler are copied onto the view inside
 * configureWebView, so they must be registered before it runs. syncCookies writes token, app id
 * and Base64 device-info cookies for the current page URL or baseUrl, but only after isUrlAllowed
 * approves that URL. Outside production mode that check lets every URL through; otherwise it
 * matches hosts against a whitelist loaded from MMKV and assets whenever the list is empty.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Looper
import android.util.Base64
import android.view.View
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebSettings
import android.webkit.WebView
import com.hihonor.secure.android.common.detect.DetectUtil
import com.hihonor.servicecardcenter.base.web.DeviceInfo
import com.hihonor.servicecore.utils.AppUtils
import com.hihonor.servicecore.utils.HonorFrameworkUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SPUtils
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.tencent.mmkv.MMKV
import java.net.URL
import java.util.regex.Pattern
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * BridgeWebView 管理器，管理 BridgeWebView 实例、桥接处理器注册、JS Bridge 注入和 CookieStore 同步。
 */
@SuppressLint("StaticFieldLeak")
object BridgeWebViewManager {

    /**
     * 当前 WebView 实例
     */
    var webView: WebView? = null

    /**
     * JsBridge 实例
     */
    var bridge: JsBridge? = null

    /**
     * 已注册的 JS 桥接处理器
     */
    val bridgeHandlers = hashMapOf<String, JsApiHandler>()

    /**
     * 服务地址环境标识，未配置时默认为 "api-prd"
     */
    private val mode: String by lazy {
        // With SSL enabled the mode is always the production default. Otherwise a non-empty system
        // property wins and is also saved through SPUtils, and the saved value is the fallback
        // when the property is absent.
        val resStrTemp = if (!BuildConfigFlags.INSTANCE.isSslEnabled()) {
            val sysTemp: String? =
                HonorFrameworkUtils.getSystemProperty("servicecenter.address", null)
            if (sysTemp.isNullOrEmpty()) {
                SPUtils.getString(
                    AppContext.appContext(),
                    "mock_address_file",
                    "servicecenter.address",
                    ""
                )
            } else {
                SPUtils.save(
                    AppContext.appContext(),
                    "mock_address_file",
                    "servicecenter.address",
                    sysTemp
                )
                sysTemp
            }
        } else {
            ""
        }
        // Example: an empty or blank result becomes "api-prd", while "api-test" is kept as is.
        val resStr = resStrTemp.resStr()
        LogUtils.d("ams mode:%s", resStr)
        resStr
    }

    private fun String?.resStr() = if (this.isNullOrBlank()) "api-prd" else this

    /**
     * 基础 URL，当前页面 URL 无效时用于设置 Cookie
     */
    var baseUrl = ""

    private val whitelist = arrayListOf<String>()

    /**
     * 校验 URL 是否允许加载：非生产环境全部放行，生产环境按白名单中的主机匹配。
     */
    fun isUrlAllowed(url: String): Boolean {
        // This is a substring test, so any mode containing "api-prd" counts as production and
        // enforces the whitelist.
        if (!mode.contains("api-prd")) {
            return true
        }
        if (url.isEmpty()) {
            return false
        }

        try {
            // Loading runs only while the list is empty: first the comma-separated MMKV entries,
            // then the asset file with duplicates skipped. If both give nothing, the next call
            // tries loading again.
            if (whitelist.isEmpty()) {
                MMKV.mmkvWithID("APP_CONFIG_FILE").decodeString("webpage_whitelist", "")?.split(",")
                    ?.forEach { id ->
                        if (id.isNotEmpty()) {
                            whitelist.add(id)
                        }
                    }
                whitelist.apply {
                    loadWhitelistFromAssets(this)
                }
            }
            if (whitelist.isEmpty()) {
                return false
            }
            val isFlag = whitelist.any { host ->
                val host1 = URL(host).host
                val host2 = URL(url).host
                if (!host1.isNullOrEmpty() && !host2.isNullOrEmpty()) {
                    return@any host1 == host2
                }
                return@any false
            }
            return isFlag
        } catch (e: Throwable) {
            LogUtils.e("url=$url,error = ${e.message}")
            return false
        }

    }

    /**
     * 从 assets 的 white_url_list.json 中追加白名单，异常交由调用方处理
     */
    private fun loadWhitelistFromAssets(whitelist: ArrayList<String>) {
        // A null assets manager or stream adds nothing. A missing webpage_whitelist key makes the
        // JSON lookup throw, and that exception reaches isUrlAllowed.
        AppContext.appContext().assets?.open("white_url_list.json")
            ?.reader(Charsets.UTF_8)
            ?.buffered()?.use { reader ->
                val jsonStr = reader.readText()
                JSONObject(jsonStr)["webpage_whitelist"].toString().split(",")
                    .forEach { id ->
                        if (id.isNotEmpty() && !whitelist.contains(id)) {
                            whitelist.add(id)
                        }
                    }
            }
    }

    /**
     * 注册 JS 桥接处理器，须在 configureWebView 之前调用才能生效
     */
    fun registerBridgeHandler(functionName: String, handler: JsApiHandler) {
        // Registering the same name again replaces the earlier handler. The map affects only views
        // configured after this call.
        bridgeHandlers[functionName] = handler
    }

    /**
     * 配置 BridgeWebView 实例，设置 WebView 参数并初始化 JS Bridge。
     */
    fun configureWebView(
        view: WebView,
        url: String,
        ams: Boolean,
        isForceDark: Boolean
    ) {
        // The view and URL are kept globally. baseUrl later serves as the cookie target while the
        // view has no loaded URL.
        webView = view
        baseUrl = url

        val webSettings = view.settings
        webSettings?.apply {
            domStorageEnabled = true
            loadWithOverviewMode = true
            javaScriptEnabled = true
            setNeedInitialFocus(false)
            databaseEnabled = true
            setAppCacheEnabled(true)
            cacheMode = WebSettings.LOAD_DEFAULT
            @Suppress("DEPRECATION")
            savePassword = false
            pluginState = WebSettings.PluginState.ON
            allowFileAccess = false
            allowContentAccess = false

            @Suppress("DEPRECATION")
            allowFileAccessFromFileURLs = false

            @Suppress("DEPRECATION")
            allowUniversalAccessFromFileURLs = false
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            @Suppress("DEPRECATION")
            savePassword = false
        }
        LogUtils.d("webSettings?.forceDark = ${webSettings?.forceDark}")
        // Force dark is on only when the system is in dark mode and the caller asks for it.
        // Otherwise it is set off explicitly, so a reused view drops an earlier setting.
        if (DarkModeChecker.isDarkMode() && isForceDark) {
            webSettings?.forceDark = WebSettings.FORCE_DARK_ON
        } else {
            webSettings?.forceDark = WebSettings.FORCE_DARK_OFF
        }
        webSettings?.apply {
            setGeolocationEnabled(false)
            useWideViewPort = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            textZoom = 100
        }
        view.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
        view.requestFocusFromTouch()
        view.isFocusable = true
        view.isLongClickable = true
        view.isHorizontalScrollBarEnabled = false
        view.isVerticalScrollBarEnabled = false
        // Returning true consumes every long press, which suppresses the WebView's default
        // long-press handling even though long clicks stay enabled.
        view.setOnLongClickListener { true }

        // Remove Accessibility interfaces.
        view.removeJavascriptInterface("searchBoxJavaBridge_")
        view.removeJavascriptInterface("accessibility")
        view.removeJavascriptInterface("accessibilityTraversal")
        // The user-agent suffix and the bridge are set up only for JsBridgeHost with ams set. In
        // all other cases `bridge` keeps its previous value.
        if (view is JsBridgeHost){
            if (ams) {
                webSettings?.apply {
                    // The suffix is appended to the current string, so configuring the same view
                    // again with ams lengthens the user agent each time.
                    userAgentString =
                        userAgentString + " os=Android" +
                                " verCode=${AppUtils.APP_VERSION_CODE}" +
                                " appName=Example ServiceCenter" +
                                " applicationId=${view.context?.packageName}"
                }

                // The bridge is exposed to page scripts as honorBridge. The three built-in
                // handlers are registered first, then every entry from bridgeHandlers.
                val jsBridge = JsBridge(view)
                bridge = jsBridge
                view.addJavascriptInterface(jsBridge, "honorBridge")
                view.registerLocalHandler("getApiVersion", ApiVersionHandler())
                view.registerLocalHandler("getAppVersion", VersionInfoProvider())
                view.registerLocalHandler(
                    "getDeviceInfo",
                    JsBridgeDeviceInfoHandler()
                )
                bridgeHandlers.forEach { (name, handler) ->
                    view.registerLocalHandler(name, handler)
                }
            }
        }

    }

    /**
     * 同步 Cookie 到 WebView，包含登录 Token、应用 ID 和设备信息。
     */
    fun syncCookies(token: String) {
        // Wrapping the work in a lambda lets it run inline or inside a coroutine, and return@task
        // leaves without setting any cookie.
        val syncTask: () -> Unit = task@{
            try {
                CookieSyncManager.createInstance(webView?.context)
                val cookieManager = CookieManager.getInstance()
                cookieManager.setAcceptCookie(true)

                // 获取当前加载的URL，如果无效则用baseUrl
                val currentUrl = webView?.url ?: webView?.url
                // A null view or a view with no URL yet falls back to baseUrl, which is empty
                // until configureWebView has run.
                val targetUrl = if (currentUrl.isNullOrBlank()) {
                    baseUrl
                } else {
                    currentUrl
                }
                // 仅向允许加载的地址同步 Cookie
                if (!isUrlAllowed(targetUrl)) {
                    LogUtils.e("url=$targetUrl is not allowed to receive cookies")
                    return@task
                }
                // 设置 hshop_accessToken Cookie
                cookieManager.setCookie(
                    targetUrl,
                    String.format(
                        "hshop_accessToken=%s; ",
                        if (token.isNotBlank()) token else ""
                    )
                )
                // 设置 hshop_appid Cookie
                val appId: String = ConfigKeys.INSTANCE.getAppId()
                cookieManager.setCookie(
                    targetUrl,
                    String.format("hshop_appid=%s; ", appId)
                )
                // 设置设备信息 Cookie（Base64 编码）
                val deviceInfoStr = buildDeviceInfoJson()
                val bytes = deviceInfoStr.toByteArray()
                val base64 = Base64.encodeToString(bytes, Base64.DEFAULT)
                // Base64.DEFAULT breaks its output into lines of 76 characters. The pattern strips
                // all whitespace, so the cookie value stays on a single line.
                val compile = Pattern.compile("\\s*|\t|\r|\n")
                val replaceAll = compile.matcher(base64).replaceAll("")
                // 设置设备信息 Cookie
                cookieManager.setCookie(
                    targetUrl,
                    String.format("hshop_deviceInfo=%s", replaceAll)
                )
                // This asks the legacy sync manager to persist the cookies set above.
                CookieSyncManager.getInstance().sync()
            } catch (e: Exception) {
                LogUtils.e(e)
            }
        }
        // Cookie 需在主线程设置，非主线程时切换到主线程作用域执行
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogUtils.d("MainThreadUtils launch in main looper")
            syncTask()
        } else {
            LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
            MainScope().launch { syncTask() }
        }
    }

    /**
     * 构建设备信息 JSON 字符串，用于同步到 WebView Cookie。
     */
    fun buildDeviceInfoJson(): String {
        // The root and proxy checks become "1" or "0", while certResult is always "1".
        val info = DeviceInfo().apply {
            udid = RecallUtils.getUdid()
            rootStatus = if (DetectUtil.isRooted()) "1" else "0"
            proxyStatus =
                if (DetectUtil.isProxy(AppContext.appContext().applicationContext)) "1" else "0"
            pkgName = AppUtils.packageInfo.packageName
            deviceCategory = Build.DEVICE
            appVersion = AppUtils.APP_VERSION_NAME
            certResult = "1"
            wifiSSID = getCurrentWifiSSID()
        }
        // A Moshi instance with the reflective Kotlin adapter is built on every call. The
        // DeviceInfo fields become the JSON keys.
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        val json = moshi.adapter(DeviceInfo::class.java).toJson(info)
        LogUtils.d("deviceInfoStr=$json")
        return json
    }

    private fun getCurrentWifiSSID(): String {
        val wifiManager =
            AppContext.appContext().getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        // WifiInfo.getSSID returns the network name wrapped in double quotes when it decodes as
        // UTF-8, and that raw value is stored.
        return wifiInfo.ssid
    }

    /** 清理全部 cookie 信息  **/
    fun clearCookies() {
        // This removes every cookie in the process-wide CookieManager, not only the ones set here.
        // The result reaches the callback asynchronously.
        CookieManager.getInstance().removeAllCookies(CookieRemoveCallback.INSTANCE)
    }
}
