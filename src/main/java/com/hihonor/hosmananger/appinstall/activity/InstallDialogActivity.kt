/*
 * Shows a prompt for an app described by the launching intent, or skips the prompt and starts the
 * work directly. parseIntent copies intent extras into the shared HmInstallDialogModel, parses a
 * JSON Resource, and uses a list index to pick either a preloaded-app entry (mode "0") or a
 * download entry (mode "1"). startInstallFlow then branches on directInstall and mode. The dialog
 * listeners, RecallDirectInstallTask and the download callbacks all receive this activity and its
 * dataModel. reportCancelAndFinish and finishWithResult are the exits that report a flag and close
 * the activity, and parseIntent must run before startInstallFlow.
 */
package com.hihonor.hosmananger.appinstall.activity

import com.hihonor.servicecore.utils.LogUtils
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Process
import android.view.KeyEvent
import android.view.Window
import androidx.lifecycle.lifecycleScope
import com.hihonor.servicecenter.R
import com.hihonor.hosmananger.aidl.model.CallResult
import com.hihonor.hosmananger.aidl.model.RequestCommand
import com.hihonor.hosmananger.appinstall.model.HmCustomData
import com.hihonor.hosmananger.recall.data.bean.Resource
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.NetworkUtils
import com.hihonor.servicecore.utils.ToastUtils
import com.hihonor.servicecore.utils.toJson
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppSizeCallback
import unnamed.AppSizeRepository
import unnamed.AppVersionCache
import com.hihonor.hosmananger.BaseActivity
import unnamed.ComDialog
import unnamed.ConfigHelper
import unnamed.DirectDownloadCallback
import unnamed.DownDialogClickListener
import unnamed.DownDialogDismissListener
import unnamed.DownloadFinishCallback
import unnamed.DownloadHelper
import unnamed.SizeFormatter
import unnamed.HmDialogContentModel
import unnamed.HmInstallDialogModel
import unnamed.HmReporter
import unnamed.HomeKeyReasons
import unnamed.PermissionUtils
import unnamed.RecallApkLocator
import unnamed.RecallDialogClickListener
import unnamed.RecallDialogDismissListener
import unnamed.RecallDirectInstallTask
import unnamed.TrafficDialogClickListener
import unnamed.TrafficDialogContentFactory
import unnamed.TrafficDialogDismissListener
import unnamed.TrafficMonitor
import unnamed.ValueHolder
import unnamed.ViewPermissionsListener
import unnamed.ViewPrivacyListener
import unnamed.ViewSourceListener
import unnamed.LogUtils4 as HmLoggerHolder

/**
 * The activity holds one prompt at a time in dialog, so configuration and home-key events can
 * dismiss whatever branch of startInstallFlow put up.
 */
@NBSInstrumented
class InstallDialogActivity : BaseActivity() {
    /**
     * Gets the remote result (result code plus a JSON HmCustomData carrying the traceId) on the
     * direct-install paths; it is null when the intent has no "cmd" parcelable, and then no result
     * is sent.
     */
    @JvmField
    var requestCommand: RequestCommand? = null
    /**
     * Only the value 1 selects the direct branches. A missing extra yields -1 and a null intent
     * yields null, and both lead to the dialog branches.
     */
    @JvmField
    var directInstall: Int? = null
    /**
     * Set by every branch that builds a ComDialog, so it always points at the latest prompt;
     * onConfigurationChanged and the home-key listener dismiss it through this field.
     */
    @JvmField
    var dialog: AlertDialog? = null
    /**
     * Shared with HmReporter, DownloadHelper and every listener, so fields written here and in
     * startInstallFlow (appName, packageName, status, isDirectInstall) are what those
     * collaborators read.
     */
    @JvmField
    val dataModel = HmInstallDialogModel().also {
        it.exposureFlag = "1"
        it.reportFlag = "1"
    }

    /**
     * Only overwrites what it assigns. On a repeated intent, recallApp, isNeedDp and the links
     * keep their old values when the new mode is "1", and downApp keeps its old value when the new
     * mode is "0".
     */
    fun parseIntent(intent: Intent?) {
        requestCommand = intent?.getParcelableExtra("cmd")
        // getIntExtra returns -1 when the key is absent. The safe call makes the field null only
        // when the intent itself is null.
        directInstall = intent?.getIntExtra("directInstall", -1)
        dataModel.index = intent?.getIntExtra("listIndex", -1)
        dataModel.traceId = intent?.getStringExtra("traceId")
        dataModel.mode = intent?.getStringExtra("installMode")
        // For the installed app with this id, the version map is refreshed with the installed
        // versionCode. If getPackageInfo throws (for example, the package is not installed), the
        // stale entry is removed rather than left behind.
        dataModel.appId = intent?.getStringExtra("hmMediaAppId")?.also { appId ->
            try {
                val version = packageManager.getPackageInfo(appId, 0).versionCode.toString()
                if (version.isNotBlank()) {
                    AppVersionCache.getVersionMap().put(appId, version)
                }
            } catch (e: Exception) {
                LogUtils.i(e)
                AppVersionCache.getVersionMap().remove(appId)
            }
        }
        // extra is never null after this line. A missing extra becomes an empty string.
        dataModel.extra = intent?.getStringExtra("extra") ?: ""
        dataModel.resourceObjectStr = intent?.getStringExtra("ResourceObject")
        // A malformed JSON string is swallowed and leaves resourceObject null. Because of the safe
        // calls below, recallApp or downApp then ends up null, and startInstallFlow finishes or
        // shows a prompt without app details.
        dataModel.resourceObjectStr?.let {
            dataModel.run {
                var result: Resource? = null
                try {
                    result = MoshiUtils.fromJson(it, Resource::class.java)
                } catch (_: Exception) {
                }
                resourceObject = result
            }
        }
        if (dataModel.mode == "0") {
            val resource = dataModel.resourceObject
            val index = dataModel.index
            // getOrNull turns an out-of-range index into null. The default index -1 from a missing
            // "listIndex", for example, gives no recallApp instead of throwing.
            dataModel.recallApp = index?.let {
                val tempList = resource?.hmDownRecall?.appListInfo
                tempList?.let { list ->
                    list.getOrNull(it)?.appInfoForPreloadInfo
                }
            }
            // A non-empty appLink marks the app as openable through a deep link. isNeedDp later
            // picks both the positive button text and the title format in the mode "0" dialog.
            dataModel.isNeedDp =
                !dataModel.recallApp?.deepLink?.appLink.isNullOrEmpty()
            dataModel.appLinks = dataModel.recallApp?.deepLink?.appLink
            dataModel.webLink = dataModel.recallApp?.deepLink?.webLink
            LogUtils.e(
                "hos_manager_Hm_down_recall InstallDialogActivity-> recallApp:${dataModel.recallApp}",
            )
        } else if (dataModel.mode == "1") {
            val resource = dataModel.resourceObject
            val index = dataModel.index
            // Same index lookup as mode "0", but it takes the update-side entry of the list item.
            dataModel.downApp = index?.let {
                val tempList = resource?.hmDownRecall?.appListInfo
                tempList?.let { list ->
                    list.getOrNull(it)?.appInfoForUpdaterInfo
                }
            }
            LogUtils.e(
                "hos_manager_Hm_down_recall InstallDialogActivity-> downApp:${dataModel.downApp}",
            )
        }
        LogUtils.e(
            "hos_manager_ InstallDialogActivity-> index:${dataModel.index}, Mode:${dataModel.mode}",
        )
    }

    /**
     * Any change in the uiMode integer dismisses the prompt, not only a night-mode flip.
     * lastUiMode comes from BaseActivity and is updated first, so a second callback with the same
     * mode does nothing.
     */
    @SuppressLint("ChromeOsOnConfigurationChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        HmLoggerHolder.log(
            "Hm_down_recall InstallDialogActivity-> currentNightMode:${newConfig.uiMode}, $lastUiMode",
        )
        val currentNightMode = newConfig.uiMode
        if (lastUiMode != currentNightMode) {
            lastUiMode = currentNightMode // 更新模式
            if (dialog?.isShowing == true) {
                dialog?.dismiss()
            }
        }
    }

    /**
     * Four branches: direct plus mode "0", direct plus mode "1", dialog plus mode "0", and dialog
     * plus mode "1". Any other mode value matches none, so nothing is shown and nothing is
     * finished here.
     */
    fun startInstallFlow() {
        if (directInstall == 1 && dataModel.mode == "0") {
            //预下载直装
            dataModel.isDirectInstall = "1"
            // Result code 4 is prepared before the APK lookup. The same object goes to
            // onRemoteResult when appInfo is missing, and to RecallDirectInstallTask when it is
            // found.
            val result = CallResult()
            result.code = 4
            val customData = HmCustomData(dataModel.traceId)
            result.data = toJson(customData, HmCustomData::class.java)
            LogUtils.e(
                "hos_manager_Hm_down_recall InstallDialogActivity-> recallAppDirectly execute"
            )
            // 从预下载的安装包中解析应用信息
            val recallApp = dataModel.recallApp
            // Resolves app details from the preloaded APK file rather than from installed
            // packages. A null package name, a null path from RecallApkLocator, or an unreadable
            // archive each yields null. The mode "0" dialog branch repeats this lookup, so a
            // change to it belongs in both places.
            val appInfo: ApplicationInfo? = if (recallApp != null) {
                val pkgName = recallApp.packageName
                if (pkgName == null) {
                    LogUtils.e(
                        "hos_manager_click: Hm_down_recall HmAppInstallUtils-> getRecallAppInfo pkgName is null"
                    )
                    null
                } else {
                    val apkPath = RecallApkLocator.getApkPath(this, pkgName)
                    if (apkPath == null) {
                        LogUtils.e(
                            "hos_manager_click: Hm_down_recall HmAppInstallUtils-> getRecallAppInfo recall app path is null"
                        )
                        null
                    } else {
                        val archiveInfo = packageManager.getPackageArchiveInfo(apkPath, 0)
                        if (archiveInfo != null) {
                            archiveInfo.applicationInfo
                        } else {
                            LogUtils.e(
                                "hos_manager_click: Hm_down_recall HmAppInstallUtils-> getRecallAppInfo archiveInfo is null"
                            )
                            null
                        }
                    }
                }
            } else {
                null
            }
            // Without appInfo, the caller still receives result code 4 and the activity closes
            // with no prompt.
            if (appInfo == null) {
                requestCommand?.onRemoteResult(
                    "",
                    result,
                    dataModel.appId ?: "",
                )
                LogUtils.e(
                    "hos_manager_Hm_down_recall InstallDialogActivity-> recallAppDirectly appInfo is null"
                )
                finish()
            } else {
                // getApplicationLabel needs the ApplicationInfo parsed from the archive. appName
                // must be set before the IO task starts, because the task gets this activity and
                // its dataModel.
                dataModel.appName = packageManager.getApplicationLabel(appInfo).toString()
                dataModel.packageName = dataModel.recallApp?.packageName
                // The activity is not finished here. The install work runs on Dispatchers.IO
                // inside lifecycleScope, so it is tied to this activity's lifecycle.
                lifecycleScope.launch(
                    Dispatchers.IO,
                    block = RecallDirectInstallTask(this@InstallDialogActivity, result, null)
                )
            }
        } else if (directInstall == 1 && dataModel.mode == "1") {
            //直装
            dataModel.isDirectInstall = "1"
            val downApp = dataModel.downApp
            dataModel.appName = downApp?.appName
            val pkgName = downApp?.packageName
            dataModel.packageName = pkgName
            // queryDownloadStatus returns a pair whose first element is both stored as status and
            // mapped by convertDownloadStatus. The status report is sent before the branch, so it
            // goes out on every direct mode "1" request.
            val status = DownloadHelper.queryDownloadStatus(pkgName)
            dataModel.status = status.first.toString()
            HmReporter.reportDownStatus(dataModel, "3")
            //直装时，如果app的status是下载中，则需要弹toast
            if (DownloadHelper.convertDownloadStatus(status.first) == "0") {
                ToastUtils.showMessage(
                    this,
                    resources.getString(R.string.app_downloading_toast),
                    0,
                )
                LogUtils.e(
                    "hos_manager_Hm_down_recall InstallDialogActivity-> directDownApp, app is downloading",
                )
                val result = CallResult()
                result.code = 5
                val customData = HmCustomData(dataModel.traceId)
                result.data = toJson(customData, HmCustomData::class.java)
                requestCommand?.onRemoteResult(
                    "",
                    result,
                    dataModel.appId ?: "",
                )
            } else {
                // Any network type other than the exact string "WIFI" needs a confirmation first.
                // The early return skips both the result callback and the finish() below, so the
                // traffic dialog's listeners own the next step.
                if (NetworkUtils.getNetworkType(this) != "WIFI") {
                    //流量确认弹窗
                    val trafficMonitor = TrafficMonitor()
                    val trafficDialog = ComDialog.setDialog(
                        this,
                        TrafficDialogContentFactory.createContent(this, dataModel, 0),
                        TrafficDialogClickListener(trafficMonitor, this),
                        R.layout.hos_layout_traffic_down_dialog
                    )
                    dialog = trafficDialog
                    trafficDialog.setOnDismissListener(TrafficDialogDismissListener(trafficMonitor, this))
                    // The dialog was just created, so the check normally passes. The show report
                    // is only sent when show() is actually called.
                    if (!trafficDialog.isShowing) {
                        trafficDialog.show()
                        HmReporter.reportTrafficDialogShow(dataModel)
                        LogUtils.e(
                            "hos_manager_Hm_down_recall InstallDialogActivity-> directDownApp dialog show",
                        )
                    }
                    return
                }
                // On WIFI the caller gets result code 4 before the download starts.
                // DirectDownloadCallback receives this activity even though finish() follows right
                // away.
                val result = CallResult()
                result.code = 4
                val customData = HmCustomData(dataModel.traceId)
                result.data = toJson(customData, HmCustomData::class.java)
                requestCommand?.onRemoteResult(
                    "",
                    result,
                    dataModel.appId ?: "",
                )
                DownloadHelper.downloadApp(this, dataModel, DirectDownloadCallback(this))
            }
            finish()
        } else if (dataModel.mode == "0") {
            //正常预下载弹窗流程
            dataModel.isDirectInstall = "0"
            // The same TrafficMonitor instance goes to both the click listener and the dismiss
            // listener below, which lets them share state about one dialog.
            val trafficMonitor = TrafficMonitor()

            // 从预下载的安装包中解析应用信息
            val recallApp = dataModel.recallApp
            val appInfo: ApplicationInfo? = if (recallApp != null) {
                val pkgName = recallApp.packageName
                if (pkgName == null) {
                    LogUtils.e(
                        "hos_manager_click: Hm_down_recall HmAppInstallUtils-> getRecallAppInfo pkgName is null"
                    )
                    null
                } else {
                    val apkPath = RecallApkLocator.getApkPath(this, pkgName)
                    if (apkPath == null) {
                        LogUtils.e(
                            "hos_manager_click: Hm_down_recall HmAppInstallUtils-> getRecallAppInfo recall app path is null"
                        )
                        null
                    } else {
                        val archiveInfo = packageManager.getPackageArchiveInfo(apkPath, 0)
                        if (archiveInfo != null) {
                            archiveInfo.applicationInfo
                        } else {
                            LogUtils.e(
                                "hos_manager_click: Hm_down_recall HmAppInstallUtils-> getRecallAppInfo archiveInfo is null"
                            )
                            null
                        }
                    }
                }
            } else {
                null
            }
            // Unlike the direct branch, no remote result is sent here. The activity just closes.
            if (appInfo == null) {
                LogUtils.e(
                    "hos_manager_Hm_down_recall InstallDialogActivity-> createRecallDialog appInfo is null"
                )
                finish()
            } else {
                dataModel.appName = packageManager.getApplicationLabel(appInfo).toString()
                dataModel.packageName = dataModel.recallApp?.packageName
                val iconDrawable = packageManager.getApplicationIcon(appInfo)
                // Example: a recall app with a non-empty appLink gets the "open" button text and
                // the open-style title. Without it, both use the recover variants.
                val defaultButtonText = this@InstallDialogActivity.getString(
                    if (dataModel.isNeedDp) {
                        R.string.recall_app_open_btn
                    } else {
                        R.string.recall_app_recover_btn
                    }
                )

                // 构造dialog标题
                val appName = dataModel.appName
                val dialogTitle = if (dataModel.isNeedDp) {
                    String.format(
                        this@InstallDialogActivity.getString(R.string.recall_app_dialog_source_icon_open),
                        appName,
                    )
                } else {
                    String.format(
                        this@InstallDialogActivity.getString(R.string.recall_app_dialog_source_icon),
                        appName,
                    )
                }
                // The dialog body carries only the formatted demand text, the icon from the
                // archive, and the two buttons. The title, link and permission list are left null
                // for this type.
                val recallObj = HmDialogContentModel(
                    mDialogTitle = null,
                    mDialogDemand = dialogTitle,
                    mDialogLinkUrl = null,
                    mIconDrawable = iconDrawable,
                    mBtnNegative = this@InstallDialogActivity.getString(R.string.recall_app_cancel_btn),
                    // 动态按钮文字
                    mBtnPositive = defaultButtonText,
                    mPermissionList = null,
                    mDialogType = 101
                )
                // Passing null as the layout leaves ComDialog's own layout choice in place, while
                // the traffic dialog above passes an explicit layout.
                val recallDialog = ComDialog.setDialog(
                    this@InstallDialogActivity,
                    recallObj,
                    RecallDialogClickListener(trafficMonitor, this),
                    null
                )
                dialog = recallDialog
                recallDialog.setOnDismissListener(RecallDialogDismissListener(trafficMonitor, this))
                if (!recallDialog.isShowing) {
                    recallDialog.show()
                    HmReporter.reportRecallDialogShow(dataModel)
                    LogUtils.e(
                        "hos_manager_Hm_down_recall InstallDialogActivity-> recall dialog show",
                    )
                }
            }
        } else if (dataModel.mode == "1") {
            //正常下载弹窗流程
            dataModel.isDirectInstall = "0"
            val trafficMonitor = TrafficMonitor()

            val downApp = dataModel.downApp
            dataModel.appName = downApp?.appName
            val pkgName = downApp?.packageName
            dataModel.packageName = pkgName
            //查询app的下载状态
            val status = DownloadHelper.queryDownloadStatus(pkgName)
            dataModel.status = status.first.toString()
            HmReporter.reportDownStatus(dataModel, "3")
            //正常下载时，如果app的status是下载中，则需要弹toast
            if (DownloadHelper.convertDownloadStatus(status.first) == "0") {
                ToastUtils.showMessage(
                    this,
                    resources.getString(R.string.app_downloading_toast),
                    0,
                )
                LogUtils.e(
                    "hos_manager_Hm_down_recall InstallDialogActivity-> createDownDialog, app is downloading",
                )
                finish()
            } else {
                val model = dataModel
                // The three entries are added in the order permissions, privacy, source. Each has
                // its title text, its value from downApp, and a listener bound to the model and
                // this activity.
                val permissionList = ArrayList<HmDialogContentModel.Permission>()
                val permission = HmDialogContentModel.Permission(
                    resources.getString(R.string.download_permission_dialog),
                    model.downApp?.permissions?.toString(),
                    ViewPermissionsListener(model, this)
                )
                val privacy = HmDialogContentModel.Permission(
                    resources.getString(R.string.download_privacy_dialog),
                    model.downApp?.privacyUrl,
                    ViewPrivacyListener(model, this)
                )
                val source = HmDialogContentModel.Permission(
                    resources.getString(R.string.download_source_dialog),
                    model.downApp?.installChannel,
                    ViewSourceListener(model, this)
                )
                permissionList.add(permission)
                permissionList.add(privacy)
                permissionList.add(source)

                val appDetail = model.downApp
                val apkUrlUnsafe = appDetail?.apkUrl?.startsWith("https://") == false ||
                    appDetail?.apkUrl.isNullOrEmpty()
                val permissionsUrl = !(apkUrlUnsafe && !PermissionUtils.isPermissionListValid(appDetail?.permissions))
                val privacyUrl = !appDetail?.privacyUrl.isNullOrEmpty() && appDetail?.privacyUrl?.startsWith("https://") ?: false
                val sourceUrl = !appDetail?.installChannel.isNullOrEmpty() && appDetail?.installChannel?.startsWith("https://") ?: false

                var downloadTitle = this.getString(R.string.download_permission_dialog)
                val privacyTitle = this.getString(R.string.download_privacy_dialog)
                val sourceTitle = this.getString(R.string.download_source_dialog)
                // Builds the link summary from the usable links. All three give tips3 with three
                // titles. The two-of-three cases give tips2 with the matching pair. The final else
                // is reached only when permissions and privacy are usable and source is not. In
                // the branch before it, one remaining title is used alone, or an empty string when
                // none is usable.
                if (permissionsUrl && privacyUrl && sourceUrl) {
                    downloadTitle = String.format(
                        this.getString(R.string.download_tips3_dialog),
                        downloadTitle, privacyTitle, sourceTitle
                    )
                } else if (!permissionsUrl && privacyUrl && sourceUrl) {
                    downloadTitle = String.format(
                        this.getString(R.string.download_tips2_dialog),
                        privacyTitle, sourceTitle
                    )
                } else if (!privacyUrl && permissionsUrl && sourceUrl) {
                    downloadTitle = String.format(
                        this.getString(R.string.download_tips2_dialog),
                        downloadTitle, sourceTitle
                    )
                } else if (sourceUrl || !permissionsUrl || !privacyUrl) {
                    // When permissionsUrl is true here, downloadTitle keeps the plain permission
                    // title. An example is permissions usable while privacy and source are not.
                    if (!permissionsUrl) {
                        downloadTitle = if (privacyUrl) {
                            privacyTitle
                        } else if (sourceUrl) {
                            sourceTitle
                        } else {
                            ""
                        }
                    }
                } else {
                    downloadTitle = String.format(
                        this.getString(R.string.download_tips2_dialog),
                        downloadTitle, privacyTitle
                    )
                }

                // On WIFI the title carries only the name and link summary. On other networks it
                // also includes a size string, which is why the size lookup below exists.
                val dialogTitle = if (NetworkUtils.getNetworkType(this) == "WIFI") {
                    String.format(
                        this.getString(R.string.down_app_dialog_source_wifi_icon_new),
                        appDetail?.appName, downloadTitle
                    )
                } else {
                    val sizePkgName = appDetail?.packageName
                    // This waits on the calling thread, which is the main thread when reached from
                    // onCreate or onNewIntent, for at most 200 ms. The holder is prefilled from
                    // apkSize (or 0 when that is null), so the title still has a size if nothing
                    // updates the holder before the wait ends.
                    val latch = CountDownLatch(1)
                    val appSizeHolder = ValueHolder<String>()
                    val apkSize = appDetail?.apkSize
                    appSizeHolder.value = if (apkSize != null) {
                        SizeFormatter.format(apkSize, 6)
                    } else {
                        SizeFormatter.format(0L, 6)
                    }
                    AppSizeRepository.queryAppSize(sizePkgName, AppSizeCallback(appSizeHolder, appDetail, latch))
                    // 最多等待200毫秒获取应用实际大小
                    latch.await(200L, TimeUnit.MILLISECONDS)
                    val appSize = appSizeHolder.value
                    String.format(
                        this.getString(R.string.down_app_dialog_source_traffic_icon_new),
                        appDetail?.appName, appSize, downloadTitle
                    )
                }
                // mDialogLinkUrl falls back to an empty string, while the recall dialog passes
                // null. The permission list built above is attached only to this dialog type.
                val downloadObj = HmDialogContentModel(
                    mDialogTitle = null,
                    mDialogDemand = dialogTitle,
                    mDialogLinkUrl = model.downApp?.deepLink ?: "",
                    mIconDrawable = null,
                    mBtnNegative = this.getString(R.string.recall_app_cancel_btn),
                    mBtnPositive = this.getString(R.string.down_app_install_btn),
                    mPermissionList = permissionList,
                    mDialogType = 102
                )
                // Click and dismiss listeners share the TrafficMonitor created at the start of
                // this branch.
                val downloadDialog = ComDialog.setDialog(
                    this@InstallDialogActivity,
                    downloadObj,
                    DownDialogClickListener(trafficMonitor, this),
                    null
                )

                dialog = downloadDialog
                downloadDialog.setOnDismissListener(DownDialogDismissListener(trafficMonitor, this))
                if (!downloadDialog.isShowing) {
                    downloadDialog.show()
                    HmReporter.reportDownDialogShow(dataModel)
                    LogUtils.e(
                        "hos_manager_Hm_down_recall InstallDialogActivity-> dialog show")
                }
            }
        }
    }

    /**
     * 上报事件并结束activity
     */
    fun reportCancelAndFinish() {
        if (directInstall == 1) {
            HmReporter.reportDirectClick(dataModel, "0")
        } else {
            HmReporter.reportDialogClick(dataModel, "0")
        }
        finish()
    }

    override fun registerHomeKeyListener() {
        // Replaces the base class's homeKeyListener. Only reasons listed in
        // HomeKeyReasons.dismissReasons dismiss the current dialog; other reasons are only logged.
        homeKeyListener =
            { reason: String ->
                LogUtils.e(
                    "hos_manager_click: Hm_down_recall InstallDialogActivity-> onKeyChanged reason:$reason",
                )
                if (HomeKeyReasons.dismissReasons.contains(reason)) {
                    if (dialog?.isShowing == true) {
                        dialog?.dismiss()
                    }
                }
            }
    }

    /**
     * requestWindowFeature only takes effect before any content is added to the window, so this
     * hook must run before a content view is set.
     */
    override fun configureWindow() {
        actionBar?.hide()
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    /**
     * isDialogStyle is set before super.onCreate so the base class sees it during its own setup.
     * The config is applied before parseIntent and startInstallFlow, which may show a dialog right
     * away. The NBS calls bracket the whole creation for tracing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(InstallDialogActivity::class.java.name)
        LogUtils.e(
            "hos_manager_Hm_down_recall InstallDialogActivity-> onCreate pid:${Process.myPid()}"
        )
        isDialogStyle = true
        super.onCreate(savedInstanceState)
        ConfigHelper.applyConfig(ConfigHelper.currentConfig())
        parseIntent(intent)
        startInstallFlow()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onDestroy() {
        LogUtils.e("hos_manager_Hm_down_recall InstallDialogActivity-> onDestroy")
        super.onDestroy()
    }

    /**
     * Only delegates to the base class, so key handling stays as BaseActivity defines it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * A new intent reruns the whole flow on the existing dataModel, so unassigned fields keep
     * values from the earlier request. setIntent comes last, so getIntent() returns the new intent
     * only after the flow has started.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        LogUtils.e("hos_manager_Hm_down_recall InstallDialogActivity-> onNewIntent")
        parseIntent(intent)
        startInstallFlow()
        setIntent(intent)
    }

    /**
     * The NBS begin and end calls surround super so the tracer measures the base lifecycle work.
     */
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(InstallDialogActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(InstallDialogActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(InstallDialogActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    /**
     * The stop is recorded with the state monitor before the base class handles it.
     */
    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(InstallDialogActivity::class.java.name)
        LogUtils.e("hos_manager_Hm_down_recall InstallDialogActivity-> onStop")
        super.onStop()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun finishWithResult(appInfoActivity: InstallDialogActivity) {
            appInfoActivity.dataModel.isNetConnect = NetworkUtils.isNetworkConnected(appInfoActivity)
            if (appInfoActivity.directInstall == 1) {
                HmReporter.reportDirectClick(appInfoActivity.dataModel, "1")
            } else {
                HmReporter.reportDialogClick(appInfoActivity.dataModel, "1")
            }
            DownloadHelper.downloadApp(
                appInfoActivity,
                appInfoActivity.dataModel,
                DownloadFinishCallback(appInfoActivity)
            )
            appInfoActivity.finish()
        }
    }
}
