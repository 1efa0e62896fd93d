/*
 * Shows a privacy-type document in a WebView, loading it from an online agreement URL or from a
 * local asset path, and drives the page's loading, error and content states by dispatching
 * view-model actions. onCreate runs the subclass's initParams, then initView, then setupWebView.
 * Subclasses set fileName, contentType and isOnline in initParams, and decide in loadContent when
 * loadPage runs. Online URLs come from buildSummaryUrl, which joins them onto baseUrl;
 * getGrsSdkUrl delivers that base asynchronously from a local GRS file or the GRS cache. The
 * WebView clients share the loadFailed and pageFinished flags to decide whether a received title
 * counts as a successful load.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.hihonor.servicecardcenter.activity.MvvmBaseActivity
import com.hihonor.servicecardcenter.feature.privacyprotocol.databinding.ActivityShowPrivacyBinding
import com.hihonor.servicecenter.feature_privacy_protocol.R
import com.hihonor.servicecore.grs.domain.model.GrsRequestInfo
import com.hihonor.servicecore.grs.prestation.manager.GrsLocalDataService
import com.hihonor.servicecore.grs.prestation.manager.GrsManagerService
import com.hihonor.servicecore.grs.utils.GrsUtils
import com.hihonor.servicecore.utils.HonorFrameworkUtils
import com.hihonor.servicecore.utils.LogUtils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.AccessibilityHelper
import unnamed.AppContext
import unnamed.AgreementLanguageResolver
import unnamed.isDarkMode
import unnamed.HiboardUtils
import unnamed.NetworkMonitor
import unnamed.PermissionLongClickBlocker
import unnamed.ServiceCenterViewModel
import unnamed.AgreementServiceConfig as ServiceConfig
import unnamed.TitleScrollListener
import unnamed.ViewPositionClickListener
import unnamed.WebViewFallbackInflater
import unnamed.WebViewHelper

abstract class BasePermissionActivity : MvvmBaseActivity<ActivityShowPrivacyBinding, ServiceCenterViewModel>() {
    
    private val viewModel: ServiceCenterViewModel get() = getViewModel()
    override val dataBinding: ActivityShowPrivacyBinding get() = getBinding()
    /**
     * Set to true by onReceivedError for main-frame failures, and reset to false after every
     * onReceivedTitle.
     */
    var loadFailed: Boolean = false
    /**
     * Set by onPageFinished and never reset in this class, so after the first finished page it
     * stays true.
     */
    var pageFinished: Boolean = false
    /**
     * Chooses between loading onlineUrl and a local asset path in loadPage, and enables the
     * network-availability checks in initView and shouldOverrideUrlLoading.
     */
    var isOnline: Boolean = false
    var onlineUrl: String = ""
    var localUrl: String = ""
    var contentType: String = ""
    /**
     * A fileName containing this text makes a local page run setOobeMode() once its title arrives.
     */
    var privacyPolicyKeyword: String = "servicecenter_privacy_policy"
    @JvmField
    var baseUrl: String = ""
    /**
     * Must be assigned, normally in initParams, before loadPage or onReceivedTitle reads it, or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var fileName: String
    /**
     * Computed once per activity instance on first access, which happens on the IO dispatcher
     * inside getGrsSdkUrl.
     */
    private val localGrsJson: String by lazy {
        val localUrlManager = GrsLocalDataService(AppContext.get())
        val grsCtryCode = GrsUtils.getGrsCountryCode(AppContext.get())
        localUrlManager.loadJsonData("com.hihonor.ams", grsCtryCode, ServiceConfig.serviceKey)
    }
    
    companion object {
        /**
         * Lives in the companion object, so it is shared by every instance for the life of the
         * process. Once the cache has returned a non-blank URL, later getGrsSdkUrl calls skip the
         * local value.
         */
        var grsUrlReady: Boolean = false
    }

    /**
     * The continuation is resumed synchronously inside the block, so this only wraps a blocking
     * cache read. The result may be a blank string.
     */
    private suspend fun fetchGrsUrl(): String =
        suspendCoroutine<String> { cont ->
            val service = GrsManagerService(AppContext.get())
            val countryCode = ServiceConfig.serviceKey
            val grsCtryCode = GrsUtils.getGrsCountryCode(AppContext.get())
            val request = GrsRequestInfo("servicecenter", "com.hihonor.ams", countryCode, grsCtryCode)
            val url = service.getCacheUrl(request)
            if (url.isNotBlank()) {
                grsUrlReady = true
            }
            cont.resume(url)
        }
    
    /**
     * The callback runs on an IO worker thread, not the main thread. A caller that touches the UI
     * must switch threads itself, as initData does.
     */
    fun getGrsSdkUrl(callback: (String) -> Unit) {
        MainScope().launch(Dispatchers.IO) {
            var url = ""
            // Until the cached GRS url is known, answer with the local one and refresh the cache
            if (!grsUrlReady && localGrsJson.isNotEmpty()) {
                LogUtils.d("get local url %s", localGrsJson)
                url = localGrsJson
                callback.invoke(url)
                // The result is discarded; the call only marks grsUrlReady when the cache already
                // holds a URL.
                fetchGrsUrl()
            } else {
                // This path is taken when grsUrlReady is already true or the local JSON is empty,
                // and the callback may then receive a blank string.
                url = fetchGrsUrl()
                callback.invoke(url)
            }
        }
    }
    
    @SuppressLint("SetJavaScriptEnabled")
    fun loadPage() {
        viewModel.fileName = this.fileName
        // For example, in dark mode the local path gets "?themeName=dark" appended.
        val theme = if (isDarkMode()) "themeName=dark" else "themeName=blue"
        if (isOnline) {
            LogUtils.i("onlineUrl:%s", onlineUrl + theme)
            // The theme is joined with '&', so onlineUrl must already contain a query string, as
            // both buildSummaryUrl forms do. Example:
            // ".../summary.html?agrNo=1378&...&language=L&themeName=blue&fromType=app".
            dataBinding.webView.loadUrl("$onlineUrl&$theme&fromType=app")
        } else {
            // Example: assetBaseUrl "A", service key "K", language "L" and file "f" give
            // "A/K/L/f?themeName=blue". Any other content type uses the fixed
            // "openresourcelicense/en" folder.
            if (contentType == "privacy_or_terms") {
                val assetBaseUrl = viewModel.assetBaseUrl
                val agreementLang = viewModel.serviceCenterKey
                val lang = AgreementLanguageResolver.instance.resolveAgreementLanguage()
                val filename = viewModel.fileName
                localUrl = "$assetBaseUrl/$agreementLang/$lang/$filename"
                LogUtils.e("loadLocalPath:%s", localUrl)
                dataBinding.webView.loadUrl("$localUrl?$theme")
            } else {
                val assetBaseUrl = viewModel.assetBaseUrl
                val filename = viewModel.fileName
                localUrl = "$assetBaseUrl/openresourcelicense/en/$filename"
                dataBinding.webView.loadUrl("$localUrl?$theme")
            }
        }
        // JavaScript is needed for the setOobeMode() call made in onReceivedTitle.
        dataBinding.webView.settings.setJavaScriptEnabled(true)
    }
    
    /**
     * Returns -1 unless a subclass overrides it.
     */
    open fun getCustomFlag(): Int = -1

    /** Scroll distance (px) past which TitleScrollListener shows the page title: the action bar's height, -1 without one. */
    val titleScrollThreshold: Int
        get() = actionBar?.height ?: -1
    
    fun setupWebView() {
        dataBinding.webView.setWebChromeClient(object : WebChromeClient() {
            override fun onReceivedTitle(webV: WebView?, title: String?) {
                LogUtils.d("onReceivedTitle")
                LogUtils.d("onReceivedTitle title.length : %s", title?.length)
                LogUtils.d("onReceivedTitle title : %s", title)
                super.onReceivedTitle(webV, title)
                // && binds tighter than ||, so this holds when the page finished without error, or
                // whenever the title is not exactly one character long (a null title included). A
                // one-character title that arrives before onPageFinished is ignored.
                if (!loadFailed && pageFinished || title?.length != 1) {
                    if (fileName.contains(privacyPolicyKeyword, false) && !isOnline && webV != null) {
                        webV.evaluateJavascript("setOobeMode()", null)
                    }
                    viewModel.dispatch(ServiceCenterViewModel.ServiceAction.LoadAction)
                }
                // Reset on every title, so an error suppresses at most the next one-character
                // title.
                loadFailed = false
            }
        })
        dataBinding.webView.setWebViewClient(object : WebViewClient() {
            @SuppressLint("ActivityDetector")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                LogUtils.d("shouldOverrideUrlLoading url %s", url)
                WebViewHelper.inject(view, url)
                // In online mode without a network, navigation is blocked and the error state is
                // shown instead.
                if (isOnline && !NetworkMonitor.isNetworkAvailable2()) {
                    viewModel.dispatch(ServiceCenterViewModel.ServiceAction.ErrorAction)
                    return true
                } else if (url.startsWith("mailto", false)) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        LogUtils.d("email start error:%S", e.message)
                    }
                    return true
                } else if (url.startsWith("hnpps://checkmore", false)) {
                    val intent = Intent()
                    intent.setClassName("com.hihonor.systemmanager", "com.hihonor.dataprivacycenter.MainActivity")
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        LogUtils.d("checkmore start error:%S", e.message)
                    }
                    return true
                } else if (url.startsWith("hnpps://oaid_setting", false)) {
                    LogUtils.d("OAID has been clicked")
                    try {
                        val intent = Intent()
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        val oaidUrl = "com.android.settings.action.OAID_SETTINGS"
                        intent.setAction(oaidUrl)
                        startActivity(intent)
                    } catch (e: Exception) {
                        LogUtils.d("OAID start error:%s", e.message)
                    }
                    return true
                } else {
                    return false
                }
            }
            
            override fun onPageFinished(view: WebView?, url: String?) {
                LogUtils.i("onPageFinished")
                super.onPageFinished(view, url)
                WebViewHelper.inject(view, url)
                pageFinished = true
            }
            
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                LogUtils.i("onPageStarted")
                super.onPageStarted(view, url, favicon)
            }
            
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                LogUtils.i("onReceivedError isForMainFrame : " + request?.isForMainFrame)
                // Sub-resource failures are ignored. Only main-frame errors, or errors with a null
                // request, switch to the server-error state and set loadFailed.
                if (request != null && !request.isForMainFrame) return
                viewModel.dispatch(ServiceCenterViewModel.ServiceAction.ServerErrorAction)
                loadFailed = true
            }
        })
        // Published through listLiveData for the notice view. A non-negative first position opens
        // mobile-data settings, and a negative one retries the load through initView. onDestroy
        // clears it.
        viewModel.stateHolder.listLiveData.value = object : ViewPositionClickListener {
            override fun onClick(v: View, p1: Int, p2: Int) {
                if (p1 >= 0) {
                    HiboardUtils.openMobileDataSettings(this@BasePermissionActivity)
                } else {
                    initView()
                }
            }
        }
        NetworkMonitor.observeAvailability({ isNetAvailable: Boolean? ->
            LogUtils.d("observeNetworkChange it : " + isNetAvailable + " , state : " + dataBinding.noticeView.state)
            // The page reloads only when the network comes back while noticeView reports state 2.
            // Other states ignore the change.
            if (isNetAvailable == true && dataBinding.noticeView.state == 2) {
                initView()
            }
        }, this)
    }
    
    override fun getVariableId(): Int? {
        return 8060930
    }
    
    override fun getLayoutId(): Int {
        return R.layout.activity_show_privacy
    }
    
    override fun getViewModelClass(): Class<ServiceCenterViewModel> {
        return ServiceCenterViewModel::class.java
    }
    
    /**
     * loadPage touches the WebView, which must happen on the main thread. Callbacks from
     * getGrsSdkUrl arrive on an IO thread, so the load is relaunched in MainScope.
     */
    fun initData() {
        val loadAction = { this@BasePermissionActivity.loadPage() }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogUtils.d("MainThreadUtils launch in main looper")
            loadAction()
        } else {
            LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
            MainScope().launch { loadAction() }
        }
    }
    
    /**
     * Also serves as the retry path from the notice view and the network observer. It dispatches
     * LoadAction first, then shows the error state offline-and-online-required, or attaches the
     * WebView and calls the subclass's loadContent.
     */
    fun initView() {
        LogUtils.d("initView")
        viewModel.dispatch(ServiceCenterViewModel.ServiceAction.LoadAction)
        if (isOnline && !NetworkMonitor.isNetworkAvailable2()) {
            viewModel.dispatch(ServiceCenterViewModel.ServiceAction.ErrorAction)
        } else {
            WebViewHelper.attach(dataBinding.webView)
            if (!isOnline) {
                dataBinding.webView.setOnLongClickListener(PermissionLongClickBlocker.INSTANCE)
            }
            loadContent()
        }
        // onCreate sets the title to "", so the scroll listener is installed on the first call and
        // installed again on every retry.
        if (actionBar?.title.isNullOrEmpty()) {
            dataBinding.webView.setOnScrollChangeListener(TitleScrollListener(this))
        }
    }
    
    /**
     * webType 0 builds the agreement HTML endpoint with langCode, and 1 builds the summary page
     * with language; any other value leaves onlineUrl unchanged. Example: baseUrl "B", grsPath
     * "G", type 1378, webType 0 give
     * "B/G/agrFile/getHtmlFile?agrNo=1378&country=cn&branchId=8&langCode=L".
     */
    fun buildSummaryUrl(type: Int, webType: Int) {
        when (webType) {
            0 -> {
                val accessUrl = ServiceConfig.grsPath
                val language = AgreementLanguageResolver.instance.resolveAgreementLanguage()
                onlineUrl = "$baseUrl/$accessUrl/agrFile/getHtmlFile?agrNo=$type&country=cn&branchId=8&langCode=$language"
            }
            1 -> {
                val grsPath = ServiceConfig.grsPath
                val language = AgreementLanguageResolver.instance.resolveAgreementLanguage()
                onlineUrl = "$baseUrl/$grsPath/privacy/v1/summary.html?agrNo=$type&country=cn&branchId=8&language=$language"
            }
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate inflates any layout; LayoutInflater accepts a factory only
        // once and only before it is used.
        layoutInflater.factory2 = WebViewFallbackInflater()
        HonorFrameworkUtils.setDisplaySideMode(getWindow().getAttributes(), 1)
        useActionBar = true
        setScreenChangeStatus(true)
        // Any Throwable during setup, including one thrown by a subclass's initParams or
        // loadContent, is logged and closes the activity.
        return try {
            super.onCreate(savedInstanceState)
            actionBar?.title = ""
            AccessibilityHelper.setContentDescription(this) {
                actionBar?.setHomeActionContentDescription(com.hihonor.servicecenter.R.string.str_barrier_free_back)
            }
            // initParams must run first, because initView reads isOnline and loadContent relies on
            // the parameters it sets.
            initParams()
            initView()
            setupWebView()
        } catch (ex: Throwable) {
            LogUtils.e(ex)
            finish()
        }
    }

    abstract fun loadContent()

    abstract fun initParams()
    
    override fun onDestroy() {
        super.onDestroy()
        NetworkMonitor.removeAvailabilityObservers(this@BasePermissionActivity)
        if (viewModel != null) {
            viewModel.stateHolder?.listLiveData?.value = null
        }
        // The WebView is detached and stopped before its history and cache are cleared; destroy
        // comes last because the view cannot be used afterwards.
        if (isBindingReady()) {
            dataBinding.webView?.setDownloadListener(null)
            dataBinding.webView?.webChromeClient = null
            dataBinding.webView?.stopLoading()
            dataBinding.webView?.clearHistory()
            dataBinding.webView?.clearCache(true)
            dataBinding.webView?.removeAllViews()
            dataBinding.webView?.destroy()
        }
    }

    override fun initLayout() {
        // Without a usable WebView, the same layout is set directly instead of going through the
        // superclass layout setup.
        if (WebViewHelper.isWebViewAvailable) {
            super.initLayout()
        } else {
            setContentView(R.layout.activity_show_privacy)
        }
    }
    
    override fun onBackPressed() {
        // Back steps through the WebView's history before leaving the activity.
        if (isBindingReady() && dataBinding.webView?.canGoBack() == true) {
            dataBinding.webView?.goBack()
        } else {
            super.onBackPressed()
        }
    }
    
}
