/*
 * Shows a web page in a dialog-style activity next to an app panel that either reopens a recall
 * app or downloads and installs an app. onCreate wires the web view, and handleIntent copies the
 * intent extras into dataModel and loads its h5Url. onCreate then registers dataModel and
 * progressCallback with RecallDownloadManager before bindAppView fills the panel from that
 * manager's download state. Progress reaches the install button through ProgressCallback and
 * updateProgressButton, which applies ButtonStateUpdater on the main thread in both of its
 * branches. onStop reports a page exposure event built from dataModel, and onDestroy clears the
 * web view and undoes the registrations made in onCreate.
 */
package com.hihonor.hosmananger.appinstall.activity

import unnamed.LogUtils4
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.TypedValue
import android.view.KeyEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer

import com.hihonor.android.widget.HwToolbar
import com.hihonor.servicecenter.R
import com.hihonor.hosmananger.appinstall.layout.InstallFrameLayout
import com.hihonor.hosmananger.appinstall.model.HmActionData
import com.hihonor.hosmananger.appinstall.model.HmCustomData
import com.hihonor.hosmananger.noticeview.NoticeView
import com.hihonor.hosmananger.recall.data.bean.Resource
import com.hihonor.hosmananger.track.domain.model.TrackResource
import com.hihonor.hosmananger.widgetx.roundimage.RoundedImageView
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.DensityUtils
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.NetworkUtils
import com.hihonor.servicecore.utils.ToastUtils
import com.hihonor.servicecore.utils.toJson
import com.hihonor.servicecore.utils.extension.getScreenHeight
import com.hihonor.servicecore.utils.extension.screenWidth
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import com.hihonor.uikit.hweffect.engine.HnShadowLayout
import com.hihonor.uikit.hwprogressbutton.widget.HwProgressButton
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView as PhoneHwTextView
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument

import com.hihonor.hosmananger.BaseDialogActivity
import com.hihonor.hosmananger.HosActivityInstallDialogBinding
import com.hihonor.hosmananger.HosLayoutDownTips3ZhBinding
import com.hihonor.hosmananger.HosLayoutDownTips3ZhReverseBinding

import java.lang.ref.WeakReference

import unnamed.PrivacyClickListener
import unnamed.WebAppOpenClickListener
import unnamed.ObserverDispatcher
import unnamed.RecallDownloadManager
import unnamed.loadAppIcon
import androidx.core.content.ContextCompat
import kotlinx.coroutines.MainScope
import unnamed.RecallModelTransfer
import unnamed.DeviceTypeUtils
import unnamed.DialogRecallInfo
import unnamed.DownloadProgressListener
import unnamed.DownloadButtonClickListener
import unnamed.DialogTrackUtils
import unnamed.WebChromeListener
import unnamed.WebActivityClient
import com.hihonor.servicecore.utils.isChinese
import com.hihonor.hosmananger.aidl.util.AIDLUtil
import unnamed.BarMetrics
import unnamed.WebActivityClickHandler
import unnamed.NetworkMonitor
import unnamed.NetworkStateManager
import unnamed.PageSettings
import com.hihonor.servicecore.utils.HnFrameworkUtils
import unnamed.ChoiceAction
import kotlinx.coroutines.launch
import unnamed.StatusBarUtils
import unnamed.SystemKeyNames
import unnamed.TrackEventReporter
import unnamed.HmAppPermissionUtils
import androidx.viewbinding.ViewBindings
import unnamed.setMargins
import unnamed.WebActivityClickListener
import unnamed.WebPageHost
import unnamed.WebViewManager
import unnamed.DisplaySideModeSetter

@NBSInstrumented
class WebActivity : BaseDialogActivity(), WebPageHost {
    /**
     * Set only by initContentView, and only once every required child view is found; later access
     * goes through ?. so a null binding skips the view work.
     */
    var binding: HosActivityInstallDialogBinding? = null

    /**
     * Assigned in onCreate from binding.noticeView; handleIntent reads it, so calling handleIntent
     * before that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var networkNoticeView: NoticeView

    /**
     * Assigned in onCreate inside the installWebview block; handleIntent and onDestroy use it
     * without a check, so both depend on that block having run.
     */
    lateinit var mWebView: WebView

    var hmSource: String? = null

    /**
     * Holds DeviceUtils.isTahitiAndOpenState() as read in onCreate; onConfigurationChanged
     * recreates the activity when the live value no longer matches it.
     */
    var tahitiOpenState: Boolean = false

    /** Cleared at the start of onCreate (the page is being set up). */
    var initFlag: Boolean = true

    /** The uiMode the page was created in; a change (night mode) closes the page. */
    var currentUiMode: Int = 0

    /** The page load state the web client reports: "0" loaded, "1" failed (sent as loadStatus on exposure). */
    @JvmField
    var errorState: String? = null

    /** The last load error's description, from the web client. */
    @JvmField
    var errorMessage: String? = null

    /**
     * Shared model for the whole page: handleIntent fills it from the extras, bindAppView adds the
     * app name, package and status, onStop reads it for tracking, and onCreate hands this same
     * instance to RecallDownloadManager. The three counters start as the string "0".
     */
    @JvmField
    val dataModel: DialogRecallInfo = DialogRecallInfo().apply {
        fileSize = "0"
        retryCount = "0"
        downloadCount = "0"
    }

    var dataIndex: String = "-1"

    /**
     * Bottom margin that updateNavigationBar applies to rootLayout; it starts at
     * BarMetrics.navBarHeight and is replaced through onNavigationBarHeightChanged.
     */
    var bottomInset: Int = BarMetrics.navBarHeight

    /**
     * Taken when the instance is constructed, which is before onCreate runs.
     */
    @JvmField
    var startTime = System.currentTimeMillis()

    /**
     * Lazy so that observeForever in onCreate and removeObserver in onDestroy both get the same
     * instance; removing a newly built observer would leave the registered one attached.
     */
    val networkObserver: Lazy<Observer<Boolean>> = lazy { ObserverDispatcher(this, 2) as Observer<Boolean> }

    /**
     * A single listener instance is handed to AppDownloadManager; it drops callbacks whose package
     * differs from dataModel.pkgName.
     */
    val progressCallback: DownloadProgressListener<String, Int, Int, Unit> = ProgressCallback()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Opens the NBS trace for this activity; activityCreateEndIns at the end of onCreate
        // closes the create measurement.
        NBSTraceEngine.startTracing(javaClass.name)

        LogUtils4.info("hos_manager_Hm_down_recall WebActivity-> onCreate pid:${android.os.Process.myPid()}")
        initFlag = false

        super.onCreate(savedInstanceState)

        tahitiOpenState = DeviceUtils.isTahitiAndOpenState()
        currentUiMode = resources.configuration.uiMode
        BarUtils.updateStatusBar(this)

        // lp is the window's attributes object; the cutout mode is written into it and handed back
        // through window.attributes below so that the window applies it.
        val lp = window.attributes
        try {
            // 设置应用侧窗口为刘海屏模式
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            // Any Exception from ChoiceAction is logged here, and the outer catch takes any other
            // Throwable, so a failure in this block does not abort onCreate.
            val safeAction = ChoiceAction(DisplaySideModeSetter(window.attributes))
            try {
                safeAction.invoke()
            } catch (e: Exception) {
                LogUtils.i("toDoActionSafely->%s->e:%s", e.message)
                LogUtils.e(e)
            }
        } catch (e: Throwable) {
            LogUtils.i(e)
        }
        // Reassigning the attributes is what makes the window pick up the changes; mutating lp
        // alone does not notify the window.
        window.attributes = lp

        // With a null binding the action bar is set to null. The toolbar's top margin equals the
        // status bar height, which keeps it below the status bar while the window extends into the
        // cutout area.
        setActionBar(binding?.webActivityToolbar)
        actionBar?.title = ""
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeButtonEnabled(true)
        binding?.webActivityToolbar?.let {
            it.setMargins(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
        }

        binding?.installWebview?.apply {
            LogUtils4.debug("hos_manager_getWebViewClient")
            // The web client is set through NBSWebLoadInstrument rather than the property setter;
            // WebActivityClient and WebChromeListener both get this activity as their host.
            NBSWebLoadInstrument.setWebViewClient(this, WebActivityClient(this@WebActivity))
            LogUtils4.debug("hos_manager_getWebChromeClient")
            webChromeClient = WebChromeListener(this@WebActivity)
            WebViewManager.setup(this)
            mWebView = this
            setBackgroundColor(Color.TRANSPARENT)
            // setBackgroundColor installs a ColorDrawable, so background is non-null here; 255 *
            // 0.01f is 2.55, which toInt() truncates to an alpha of 2.
            mWebView.background.alpha = (255 * 0.01f).toInt()
        }
        binding?.noticeView?.let {
            // Starts in state 1, the same value handleIntent sets when the network is available;
            // handleIntent sets 2 when it is offline.
            it.state = 1
            networkNoticeView = it
        }
        // Margins and the navigation bar are laid out before handleIntent runs, and handleIntent
        // needs mWebView and networkNoticeView, both assigned above.
        initColumn()
        updateNavigationBar()
        PageSettings.applySettings(PageSettings.getDefault())
        handleIntent(intent)
        // observeForever is not tied to the lifecycle, so the observer stays registered until
        // onDestroy removes it.
        NetworkStateManager.distinctAvailableLiveData.observeForever(networkObserver.value)

        // The manager gets only a WeakReference to the base context, so it does not keep that
        // context alive; onDestroy also nulls contextRef.
        val contextRef = WeakReference(baseContext)
        RecallDownloadManager.toastPending = true
        RecallDownloadManager.contextRef = contextRef
        RecallDownloadManager.dataModel = dataModel
        // progressCallback is the listener the manager reports progress to; it forwards updates
        // for the matching package to btnInstall.
        RecallDownloadManager.progressListener = progressCallback
        // Runs after registration, because it reads download state from RecallDownloadManager.
        bindAppView()
        // Slide-in pair for opening; finish() plays the mirrored slide-out pair.
        overridePendingTransition(R.anim.hos_anim_slide_in_from_right, R.anim.hos_anim_slide_out_to_left)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Reuses the same dataModel: handleIntent overwrites its fields from the new extras and
     * reloads the page, and bindAppView then rebuilds the panel. setIntent runs last, so
     * getIntent() still returns the old intent while those two run.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        LogUtils4.info("hos_manager_Hm_down_recall WebActivity-> onNewIntent")
        handleIntent(intent)
        bindAppView()
        setIntent(intent)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Back first steps through the web view's history; only when there is no history left does the
     * default back handling run.
     */
    override fun onBackPressed() {
        if (binding?.installWebview?.canGoBack() == true) {
            binding?.installWebview?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The restart, resume and start overrides only wrap their super calls with NBS agent begin and
     * end markers.
     */
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(WebActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(WebActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(WebActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(WebActivity::class.java.name)
        super.onStop()
        LogUtils4.info("hos_manager_Hm_down_recall WebActivity-> onStop")
        // netStatus is refreshed on every stop, so it records connectivity at the moment the page
        // leaves the screen; startDownload reads this same field.
        dataModel.netStatus = NetworkUtils.isNetworkConnected(this)
        val customData = HmCustomData(
            traceId = dataModel.traceId,
            loadStatus = errorState,
            netStatus = dataModel.netStatus,
            proPurpose = dataModel.proPurpose,
            appStatus = dataModel.appStatus,
            appName = dataModel.appName,
            pkgName = dataModel.pkgName,
            extra = dataModel.extra
        )
        // The exposure event is sent only when an intent supplied a resourceStr that parsed;
        // without a resource nothing is reported. Each stop sends another event, so a page stopped
        // twice reports twice, and a null mediaAppId is sent as an empty string.
        val resource = dataModel.resource
        if (resource != null) {
            val trackResource = TrackResource(
                resource = resource.toJson(Resource::class.java),
                customData = customData.toJson(HmCustomData::class.java)
            )
            TrackEventReporter.reportActionEvent(
                dataModel.mediaAppId ?: "",
                "DO_PAGE_EXPOSURE_EVENT",
                "1",
                trackResource,
                HmActionData(eventType = "M00").toJson(HmActionData::class.java)
            )
        }
    }

    /**
     * Teardown mirrors onCreate: the web view's cache, history and form data are dropped, the
     * forever-observer is removed, WebViewManager's callbacks and pending load task are discarded,
     * and RecallDownloadManager loses its context reference.
     */
    override fun onDestroy() {
        mWebView.apply {
            clearCache(true)
            clearHistory()
            clearFormData()
        }
        NetworkStateManager.distinctAvailableLiveData.removeObserver(networkObserver.value)
        WebViewManager.callbacks.clear()
        WebViewManager.loadTask?.cancel()
        WebViewManager.loadTask = null
        RecallDownloadManager.contextRef = null
        LogUtils4.info("hos_manager_Hm_down_recall WebActivity-> onDestroy")
        super.onDestroy()
    }

    @SuppressLint("ChromeOsOnConfigurationChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A change in the open state rebuilds the activity through recreate(), so the new onCreate
        // records the new state; the return skips the column and uiMode handling for the instance
        // being replaced.
        if (DeviceUtils.isTahitiAndOpenState() != tahitiOpenState) {
            LogUtils4.info("hos_manager_Hm_down_recall WebActivity-> tahitiOpenState:${tahitiOpenState}")
            recreate()
            return
        }
        initColumn()
        updateNavigationBar()
        // Compared with the mode from onCreate or from the last change; because the new mode is
        // stored before finish(), a second callback with the same mode does not call finish()
        // again.
        if (currentUiMode != newConfig.uiMode) {
            LogUtils4.info("hos_manager_Hm_down_recall WebActivity-> currentNightMode:${newConfig.uiMode}, ${currentUiMode}")
            currentUiMode = newConfig.uiMode
            finish()
        }
    }

    /**
     * Binds the views by hand. Each lookup sets missingId first, so when findChildViewById returns
     * null, return@bind leaves the block and the exception below names that exact view. Every
     * listed ID is required.
     */
    override fun initContentView() {
        val view = layoutInflater.inflate(R.layout.hos_activity_install_dialog, null, false)
        var missingId = R.id.adapt_layout
        run bind@{
            val adaptLayout = ViewBindings.findChildViewById<View>(view, missingId) ?: return@bind
            missingId = R.id.adapt_layout_foldable
            val adaptLayoutFoldable = ViewBindings.findChildViewById<HnShadowLayout>(view, missingId) ?: return@bind
            missingId = R.id.btn_install
            val btnInstall = ViewBindings.findChildViewById<HwProgressButton>(view, missingId) ?: return@bind
            missingId = R.id.down_apk_version
            val downApkVersion = ViewBindings.findChildViewById<PhoneHwTextView>(view, missingId) ?: return@bind
            missingId = R.id.down_app_icon
            val downAppIcon = ViewBindings.findChildViewById<RoundedImageView>(view, missingId) ?: return@bind
            missingId = R.id.down_app_name
            val downAppName = ViewBindings.findChildViewById<PhoneHwTextView>(view, missingId) ?: return@bind
            missingId = R.id.down_developer_name
            val downDeveloperName = ViewBindings.findChildViewById<PhoneHwTextView>(view, missingId) ?: return@bind
            missingId = R.id.down_tips
            val downTips = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.install_view
            val installView = ViewBindings.findChildViewById<HnShadowLayout>(view, missingId) ?: return@bind
            missingId = R.id.install_view_foldable
            val installViewFoldable = ViewBindings.findChildViewById<HnShadowLayout>(view, missingId) ?: return@bind
            missingId = R.id.install_view_inner
            val installViewInner = ViewBindings.findChildViewById<InstallFrameLayout>(view, missingId) ?: return@bind
            missingId = R.id.install_webview
            val installWebview = ViewBindings.findChildViewById<WebView>(view, missingId) ?: return@bind
            missingId = R.id.ll_tips_zh
            val llTipsZh = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind
            missingId = R.id.notice_view
            val noticeView = ViewBindings.findChildViewById<NoticeView>(view, missingId) ?: return@bind
            missingId = R.id.recall_app_icon
            val recallAppIcon = ViewBindings.findChildViewById<RoundedImageView>(view, missingId) ?: return@bind
            missingId = R.id.recall_app_name
            val recallAppName = ViewBindings.findChildViewById<PhoneHwTextView>(view, missingId) ?: return@bind
            missingId = R.id.recall_btn_open
            val recallBtnOpen = ViewBindings.findChildViewById<HwProgressButton>(view, missingId) ?: return@bind
            missingId = R.id.recall_tips
            val recallTips = ViewBindings.findChildViewById<PhoneHwTextView>(view, missingId) ?: return@bind
            missingId = R.id.rl_tips_zh_reverse
            val rlTipsZhReverse = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind
            // The inflated root is itself the LinearLayout; it fills both the root slot and the
            // rootLayout slot of the binding.
            val rootLayout = view as LinearLayout
            missingId = R.id.suspend_down_view
            val suspendDownView = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind
            missingId = R.id.suspend_recall_view
            val suspendRecallView = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind
            missingId = R.id.web_activity_toolbar
            val webActivityToolbar = ViewBindings.findChildViewById<HwToolbar>(view, missingId) ?: return@bind

            binding = HosActivityInstallDialogBinding(
                rootLayout, adaptLayout, adaptLayoutFoldable, btnInstall,
                downApkVersion, downAppIcon, downAppName, downDeveloperName, downTips,
                installView, installViewFoldable, installViewInner, installWebview,
                llTipsZh, noticeView, recallAppIcon, recallAppName, recallBtnOpen,
                recallTips, rlTipsZhReverse, rootLayout, suspendDownView,
                suspendRecallView, webActivityToolbar
            )
            // Device types 0 and 17 count as phone, here and in initColumn.
            val isPhone = DeviceTypeUtils.getDeviceType(this) == 0 || DeviceTypeUtils.getDeviceType(this) == 17
            if (!isPhone) {
                // 非手机设备时把安装内容移到折叠屏布局中
                val innerLayout = binding?.installViewInner
                // installViewInner must leave its old parent before addView, which rejects a child
                // that still has a parent; after the move only the foldable containers are
                // visible.
                binding?.installView?.removeAllViews()
                binding?.installView?.visibility = View.GONE
                binding?.adaptLayout?.visibility = View.GONE
                binding?.installViewFoldable?.addView(innerLayout)
                binding?.installViewFoldable?.visibility = View.VISIBLE
                binding?.adaptLayoutFoldable?.visibility = View.VISIBLE
            }
            setContentView(binding?.rootLayout)
            return
        }
        // Reached only when the bind block exits early; getResourceName turns the ID of the last
        // lookup into a resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * On non-phone devices this centres the foldable dialog and its container at the width of 6
     * columns from HwColumnSystem; on phones it only logs.
     */
    fun initColumn() {
        val isPhone = DeviceTypeUtils.getDeviceType(this) == 0 || DeviceTypeUtils.getDeviceType(this) == 17
        if (!isPhone) {
            val hwColumnSystem =
                HwColumnSystem(
                    this,
                    "c4m24g24-c6m24g24-c8m24g24",
                    screenWidth,
                    getScreenHeight(),
                    Resources.getSystem().displayMetrics.density
                )
            val cb6Width = hwColumnSystem.getColumnWidth(6).toInt()
            // Equal side margins centre the 6-column span; for example, a 1800 px screen with a
            // 1200 px span gives 300 px on each side.
            val margin = (screenWidth - cb6Width) / 2

            binding?.adaptLayoutFoldable?.let { installDialog ->
                installDialog.setMargins(margin, 0, margin, 0)
            }

            binding?.installViewFoldable?.let { installDialogFoldable ->
                installDialogFoldable.setMargins(margin, 0, margin, 0)
            }
            LogUtils4.info("hos_manager_Hm_down_recall WebActivity-> initColumn margin:${margin}, width:${cb6Width}")
        }
        LogUtils4.info("hos_manager_Hm_down_recall WebActivity-> initColumn isPhone:$isPhone")
    }

    /**
     * Copies the launch extras into dataModel, then either loads dataModel.h5Url or shows the
     * offline notice. A null intent leaves listIndex, traceId, proPurpose and mediaAppId null and
     * sets extra to an empty string.
     */
    fun handleIntent(intent: Intent?) {
        dataModel.listIndex = intent?.getIntExtra("listIndex", -1)
        dataModel.traceId = intent?.getStringExtra("traceId")
        dataModel.proPurpose = intent?.getStringExtra("proPurpose")
        dataModel.mediaAppId = intent?.let { extraPackage ->
            extraPackage.getStringExtra("hmMediaAppId")?.apply {
                // Inside apply, this is the media package name. Its versionCode is stored through
                // AIDLUtil when it is not blank; if the package lookup throws, the stored code is
                // removed instead. mediaAppId keeps the name in both cases.
                try {
                    val info = packageManager.getPackageInfo(this, 0)
                    val versionCode = info.versionCode.toString()
                    if (!versionCode.isBlank()) {
                        AIDLUtil.setMediaVersionCode(this, versionCode)
                    }
                } catch (e: Exception) {
                    LogUtils.i(e)
                    AIDLUtil.removeMediaVersionCode(this)
                }
            }
        }
        dataModel.extra = intent?.getStringExtra("extra") ?: ""
        // resource changes only when resourceStr is present: unparseable JSON sets it to null,
        // while a missing extra leaves the previous value, which matters when onNewIntent reuses
        // dataModel.
        intent?.getStringExtra("resourceStr")?.let { resourceStr ->
            dataModel.resource = try {
                MoshiUtils.fromJson(resourceStr, Resource::class.java)
            } catch (e: Exception) {
                null
            }
        }
        // Runs after every extra has been copied into dataModel and before h5Url is read below.
        RecallModelTransfer.transferRecallModel(dataModel)
        LogUtils4.info("hos_manager_WebActivity-> analysis index:${dataModel.listIndex}, mode:${dataModel.proPurpose}")
        if (NetworkMonitor.isNetworkAvailable2()) {
            networkNoticeView.state = 1
            mWebView.visibility = WebView.VISIBLE
            // A null h5Url loads the empty string.
            mWebView.loadUrl(dataModel.h5Url ?: "")
            LogUtils4.info("hos_manager_Hm_down_recall WebActivity-> initNetWork load, url: %s", dataModel.h5Url)
        } else {
            mWebView.visibility = WebView.INVISIBLE
            networkNoticeView.state = 2
        }

        // The click handler is set on both the online and the offline path.
        networkNoticeView.clickListener = WebActivityClickHandler(this)
    }

    /**
     * proPurpose "0" shows the recall panel. Any other value shows the download panel, but only
     * when RecallModelTransfer.isDownloadType accepts the model; otherwise neither panel's
     * visibility is changed.
     */
    fun bindAppView() {
        if (dataModel.proPurpose == "0") {
            binding?.suspendDownView?.visibility = View.GONE
            binding?.suspendRecallView?.visibility = View.VISIBLE
            // The recall app's ApplicationInfo comes from the archive at the path HnFrameworkUtils
            // returns for its package. A missing package name, path or archive info yields null,
            // which is logged and leaves the recall panel without a name, icon or click listener.
            val app: ApplicationInfo? = dataModel.recallApp?.let { preloadInfo ->
                val pkgName = preloadInfo.appPkgName
                if (pkgName == null) {
                    LogUtils4.info("hos_manager_click: Hm_down_recall HmAppInstallUtils-> getRecallAppInfo pkgName is null")
                    null
                } else {
                    val path = HnFrameworkUtils.getRecallAppPath(this, pkgName)
                    if (path == null) {
                        LogUtils4.info("hos_manager_click: Hm_down_recall HmAppInstallUtils-> getRecallAppInfo recall app path is null")
                        null
                    } else {
                        val archiveInfo: PackageInfo? = packageManager.getPackageArchiveInfo(path, 0)
                        if (archiveInfo != null) {
                            archiveInfo.applicationInfo
                        } else {
                            LogUtils4.info("hos_manager_click: Hm_down_recall HmAppInstallUtils-> getRecallAppInfo archiveInfo is null")
                            null
                        }
                    }
                }
            }
            if (app == null) {
                LogUtils4.info("hos_manager_Hm_down_recall WebActivity-> getRecallAppInfo appInfo is null")
            } else {
                binding?.recallTips?.text = getString(R.string.recall_app_title1_icon)
                binding?.recallBtnOpen?.setIdleText(
                    getString(
                        if (dataModel.isNeedDp) R.string.recall_app_recover_open_btn
                        else R.string.recall_app_recover_btn
                    )
                )
                binding?.recallBtnOpen?.percentage?.setAutoTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)
                // appName and pkgName are written here on the recall path; pkgName is the value
                // ProgressCallback compares incoming packages against.
                dataModel.appName = packageManager.getApplicationLabel(app).toString()
                dataModel.pkgName = dataModel.recallApp?.appPkgName
                val icon = packageManager.getApplicationIcon(app)
                binding?.recallAppName?.text = dataModel.appName

                // The icon size grows linearly with font scale: size = 20 + (fontScale - 0.85) /
                // 0.6 * 10 dp. A scale of 0.85 gives 20 dp, 1.0 gives 22.5 dp and 1.45 gives 30
                // dp; nothing clamps it, so 2.0 gives about 39.2 dp.
                val sysFontScale = resources.configuration.fontScale
                val fontProgress = sysFontScale - 0.85f
                val sizeStep = fontProgress / (1.45f - 0.85f)
                val size = 20f + sizeStep * 10f
                LogUtils4.debug("hos_manager_Hm_down_recall WebActivity-> initRecallView, font:${sysFontScale},size:$size")
                binding?.recallAppIcon?.apply {
                    val params = layoutParams as ViewGroup.MarginLayoutParams
                    params.width = DensityUtils.dp2px(size)
                    params.height = DensityUtils.dp2px(size)
                    layoutParams = params
                    loadAppIcon(this@WebActivity, this, null, icon)
                }
                // Clicks go to WebAppOpenClickListener, the same listener that status 0 puts on
                // the install button; the tracking report afterwards uses the model just filled
                // in.
                binding?.recallBtnOpen?.setOnClickListener(WebAppOpenClickListener(this))
                DialogTrackUtils.reportSilentDialogEvent(dataModel)
                LogUtils4.info("hos_manager_Hm_down_recall WebActivity-> recall app name:${dataModel.appName}")
            }
        } else {
            if (RecallModelTransfer.isDownloadType(dataModel)) {
                binding?.suspendRecallView?.visibility = View.GONE
                binding?.suspendDownView?.visibility = View.VISIBLE
                // Reads the current status and progress for this model from the manager registered
                // in onCreate; the status is also kept as a string in appStatus, which the onStop
                // event sends.
                val downloadState = RecallDownloadManager.INSTANCE.getAppDownProgress(dataModel)
                val (status, progress) = downloadState
                dataModel.appStatus = status.toString()
                DialogTrackUtils.reportPreInstallEvent(dataModel, "3")
                binding?.downAppName?.text = dataModel.appName
                // Uses the same font-scale formula as the recall icon with a base of 52 dp: a
                // scale of 1.0 gives 54.5 dp and 1.45 gives 62 dp.
                val sysFontScale = resources.configuration.fontScale
                val fontProgress = sysFontScale - 0.85f
                val sizeStep = fontProgress / (1.45f - 0.85f)
                val size = 52f + sizeStep * 10f
                LogUtils4.debug("hos_manager_Hm_down_recall WebActivity-> initDownView status:${downloadState} font:${sysFontScale},size:$size")
                binding?.downAppIcon?.apply {
                    val params = layoutParams as ViewGroup.MarginLayoutParams
                    params.width = DensityUtils.dp2px(size)
                    params.height = DensityUtils.dp2px(size)
                    layoutParams = params
                    loadAppIcon(this@WebActivity, this, dataModel.iconUrl, null)
                }
                binding?.downDeveloperName?.apply {
                    // The developer name and APK version rows are hidden when their value is null
                    // or empty.
                    if (dataModel.developerName.isNullOrEmpty()) {
                        this.visibility = View.GONE
                    } else {
                        this.visibility = View.VISIBLE
                        this.text = dataModel.developerName
                        LogUtils4.debug("hos_manager_Hm_down_recall initDownView, developerName=${dataModel.developerName}")
                    }
                }
                binding?.downApkVersion?.apply {
                    if (dataModel.apkVersion.isNullOrEmpty()) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        text = String.format(getString(R.string.download_apk_version), dataModel.apkVersion)
                        LogUtils4.debug("hos_manager_Hm_down_recall initDownView, apkVersion=${dataModel.apkVersion}")
                    }
                }
                // Sets the traffic hint and the button state before the tips row and the button
                // listener are set up below.
                refreshDownTips()

                // Chinese locales put the three-entry tips row inside llTipsZh; other locales put
                // the reverse layout in rlTipsZhReverse and let downTips wrap to two lines. Both
                // paths require down_intro, down_permissions and down_privacy, and throw naming
                // the first one missing.
                val tipsView: LinearLayout = if (isChinese()) {
                    // llTipsZh is passed as the parent only for layout parameters; attachToRoot is
                    // false, so the row is added by hand below.
                    val tips3ZhView = layoutInflater.inflate(R.layout.hos_layout_down_tips3_zh, binding?.llTipsZh, false)
                    var missingId = R.id.down_intro
                    run bind@{
                        ViewBindings.findChildViewById<PhoneHwTextView>(tips3ZhView, missingId) ?: return@bind null
                        missingId = R.id.down_permissions
                        ViewBindings.findChildViewById<PhoneHwTextView>(tips3ZhView, missingId) ?: return@bind null
                        missingId = R.id.down_privacy
                        ViewBindings.findChildViewById<PhoneHwTextView>(tips3ZhView, missingId) ?: return@bind null
                        val tips3ZhRoot = tips3ZhView as LinearLayout
                        HosLayoutDownTips3ZhBinding(tips3ZhRoot)
                        // A rebind (onNewIntent) replaces the tips row added by the last bind.
                        binding?.llTipsZh?.removeAllViews()
                        binding?.llTipsZh?.addView(tips3ZhRoot)
                        tips3ZhRoot
                    } ?: throw NullPointerException(
                        "Missing required view with ID: " + tips3ZhView.resources.getResourceName(missingId)
                    )
                } else {
                    val tips3ZhReverseView = layoutInflater.inflate(R.layout.hos_layout_down_tips3_zh_reverse, null, false)
                    var missingId = R.id.down_intro
                    run bind@{
                        ViewBindings.findChildViewById<PhoneHwTextView>(tips3ZhReverseView, missingId) ?: return@bind null
                        missingId = R.id.down_permissions
                        ViewBindings.findChildViewById<PhoneHwTextView>(tips3ZhReverseView, missingId) ?: return@bind null
                        missingId = R.id.down_privacy
                        ViewBindings.findChildViewById<PhoneHwTextView>(tips3ZhReverseView, missingId) ?: return@bind null
                        val tips3ZhReverseRoot = tips3ZhReverseView as LinearLayout
                        HosLayoutDownTips3ZhReverseBinding(tips3ZhReverseRoot)
                        // The container is emptied and made visible here because a later check may
                        // hide it again when no entry is shown.
                        binding?.rlTipsZhReverse?.let {
                            it.removeAllViews()
                            it.addView(tips3ZhReverseRoot)
                            it.visibility = View.VISIBLE
                        }
                        binding?.downTips?.isSingleLine = false
                        binding?.downTips?.maxLines = 2
                        tips3ZhReverseRoot
                    } ?: throw NullPointerException(
                        "Missing required view with ID: " + tips3ZhReverseView.resources.getResourceName(missingId)
                    )
                }

                val permissionUrl = dataModel.permissionsUrl
                // The permissions entry shows when permissionsUrl is an http URL or when the
                // permissions value passes isContainsPermission; its listener receives the flag,
                // the URL and the permissions.
                val showPermission = HmAppPermissionUtils.isHttpUrl(permissionUrl)
                val permissions = dataModel.permissions
                val showSDKNet = HmAppPermissionUtils.isContainsPermission(permissions)
                // findViewById is typed nullable here, so each entry is touched through ?. and a
                // missing view is skipped; the bind checks above already required all three IDs.
                tipsView.findViewById<PhoneHwTextView?>(R.id.down_permissions).apply {
                    if (showSDKNet || showPermission) {
                        this?.visibility = View.VISIBLE
                        this?.setOnClickListener(WebActivityClickListener(this@WebActivity, showPermission, permissionUrl, permissions))
                    } else {
                        this?.visibility = View.GONE
                    }
                }

                // The privacy and intro entries each show only for an http URL; both use
                // PrivacyClickListener, told apart by the third argument, 2 for privacy and 1 for
                // intro.
                val privacyUrlIsValid = HmAppPermissionUtils.isHttpUrl(dataModel.privacyPageUrl)
                tipsView.findViewById<PhoneHwTextView?>(R.id.down_privacy).apply {
                    if (privacyUrlIsValid) {
                        this?.visibility = View.VISIBLE
                        this?.setOnClickListener(PrivacyClickListener(dataModel, this@WebActivity, 2))
                    } else {
                        this?.visibility = View.GONE
                    }
                }

                val introView = tipsView.findViewById<PhoneHwTextView?>(R.id.down_intro)
                val introUrlIsValid = HmAppPermissionUtils.isHttpUrl(dataModel.introUrl)
                LogUtils4.debug("hos_manager_Hm_down_recall initDownView, privacyUrlIsValid=$privacyUrlIsValid, introUrlIsValid=$introUrlIsValid")
                introView.apply {
                    if (introUrlIsValid) {
                        this?.visibility = View.VISIBLE
                        this?.setOnClickListener(PrivacyClickListener(dataModel, this@WebActivity, 1))
                    } else {
                        this?.visibility = View.GONE
                    }
                }
                // 非中文布局且各入口都不显示时，隐藏提示区域
                if (!isChinese() && !showSDKNet && !showPermission && !privacyUrlIsValid && !introUrlIsValid) {
                    binding?.rlTipsZhReverse?.visibility = View.GONE
                }

                val installButton = binding?.btnInstall
                installButton?.percentage?.setAutoTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)
                // On the main thread updateProgressButton applies the state before it returns, so
                // the DownloadButtonClickListener set on the next line replaces any listener that
                // state set.
                updateProgressButton(installButton, status, progress)
                installButton?.setOnClickListener(DownloadButtonClickListener(this, installButton))
                DialogTrackUtils.reportDialogShown(dataModel)
            }
        }
    }

    /**
     * Off Wi-Fi, the tips line shows the traffic text: getDownloadSizeText returns a size now and
     * also receives a StateCallback for this TextView and activity. On Wi-Fi the text is left to
     * ButtonStateUpdater, which writes a title per status. In both cases the button is refreshed
     * from the manager's current state.
     */
    fun refreshDownTips() {
        // Only a network type of exactly "WIFI" counts as Wi-Fi; any other type, including none,
        // takes the traffic-text path.
        val isWifi = NetworkUtils.getNetworkType(this@WebActivity) == "WIFI"
        val tipsView = binding?.downTips
        LogUtils4.debug("hos_manager_Hm_down_recall WebActivity -> refreshDownTips isWIFI:$isWifi")
        if (!isWifi) {
            val trafficSize = RecallDownloadManager.INSTANCE.getDownloadSizeText(
                dataModel,
                StateCallback(
                    tipsView,
                    this@WebActivity
                )
            )
            tipsView?.text =
                String.format(resources.getString(R.string.consume_data_traffic), trafficSize)
        }
        val (state, progress) = RecallDownloadManager.INSTANCE.getAppDownProgress(dataModel)
        updateProgressButton(binding?.btnInstall, state, progress)
    }

    // 根据屏幕旋转方向调整安装窗口的左右边距
    override fun setRotationMargins(rot: Int) {
        // ROTATION_90 puts the status bar height into the left margin, ROTATION_270 puts it into
        // the right margin, and any other rotation clears both. Reassigning layoutParams makes the
        // root lay out again; the params must be FrameLayout.LayoutParams for the cast to succeed.
        val params = binding?.rootLayout?.layoutParams as FrameLayout.LayoutParams
        when (rot) {
            Surface.ROTATION_90 -> {
                params.apply {
                    leftMargin = StatusBarUtils.getStatusBarHeight()
                    rightMargin = 0
                }
            }

            Surface.ROTATION_270 -> {
                params.apply {
                    leftMargin = 0
                    rightMargin = StatusBarUtils.getStatusBarHeight()
                }
            }

            else -> {
                params.apply {
                    leftMargin = 0
                    rightMargin = 0
                }
            }
        }
        binding?.rootLayout?.layoutParams = params

        LogUtils4.info("hos_manager_AppPermissionActivity setAllRotation rot:${rot}")
    }

    /**
     * Ignores repeats of the current height, so updateNavigationBar runs only on a real change.
     */
    override fun onNavigationBarHeightChanged(height: Int) {
        if (bottomInset != height) {
            bottomInset = height
            updateNavigationBar()
        }
    }

    /**
     * Passes bottomInset as the bottom margin of rootLayout and gives the navigation bar the
     * dialog background colour; onCreate and every configuration change that does not recreate the
     * activity call this again.
     */
    fun updateNavigationBar() {
        binding?.rootLayout?.apply {
            setMargins(0, 0, 0, bottomInset)
        }

        val navigationBarColor = ContextCompat.getColor(this, R.color.magic_dialog_bg)
        window.navigationBarColor = navigationBarColor
    }

    /**
     * netStatus must be exactly true; false or null shows the no-network toast instead of starting
     * the download.
     */
    fun startDownload() {
        if (dataModel.netStatus == true) {
            RecallDownloadManager.INSTANCE.handleDownloadClick(dataModel)
        } else {
            ToastUtils.showMessage(
                this,
                resources.getString(R.string.appupdate_toast_no_network), Toast.LENGTH_SHORT
            )
        }
    }

    /**
     * super.finish() runs first, and the slide-out pair then replaces the default exit animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.hos_anim_slide_in_from_left, R.anim.hos_anim_slide_out_to_right)
    }

    // 动态更新下载数据
    private inner class RefreshTask : () -> Unit {
        /**
         * Models that are not download type are ignored, since only the download panel has tips
         * and a progress button to refresh.
         */
        override fun invoke() {
            if (RecallModelTransfer.isDownloadType(dataModel)) {
                refreshDownTips()
            }
        }
    }

    /**
     * 添加其他回调
     */
    override fun setupCallbacks() {
        // refreshCallback and keyChangedCallback are inherited hooks; assigning them here routes
        // their events to RefreshTask and KeyChangeHandler.
        refreshCallback = RefreshTask()
        keyChangedCallback = KeyChangeHandler()
    }

    // 系统对话框关闭原因命中时关闭页面
    private inner class KeyChangeHandler : (String) -> Unit {
        override fun invoke(reason: String) {
            LogUtils4.info("hos_manager_click: Hm_down_recall WebActivity-> onKeyChanged reason:$reason")
            // Reasons outside SystemKeyNames.SYSTEM_KEYS are only logged.
            if (reason in SystemKeyNames.SYSTEM_KEYS) {
                finish()
            }
        }
    }

    /**
     * Maps a download status to the button's text, progress and enabled flag and, mostly on Wi-Fi,
     * to the tips line. Statuses -1, 3, 4 and 7 reset it to the idle install button, and 4 also
     * toasts a server error. Status 0 turns it into an open button. Statuses 8, 1, 2 and 6 show
     * progress with waiting, continue or installing text, and 8 and 6 disable the button. Any
     * other status changes nothing after logging.
     */
    private inner class ButtonStateUpdater(
        private val button: HwProgressButton?,
        private val status: Int,
        private val progress: Int
    ) : () -> Unit {
        override fun invoke() {
            val isWifi = NetworkUtils.getNetworkType(this@WebActivity) == "WIFI"
            LogUtils4.info("hos_manager_Hm_down_recall WebActivity -> refreshProgressBtn, status:${status}, ${progress}")
            when (status) {
                -1, 3, 4, 7 -> {
                    if (isWifi) {
                        binding?.downTips?.text = getString(R.string.experience_card_service_icon)
                    }
                    button?.progress = 0
                    button?.incrementProgressBy(0)
                    button?.resetUpdate()
                    button?.setIdleText(getString(R.string.down_app_install_btn))
                    button?.isEnabled = true
                    if (status == 4) {
                        RecallDownloadManager.INSTANCE.showToast(R.string.server_exception)
                    }
                }

                // Status 0 writes its title whatever the network type, and it swaps the click
                // listener to WebAppOpenClickListener.
                0 -> {
                    binding?.downTips?.text = getString(R.string.download_open_title)
                    button?.resetUpdate()
                    button?.setIdleText(getString(R.string.recall_app_open_btn))
                    button?.isEnabled = true
                    button?.setOnClickListener(WebAppOpenClickListener(this@WebActivity))
                }

                // Waiting keeps the reported progress but stops and disables the button, so it
                // cannot be tapped until the status changes.
                8 -> {
                    if (isWifi) {
                        binding?.downTips?.text = getString(R.string.download_waiting_title)
                    }
                    button?.progress = progress
                    button?.incrementProgressBy(0)
                    button?.setPauseText(getString(R.string.download_waiting))
                    button?.stop()
                    button?.isEnabled = false
                }

                1 -> {
                    if (isWifi) {
                        binding?.downTips?.text = getString(R.string.download_downloading_title)
                    }
                    button?.progress = progress
                    button?.incrementProgressBy(0)
                    button?.setPauseText(getString(R.string.download_continue))
                    button?.isEnabled = true
                }

                2 -> {
                    if (isWifi) {
                        binding?.downTips?.text = getString(R.string.download_pause_title)
                    }
                    button?.progress = progress
                    button?.incrementProgressBy(0)
                    button?.setPauseText(getString(R.string.download_continue))
                    button?.stop()
                    button?.isEnabled = true
                }

                6 -> {
                    if (isWifi) {
                        binding?.downTips?.text = getString(R.string.download_installing_title)
                    }
                    // Installing always shows a full bar of 100, ignoring the progress argument,
                    // with white percentage text.
                    button?.progress = 100
                    button?.incrementProgressBy(0)
                    button?.setPercentageStaticTextColor(resources.getColor(R.color.white))
                    button?.setPauseText(getString(R.string.download_installing))
                    button?.stop()
                    button?.isEnabled = false
                }
            }
        }
    }

    // 在主线程刷新下载按钮状态
    fun updateProgressButton(button: HwProgressButton?, status: Int, progress: Int) {
        // ButtonStateUpdater captures status and progress when it is constructed, so a posted
        // update applies the values of the call that created it, not any newer ones.
        val updateTask = ButtonStateUpdater(button, status, progress)
        // On the main looper the update applies immediately; from any other thread each call
        // launches in a new MainScope, which runs it on the main thread later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogUtils4.debug("MainThreadUtils launch in main looper")
            updateTask.invoke()
        } else {
            LogUtils4.debug("MainThreadUtils launch in io thread, relaunch in main scope")
            MainScope().launch { updateTask.invoke() }
        }
    }

    private inner class ProgressCallback : DownloadProgressListener<String, Int, Int, Unit> {
        override fun onProgress(pkg: String, status: Int, progress: Int) {
            LogUtils4.info("hos_manager_Hm_down_recall WebActivity-> onProgressCallback status:${status}, progress:${progress}")
            // While dataModel.pkgName is null, every callback is dropped, because the non-null pkg
            // never equals null.
            if (dataModel.pkgName != pkg) {
                LogUtils4.info("hos_manager_ WebActivity-> onProgressCallback pkg:${dataModel.pkgName}, pkgCb:${pkg}")
            } else {
                updateProgressButton(binding?.btnInstall, status, progress)
            }
        }
    }

    companion object {
        @JvmField
        val DEFAULT_STATE = 0
    }
}
