/*
 * Hosts a web page for subclasses that supply loadUrl and the JavaScript and dark-mode switches.
 * onCreate sets up an edge-to-edge window, then initView reads the intent and binds views, the
 * bridge WebView is configured, and networkSetting either loads the page or waits for
 * connectivity. WebView and chrome callbacks switch between the WebView and a NoticeView by
 * setting notice states: 1 while loading online, 2 offline, 4 on a main-frame error, and 0 once
 * the page shows. isLoadError links the error callbacks, onPageFinished and the notice's refresh
 * click. onDestroy clears the shared BridgeWebViewManager state before destroying the WebView.
 */
package com.hihonor.servicecardcenter.base.web

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.hihonor.android.widget.HwToolbar
import com.hihonor.servicecardcenter.NoticeView
import com.hihonor.servicecenter.R
import com.hihonor.servicecardcenter.base.presentation.activity.InjectionActivity
import com.hihonor.servicecore.jsbridge.BridgeWebView
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.FrameworkUtils
import com.hihonor.servicecore.utils.HonorFrameworkUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.extension.screenDirection

import unnamed.BridgeWebViewManager
import unnamed.DarkModeChecker
import unnamed.HiboardUtils
import unnamed.NetworkStateManager
import unnamed.ViewPositionClickListener as NoticeEvent
import unnamed.ServiceWebChromeClient
import unnamed.ServiceWebViewClient
import unnamed.StatusBarUtils
import unnamed.WebViewCallback

/**
 * 基类 BaseWebViewActivity
 */
abstract class BaseWebViewActivity : InjectionActivity(), WebViewCallback {

    // webView
    lateinit var mWebView: BridgeWebView

    // 当前页面url
    var mUrl: String? = null

    /**
     * WEB_PROGRESS is the complete-load value checked in onPageFinished, and WEB_PROGRESS_80 is
     * the point where onProgressChanged reveals the page early.
     */
    companion object {
        private const val KEY_URL = "url"
        private const val WEB_PROGRESS = 100
        /**
         * Passed to window.addFlags and clearFlags; showStatusBar also masks this same bit out of
         * systemUiVisibility, where 0x400 equals View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, the flag
         * hideStatusBar sets.
         */
        const val HIDE_STATUS_BAR_FLAG = 0x00000400
        const val SHOW_STATUS_BAR_FLAG = 0x400.inv()
        private const val WEB_PROGRESS_80 = 80
    }

    // mToolbar
    lateinit var mToolbar: HwToolbar

    /**
     * Assigned in initView; it must exist before initNetworkNoticeView and networkSetting run in
     * onCreate.
     */
    lateinit var networkNoticeView: NoticeView

    var spId: String? = null
    var spName: String? = null
    var floor: String? = null
    /**
     * Set to 1 by networkSetting when the network is available, and 0 otherwise.
     */
    var mNetwork: Int = 0
    /**
     * Read inside the screen-init callback, so it only has an effect if set through useRing()
     * before that callback fires.
     */
    var useRing = false

    /**
     * When true, showStatusBar and hideStatusBar also change decor view flags and padding, and
     * initView enables the home button a second time.
     */
    var mIsPenetrate = false
    var isActivityResumed = false
    /**
     * True after a main-frame error; onReceivedTitle then shows getErrorTitle() instead of the
     * page title.
     */
    var isPageNotFoundError: Boolean = false
    /**
     * Set only by main-frame errors and cleared only by the notice's refresh click, so
     * onPageFinished keeps showing the error notice instead of a broken page.
     */
    var isLoadError: Boolean = false

    /**
     * Lazy, so networkSetting registers and onDestroy removes the same instance; removeObserver
     * only detaches the exact object that was added. Each emission runs networkSetting again,
     * which loads the URL once the network is up.
     */
    val networkObserver: Observer<Boolean> by lazy {
        Observer<Boolean> {
            networkSetting()
        }
    }

    /**
     * 是否允许js交互
     * @return Boolean
     */
    abstract fun enabledAddJavaScript(): Boolean

    /**
     * 是否启用暗黑模式
     * @return Boolean
     */
    abstract fun enabledDarkMode(): Boolean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.v("onCreate ${this.javaClass.simpleName}")

        // The cutout mode is written to this attributes object and assigned back to the window
        // after the try block.
        val lp = window.attributes
        // 增加沉浸&刘海屏(Notch屏)显示适配
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            HonorFrameworkUtils.setDisplaySideMode(window.attributes, 1)
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
        window.attributes = lp

        val win = window
        val statusBarColorRes: Int? = com.hihonor.uikit.hwresources.R.color.magic_appbar_bg
        // The status bar must not be translucent and must draw its own background for
        // statusBarColor below to take effect.
        win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // Layout-stable plus layout-fullscreen lets content draw under the status bar; initView
        // offsets the toolbar by the status bar height to make up for it.
        var uiOptions = win.decorView.systemUiVisibility
        uiOptions = uiOptions or (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        uiOptions = if (DarkModeChecker.isDarkMode()) {
            // 系统为深色模式下，状态栏图标和字体设置为白色
            LogUtils.d("isDarkMode true")
            // Dark mode clears both light-bar bits so the status and navigation icons turn white;
            // light mode sets only the status bar bit and leaves the navigation bar bit as it was.
            uiOptions and (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                    and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv())
        } else {
            // 系统为浅色模式下，状态栏图标和字体设置为黑色
            LogUtils.d("isDarkMode false")
            uiOptions or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        win.decorView.systemUiVisibility = uiOptions

        if (statusBarColorRes != null) {
            win.statusBarColor = ContextCompat.getColor(this, statusBarColorRes)
        } else {
            win.statusBarColor = Color.TRANSPARENT
        }

        // Runs before setContentView and initView, so its callbacks may fire before mWebView and
        // networkNoticeView exist.
        initScreen()
        setContentView(R.layout.activity_base_web)
        // 初始化界面
        initView()
        // 配置webView设置
        BridgeWebViewManager.configureWebView(mWebView, mUrl.orEmpty(), enabledAddJavaScript(), enabledDarkMode())
        // 断网处理
        initNetworkNoticeView()
        // May call loadUrl straight away, before the WebView and chrome clients on the next two
        // lines are set.
        networkSetting()
        mWebView.webViewClient = getWebViewClient()
        mWebView.webChromeClient = getWebChromeClient()
    }

    open fun networkSetting() {
        if (NetworkStateManager.refreshAvailability()) {
            mWebView.visibility = View.VISIBLE
            networkNoticeView.state = 1
            mNetwork = 1
            loadUrl()
        } else {
            NetworkStateManager.distinctAvailableLiveData.observeForever(networkObserver)
            mWebView.visibility = View.GONE
            networkNoticeView.state = 2
            mNetwork = 0
        }
    }

    /**
     * A non-negative index comes from a notice button and opens mobile data settings. A negative
     * index means refresh, which reloads only if the network is now available and the notice shows
     * the error state 4. For example, clicking while offline in state 2 does nothing here, and
     * networkObserver handles reconnection.
     */
    private fun initNetworkNoticeView() {
        networkNoticeView.clickListener = (object : NoticeEvent {
            override fun onClick(v: View, index: Int, state: Int) {
                if (DoubleClickUtils.isDoubleClick(networkNoticeView)) {
                    LogUtils.d("isDoubleClick")
                    return
                }
                LogUtils.d("onClick index=$index, state=${networkNoticeView.state}")
                if (index >= 0) {
                    // 点击button打开数据流量
                    HiboardUtils.openMobileDataSettings(this@BaseWebViewActivity)
                } else {
                    // 刷新
                    if (NetworkStateManager.refreshAvailability() &&
                        networkNoticeView.state == 4
                    ) {
                        // Cleared before the reload so onPageFinished can show the page again.
                        isLoadError = false
                        networkNoticeView.state = 1
                        reloadUrl()
                    }
                }
            }
        })
    }

    private fun initScreen() {
        HonorFrameworkUtils.initScreen(this, object : FrameworkUtils.ScreenInitCallback {
            override fun onScreenInit(screenType: Int, rotation: Int) {
                HiboardUtils.cardMode = screenType
                // Ring padding is applied to getContentViewIds() when useRing is set and the
                // screen type is 3 or the rotation is 1 or 3.
                if (useRing && (screenType == 3 || rotation == 1 || rotation == 3)) {
                    HiboardUtils.setPaddingForRing(this@BaseWebViewActivity, getContentViewIds(), rotation)
                }
            }
        }, object : FrameworkUtils.ScreenRotationCallback {
            override fun onScreenRotationInit(rotation: Int) {
                // refreshUI is an empty hook here and is only called on notch devices.
                if (DeviceUtils.isNotch()) {
                    refreshUI(rotation)
                }
            }
        })
    }

    open fun refreshUI(rotation: Int) {
    }

    /**
     * onDestroy
     */
    override fun onDestroy() {
        super.onDestroy()
        LogUtils.i("onDestroy")
        // Detaches the forever observer, which would otherwise outlive the activity.
        NetworkStateManager.distinctAvailableLiveData.removeObserver(networkObserver)

        mWebView.clearCache(true)
        mWebView.clearHistory()
        mWebView.clearFormData()
        mWebView.localMessageHandlers.clear()
        // BridgeWebViewManager holds static handlers, bridge and webView references; clearing them
        // stops later screens from reaching this destroyed WebView. destroy() is called last,
        // after the clearing calls.
        BridgeWebViewManager.bridgeHandlers.clear()
        BridgeWebViewManager.bridge?.cancelTasks()
        BridgeWebViewManager.bridge = null
        BridgeWebViewManager.webView = null
        mWebView.destroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        LogUtils.i("onOptionsItemSelected :${item.itemId}")
        return when (item.itemId) {
            // The toolbar home item calls onBackPressed directly, while the navigation click set
            // in initView goes through webGoBack.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * 返回键优先回退网页
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // Back is always consumed here and routed through the web history first.
            KeyEvent.KEYCODE_BACK -> {
                webGoBack()
                return true
            }

            else -> return super.onKeyDown(keyCode, event)
        }
    }

    /**
     * 返回
     */
    open fun webGoBack() {
        LogUtils.d("webGoBack")
        // 当前页面用webview内部转跳时，判断是否还有上一页，有的话返回到上一页，没有的话直接关闭页面。
        if (mWebView.canGoBack()) {
            //goBack()表示返回webView的上一页面
            mWebView.goBack()
        } else {
            // With no web history left, the activity closes.
            onBackPressed()
            finish()
        }
    }

    /**
     * 加载Url
     */
    abstract fun loadUrl()

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        // For example, a main-frame 404 sets both flags; a failed image sets this flag back to
        // false and leaves isLoadError unchanged. Visibility is not changed here, and
        // onPageFinished applies it.
        isPageNotFoundError = request != null && request.isForMainFrame
        LogUtils.d("onReceivedHttpError, errorCode=${errorResponse?.statusCode},request=" +
                "${request?.url},isPageNotFoundError=$isPageNotFoundError")

        if (request != null && request.isForMainFrame) {
            isLoadError = true
        }
    }

    override fun onResume() {
        // The status bar mode is applied before super.onResume.
        setStatusBar()
        super.onResume()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        LogUtils.d("onPageStarted")
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        LogUtils.d("onReceivedTitle title=$title")
        // The error title needs both a main-frame error and a non-empty override. Otherwise a
        // title is skipped when the URL contains it, such as a bare host or path shown before the
        // real title arrives, and also when the URL is null.
        if (isPageNotFoundError && getErrorTitle().isNotEmpty()) {
            actionBar?.title = getErrorTitle()
        } else if (!title.isNullOrEmpty() && view?.url?.contains(title) == false) {
            actionBar?.title = title
        }
    }

    /**
     * 当前加载页面进度
     *
     * @param view
     * @param newProgress
     */
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        LogUtils.d("onProgressChanged progress = $newProgress")
        // For example, progress 85 shows the WebView and sets notice state 0 before
        // onPageFinished.
        if (newProgress >= WEB_PROGRESS_80) {
            LogUtils.d("progress >= 80% progress = $newProgress")
            mWebView.visibility = View.VISIBLE
            networkNoticeView.state = 0
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // Returning false lets the WebView load every requested URL itself.
        return false
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        LogUtils.d("onReceivedError, errorCode=${error?.errorCode}, description=${error?.description}, " +
                "isForMainFrame=${request?.isForMainFrame}")

        // Only main-frame errors set isLoadError, as in onReceivedHttpError.
        if (request != null && !request.isForMainFrame) {
            return
        }
        // A null request still marks a load error, but isPageNotFoundError stays false for it.
        isLoadError = true
        isPageNotFoundError = request != null && request.isForMainFrame
        networkNoticeView.state = 4
        mWebView.visibility = View.GONE
    }

    override fun onPageFinished(view: WebView, url: String) {
        LogUtils.d("onPageFinished")
        // Below 100 the view state is left alone; at 100 isLoadError decides between the page and
        // the error notice.
        if (view.progress == WEB_PROGRESS) {
            if (!isLoadError) {
                //防止在onPageFinished进行加载网页，onReceivedError进行错误监控显示的错误icon被覆盖
                mWebView.visibility = View.VISIBLE
                networkNoticeView.state = 0
            } else {
                networkNoticeView.state = 4
                mWebView.visibility = View.GONE
            }
        }
    }

    open fun getErrorTitle(): String {
        // An empty string turns off the error title in onReceivedTitle.
        return ""
    }

    open fun getContentViewIds(): IntArray {
        return intArrayOf(android.R.id.content)
    }

    open fun useRing(value: Boolean) {
        useRing = value
    }

    /**
     * WebChromeClient
     * @return ServiceWebChromeClient
     */
    open fun getWebChromeClient(): ServiceWebChromeClient {
        LogUtils.d("getWebChromeClient")
        // Passes this activity as the WebViewCallback; override to provide a different client.
        return ServiceWebChromeClient(this)
    }

    /**
     * WebViewClient
     * @return ServiceWebViewClient
     */
    open fun getWebViewClient(): ServiceWebViewClient {
        LogUtils.d("getWebViewClient")
        return ServiceWebViewClient(this)
    }

    /**
     * 初始化控件
     */
    @CallSuper
    open fun initView() {
        val extras = intent
        // The URL may be missing; onCreate passes it to configureWebView as an empty string.
        mUrl = extras.getStringExtra(KEY_URL)
        spId = extras.getStringExtra("sp_id")
        spName = extras.getStringExtra("sp_name")
        floor = extras.getStringExtra("floor")
        mWebView = findViewById(R.id.webview)
        mToolbar = findViewById(R.id.toolbar)
        setActionBar(mToolbar)
        mToolbar.visibility = View.VISIBLE
        // The cast requires the toolbar's parent to be a LinearLayout; the top margin equals the
        // status bar height because the layout draws under the status bar.
        val params = mToolbar.layoutParams as LinearLayout.LayoutParams
        params.setMargins(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
        mToolbar.layoutParams = params
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeButtonEnabled(true)
        mToolbar.setNavigationOnClickListener {
            LogUtils.d("click")
            // Repeated taps are dropped, so a fast double tap goes back only one page.
            if (DoubleClickUtils.isDoubleClick(mToolbar)) {
                LogUtils.d("isDoubleClick")
                return@setNavigationOnClickListener
            }
            webGoBack()
        }
        if (mIsPenetrate) {
            actionBar?.setDisplayHomeAsUpEnabled(true)
            actionBar?.setHomeButtonEnabled(true)
        }
        val lc = findViewById<FrameLayout>(R.id.base_web_content)
        // The notice is inflated with a context forced to UI_MODE_NIGHT_NO, so it uses non-night
        // resources even when the system is in dark mode.
        val nightConfig = Configuration()
        nightConfig.uiMode = Configuration.UI_MODE_NIGHT_NO
        val nightContext = createConfigurationContext(nightConfig)
        val noticeView = LayoutInflater.from(nightContext).inflate(
            R.layout.web_notice_view, lc, false
        )
        if (noticeView != null) {
            networkNoticeView = noticeView as NoticeView
        }
        // Inflated with attachToRoot false, so it is added to the content frame here.
        lc.addView(noticeView)
    }

    /**
     * Subclasses that override this must call super so the WebView still reloads.
     */
    @CallSuper
    open fun reloadUrl() {
        mWebView.reload()
    }

    open fun showStatusBar() {
        window.clearFlags(HIDE_STATUS_BAR_FLAG)
        if (mIsPenetrate) {
            // Looks up the platform action bar view by name; if it is not found, the null-safe
            // call skips the padding reset.
            val actionBarId = resources.getIdentifier("action_bar", "id", "android")

            val actionView = findViewById<View>(actionBarId)
            actionView?.setPadding(0, 0, 0, 0)
            val decorView = window.decorView
            decorView.systemUiVisibility = window.decorView.systemUiVisibility and HIDE_STATUS_BAR_FLAG.inv()
            decorView.fitsSystemWindows = true
        }
    }

    open fun hideStatusBar() {
        window.addFlags(HIDE_STATUS_BAR_FLAG)
        if (mIsPenetrate) {
            val decorView = window.decorView
            val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView.systemUiVisibility = decorView.systemUiVisibility or option
        }
    }

    open fun setStatusBar() {
        // Tablets keep whatever status bar state they already have.
        if (DeviceUtils.isTablet()) {
            LogUtils.d("setStatusBar tablet doesn't set status bar")
            return
        }
        // Direction values 1 or 2, or a fully unfolded foldable, show the status bar; any other
        // case hides it.
        if (screenDirection() == 1 || screenDirection() == 2) {
            showStatusBar()
            LogUtils.d("setStatusBar PORTRAIT clearFlags")
        } else if (DeviceUtils.isFoldingScreenFull()) {
            showStatusBar()
            LogUtils.d("setStatusBar tahiti expand clearFlags")
        } else {
            hideStatusBar()
            LogUtils.d("setStatusBar phone addFlags")
        }
    }
}
