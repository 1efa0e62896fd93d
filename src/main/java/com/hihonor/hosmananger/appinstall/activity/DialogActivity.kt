/*
 * Receives a recall or download request through an Intent and either acts on it at once or shows
 * one of three confirmation dialogs. parseIntent copies the extras into the single dataModel and
 * hands it to RecallModelTransfer, then showDialog picks a branch from directInstall, proPurpose
 * and the download type. Outcomes go back to the caller through RequestCommand.onRemoteResult with
 * code 4 or 5, and the two click handlers report the user's choice before finishing. onCreate
 * gives RecallDownloadManager the shared dataModel and a weak base-context reference before
 * showDialog runs, and onDestroy clears that reference. A showing dialog is dismissed when uiMode
 * changes or a system key event arrives.
 */
package com.hihonor.hosmananger.appinstall.activity

import unnamed.LogUtils4
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.Window

import androidx.lifecycle.lifecycleScope

import com.hihonor.servicecenter.R
import com.hihonor.hosmananger.aidl.model.CallResult
import com.hihonor.hosmananger.aidl.model.RequestCommand
import com.hihonor.hosmananger.appinstall.model.HmCustomData
import com.hihonor.hosmananger.recall.data.bean.AppInfoForPreloadInfo
import com.hihonor.hosmananger.recall.data.bean.Resource
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.NetworkUtils
import com.hihonor.servicecore.utils.toJson
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine

import com.hihonor.hosmananger.BaseActivity

import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.AppContext
import unnamed.BooleanHolder
import unnamed.DialogDismissListener
import unnamed.DialogTrackUtils
import unnamed.DownloadDialogCallback
import unnamed.DownloadDialogData
import unnamed.RecallDownloadManager
import unnamed.DownloadRecallDialog
import unnamed.DialogRecallInfo
import unnamed.InstallDialogCallback
import unnamed.InstallDialogDismissListener
import com.hihonor.hosmananger.aidl.util.AIDLUtil
import unnamed.RecallDialogCallback
import unnamed.RecallUtils
import unnamed.SystemKeyNames
import unnamed.TrafficDialogDismissListener
import unnamed.WidgetCardMetaUtils
import com.hihonor.servicecore.utils.HnFrameworkUtils
import unnamed.RecallModelTransfer

/**
 * Once a dialog is shown, the activity stays open behind it. Every other path ends in finish(), or
 * sends a result and then finishes.
 */
@NBSInstrumented
class DialogActivity : BaseActivity() {

    /**
     * Set to true in onCreate before super.onCreate. Nothing in this class resets it.
     */
    var isCreated = false
    /**
     * Re-read from the "cmd" parcelable extra on every parseIntent. If it is null, each
     * requestCommand?.onRemoteResult call is skipped and no result reaches the caller.
     */
    var requestCommand: RequestCommand? = null
    /**
     * Holds the most recently created dialog. onConfigurationChanged and the key listener use it
     * to dismiss whatever is showing.
     */
    var dialog: AlertDialog? = null
    /**
     * One instance lives for the whole activity and is also handed to RecallDownloadManager in
     * onCreate. parseIntent writes into it rather than replacing it, so resource keeps its old
     * value when a new intent has no "resourceStr". Fields such as appName are only set by a
     * showDialog branch.
     */
    val dataModel: DialogRecallInfo = DialogRecallInfo().apply {
        dialogType = "1"
        isH5 = "1"
    }

    /**
     * The when branches are tried in order and the first match wins. Example: directInstall=1 and
     * proPurpose="1" skips the first branch. If isDownloadType is false it also skips the second
     * and lands in the proPurpose=="1" download dialog. A model that matches none of the four
     * conditions, such as proPurpose null with directInstall 0, does nothing and leaves the
     * activity open.
     */
    fun showDialog() {
        // Only assigned in the two branches that query download progress.
        var appStatus: Int
        val directlyInstall = dataModel.directInstall == 1 &&
                dataModel.proPurpose == "0"
        when {
            directlyInstall -> {
                dataModel.ifId = "1"
                // The code-4 result is built before app info is resolved, so both the failure path
                // and the success path send the same payload with only the traceId.
                val result = CallResult().apply {
                    code = 4
                    data = HmCustomData(traceId = dataModel.traceId).toJson(HmCustomData::class.java)
                }
                LogUtils4.debug("hos_manager_Hm_down_recall InstallDialogActivity-> recallAppDirectly execute")
                val recallApp: AppInfoForPreloadInfo? = dataModel.recallApp
                // Resolves the app info in steps: package name, then the recall app path from
                // HnFrameworkUtils, then parsing that archive with flags 0. Any null step logs and
                // yields null. The proPurpose "0" branch repeats the same chain but logs at info
                // level.
                val appInfo: ApplicationInfo? = if (recallApp != null) {
                    val pkgName = recallApp.appPkgName
                    if (pkgName == null) {
                        LogUtils4.debug("hos_manager_click: Hm_down_recall HmAppInstallUtils-> getRecallAppInfo pkgName is null")
                        null
                    } else {
                        val recallAppPath = HnFrameworkUtils.getRecallAppPath(this, pkgName)
                        if (recallAppPath == null) {
                            LogUtils4.debug("hos_manager_click: Hm_down_recall HmAppInstallUtils-> getRecallAppInfo recall app path is null")
                            null
                        } else {
                            val archiveInfo: PackageInfo? = packageManager.getPackageArchiveInfo(recallAppPath, 0)
                            if (archiveInfo != null) {
                                archiveInfo.applicationInfo
                            } else {
                                LogUtils4.debug("hos_manager_click: Hm_down_recall HmAppInstallUtils-> getRecallAppInfo archiveInfo is null")
                                null
                            }
                        }
                    }
                } else {
                    null
                }
                // In this case the result is sent synchronously, before finish() is called.
                if (appInfo == null) {
                    requestCommand?.onRemoteResult(
                        "",
                        result,
                        dataModel.mediaAppId ?: ""
                    )
                    LogUtils4.debug("hos_manager_Hm_down_recall InstallDialogActivity-> recallAppDirectly appInfo is null")
                    finish()
                } else {
                    // The label and package name are stored on dataModel before the deferred
                    // result is sent.
                    dataModel.appName = packageManager.getApplicationLabel(appInfo)
                        .toString()
                    dataModel.pkgName = dataModel.recallApp?.appPkgName
                    // When the recall app's info is null, the code-4 result is sent and the
                    // activity finished above as well.
                    lifecycleScope.launch(Dispatchers.Main) {
                        // Launched on Dispatchers.Main, so the result and finish() run on a later
                        // main-thread turn, after showDialog has returned. Because it runs in
                        // lifecycleScope, the coroutine is cancelled if the activity is destroyed
                        // first.
                        requestCommand?.onRemoteResult("", result, dataModel.mediaAppId ?: "")
                        finish()
                    }
                }
            }
            // Reached only when directInstall is 1 and the first branch did not match, which means
            // proPurpose is not "0".
            dataModel.directInstall == 1 && RecallModelTransfer.isDownloadType(dataModel) -> {
                dataModel.ifId = "1"
                // Only the first element of the pair, the status code, is used. It is stored as a
                // string on dataModel before the pre-install event "3" is reported.
                val appStatusPair: Pair<Int, *> = RecallDownloadManager.INSTANCE.getAppDownProgress(dataModel)
                appStatus = appStatusPair.first
                dataModel.appStatus = appStatus.toString()
                DialogTrackUtils.reportPreInstallEvent(
                    dataModel,
                    "3"
                )
                // Statuses 0, 1, 5, 6 and 9 count as already in progress. Example: status 5 gives
                // true, so the user sees a toast and the caller gets code 5. Status 2 gives false
                // and goes on to the network check.
                val isDownloading = appStatus == 0 || appStatus == 1 || appStatus ==
                        5 || appStatus == 6 || appStatus == 9
                LogUtils4.info(
                    "hos_manager_click: Hm_down_recall HmAppInstallUtils->is downloading, appStatus:$appStatus" +
                            ", status:${if (isDownloading) "0" else "1"}"
                )
                if (isDownloading) {
                    RecallDownloadManager.INSTANCE.showToast(R.string.app_downloading_toast_v2)
                    LogUtils4.info("hos_manager_Hm_down_recall InstallDialogActivity-> directDownApp, app is downloading")
                    val result = CallResult().apply {
                        code = 5
                        data = HmCustomData(traceId = dataModel.traceId).toJson(HmCustomData::class.java)
                    }
                    requestCommand?.onRemoteResult("", result, dataModel.mediaAppId ?: "")
                } else {
                    val appNetworkType = NetworkUtils.getNetworkType(this)
                    // Plain case-sensitive string comparison: any value other than exactly "WIFI"
                    // sets this to true and opens the traffic dialog.
                    val isWifi = appNetworkType != "WIFI"
                    if (isWifi) { //非wifi场景
                        // The same holder instance goes to both InstallDialogCallback and
                        // TrafficDialogDismissListener, so these two objects share one flag.
                        val trafficSuccess = BooleanHolder()
                        dialog = DownloadRecallDialog.createDialog(
                            this,
                            WidgetCardMetaUtils.buildTrafficDialogParams(this, dataModel, 0),
                            InstallDialogCallback(trafficSuccess, this),
                            R.layout.hos_layout_traffic_down_dialog
                        )
                        dialog?.setOnDismissListener(
                            TrafficDialogDismissListener(
                                trafficSuccess,
                                this
                            )
                        )
                        // show() and the ad-platform report run only if the dialog is not already
                        // on screen.
                        dialog?.let { installDialog ->
                            if (!installDialog.isShowing) {
                                installDialog.show()
                                DialogTrackUtils.reportAdPlatformEvent(dataModel)
                                LogUtils4.info("hos_manager_Hm_down_recall InstallDialogActivity-> directDownApp dialog show")
                            }
                        }
                        // Returning here skips the finish() below, so the activity stays alive
                        // under the traffic dialog.
                        return
                    } else {
                        // On Wi-Fi the caller gets code 4 before handleDownloadClick starts the
                        // download, and the activity then finishes without showing any dialog.
                        val result = CallResult().apply {
                            code = 4
                            data = HmCustomData(traceId = dataModel.traceId).toJson(HmCustomData::class.java)
                        }
                        requestCommand?.onRemoteResult("", result, dataModel.mediaAppId ?: "")
                        RecallDownloadManager.INSTANCE.handleDownloadClick(dataModel)
                        RecallDownloadManager.INSTANCE.showToast(R.string.app_wait_downloading)
                    }
                }
                finish()
            }
            dataModel.proPurpose == "0" -> {
                //有弹窗召回
                dataModel.ifId = "0"
                // One holder is shared by RecallDialogCallback and InstallDialogDismissListener
                // for this dialog.
                val cancelObservable = BooleanHolder()
                //获取资源
                val recallApp: AppInfoForPreloadInfo? = dataModel.recallApp
                val appInfo: ApplicationInfo? = if (recallApp != null) {
                    val pkgName = recallApp.appPkgName
                    if (pkgName == null) {
                        LogUtils4.info("hos_manager_click: Hm_down_recall HmAppInstallUtils-> getRecallAppInfo pkgName is null")
                        null
                    } else {
                        val recallAppPath = HnFrameworkUtils.getRecallAppPath(this, pkgName)
                        if (recallAppPath == null) {
                            LogUtils4.info("hos_manager_click: Hm_down_recall HmAppInstallUtils-> getRecallAppInfo recall app path is null")
                            null
                        } else {
                            val archiveInfo: PackageInfo? = packageManager.getPackageArchiveInfo(recallAppPath, 0)
                            if (archiveInfo != null) {
                                archiveInfo.applicationInfo
                            } else {
                                LogUtils4.info("hos_manager_click: Hm_down_recall HmAppInstallUtils-> getRecallAppInfo archiveInfo is null")
                                null
                            }
                        }
                    }
                } else {
                    null
                }
                // When app info cannot be read, this branch logs and finishes the activity. No
                // dialog is shown.
                if (appInfo == null) {
                    LogUtils4.info(
                        "hos_manager_Hm_down_recall InstallDialogActivity-> createRecallDialog appInfo is null"
                    )
                    finish()
                } else {
                    dataModel.appName = packageManager.getApplicationLabel(appInfo).toString()
                    dataModel.pkgName = dataModel.recallApp?.appPkgName
                    //构建弹窗
                    val appIcon = packageManager.getApplicationIcon(appInfo)
                    // isNeedDp picks both the button text and the message. Example: true gives
                    // recall_app_open_btn with the "source_icon_open" text, and false gives the
                    // recover button with the plain text.
                    val canInstall = dataModel.isNeedDp
                    val installButtonText = getString(
                        if (canInstall) {
                            R.string.recall_app_open_btn
                        } else {
                            R.string.recall_app_recover_btn
                        }
                    )
                    val appName = dataModel.appName
                    val recommendText = if (canInstall) {
                        // The app name fills the format placeholder of the string resource, using
                        // the default locale.
                        String.format(
                            getString(R.string.recall_app_dialog_source_icon_open),
                            appName
                        )
                    } else {
                        String.format(getString(R.string.recall_app_dialog_source_icon), appName)
                    }
                    // Type 101 carries only display data, with dataModel null. The download dialog
                    // below instead passes type 102 and the full dataModel.
                    val dialogData = DownloadDialogData(
                        title = null,
                        recommendText = recommendText,
                        appIcon = appIcon,
                        cancelButtonText = getString(R.string.recall_app_cancel_btn),
                        installButtonText = installButtonText,
                        type = 101,
                        ifId = "0",
                        dataModel = null
                    )
                    // The last argument is null, whereas the traffic dialog passes its own layout
                    // resource.
                    dialog = DownloadRecallDialog.createDialog(
                        this,
                        dialogData,
                        RecallDialogCallback(
                            cancelObservable,
                            this
                        ),
                        null
                    )
                    dialog?.setOnDismissListener(
                        InstallDialogDismissListener(
                            cancelObservable,
                            this
                        )
                    )
                    dialog?.let {
                        if (!it.isShowing) {
                            it.show()
                            DialogTrackUtils.reportSilentDialogEvent(dataModel)
                            LogUtils4.info("hos_manager_Hm_down_recall InstallDialogActivity-> recall dialog show")
                        }
                    }
                }
            }
            dataModel.proPurpose == "1" -> {
                //应用下载弹窗
                dataModel.ifId = "0"
                // Unlike the direct-download branch, this branch never sends a result to
                // requestCommand. The outcome is reported later through the click handlers.
                val cancelObservable = BooleanHolder()
                val appStatusPair: Pair<Int, *> = RecallDownloadManager.INSTANCE.getAppDownProgress(dataModel)
                appStatus = appStatusPair.first
                dataModel.appStatus = appStatus.toString()
                DialogTrackUtils.reportPreInstallEvent(
                    dataModel,
                    "3"
                )
                val isDownloading = appStatus == 0 || appStatus == 1 || appStatus ==
                        5 || appStatus == 6 || appStatus == 9
                LogUtils4.info(
                    "hos_manager_click: Hm_down_recall HmAppInstallUtils->is downloading, " +
                            "appStatus:$appStatus, status:${if (isDownloading) "0" else "1"}"
                )
                // If a download is already running, the activity shows a toast and finishes
                // without sending any remote result.
                if (isDownloading) {
                    RecallDownloadManager.INSTANCE.showToast(R.string.app_downloading_toast_v2)
                    LogUtils4.info("hos_manager_Hm_down_recall InstallDialogActivity-> download dialog, app is downloading")
                    finish()
                } else {
                    // The text and icon are left null, and the full dataModel is passed instead.
                    val dialogData = DownloadDialogData(
                        title = null,
                        recommendText = null,
                        appIcon = null,
                        cancelButtonText = getString(R.string.recall_app_cancel_btn),
                        installButtonText = getString(R.string.down_app_install_btn),
                        type = 102,
                        ifId = "1",
                        dataModel = dataModel
                    )
                    dialog = DownloadRecallDialog.createDialog(
                        this,
                        dialogData,
                        DownloadDialogCallback(cancelObservable, this),
                        null
                    )
                    dialog?.setOnDismissListener(
                        DialogDismissListener(
                            cancelObservable,
                            this
                        )
                    )
                    // The shown-event report fires only when this call actually shows the dialog.
                    dialog?.let { dialog ->
                        if (!dialog.isShowing) {
                            dialog.show()

                            DialogTrackUtils.reportDialogShown(dataModel)
                            LogUtils4.info("hos_manager_Hm_down_recall InstallDialogActivity-> dialog show")
                        }
                    }
                }
            }
        }
    }

    /**
     * Compares the whole uiMode value, not only its night bits, so any uiMode change dismisses the
     * dialog. Dismissing runs the OnDismissListener that showDialog attached. The activity itself
     * is not finished here.
     */
    @SuppressLint("ChromeOsOnConfigurationChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //监听白天和夜间模式改变
        val currentNightMode = newConfig.uiMode
        LogUtils4.info(
            "hos_manager_Hm_down_recall InstallDialogActivity-> currentNightMode:" +
                    "$currentNightMode, ${this.currentNightMode}"
        )
        if (this.currentNightMode != currentNightMode) {
            this.currentNightMode = currentNightMode
            if (dialog != null && dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        }
    }

    /**
     * isCreated is set before super.onCreate, and parseIntent must run before showDialog because
     * every branch reads dataModel. The RecallDownloadManager fields are assigned before
     * showDialog calls into that manager.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(DialogActivity::class.java.name)
        LogUtils4.info("hos_manager_Hm_down_recall InstallDialogActivity-> onCreate pid:${android.os.Process.myPid()}")
        isCreated = true
        super.onCreate(savedInstanceState)
        AppContext.init(AppContext.getApplication())
        parseIntent(intent)
        // Only a WeakReference to the base context is stored, so the manager does not hold the
        // context strongly after onDestroy.
        val contextRef = WeakReference(baseContext)
        RecallDownloadManager.toastPending = true
        RecallDownloadManager.contextRef = contextRef
        RecallDownloadManager.dataModel = dataModel
        // Clears any progress listener left from an earlier request before this one starts.
        RecallDownloadManager.progressListener = null
        showDialog()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Only contextRef is cleared here. RecallDownloadManager.dataModel still points at this
     * activity's model.
     */
    override fun onDestroy() {
        LogUtils4.info("hos_manager_Hm_down_recall InstallDialogActivity-> onDestroy")
        RecallDownloadManager.contextRef = null
        super.onDestroy()
    }

    /**
     * Reuses the same dataModel and dialog fields. The new intent is parsed and acted on before
     * setIntent, so getIntent() returns the old intent until showDialog has finished.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        LogUtils4.info("hos_manager_Hm_down_recall InstallDialogActivity-> onNewIntent")
        parseIntent(intent)
        showDialog()
        setIntent(intent)
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(DialogActivity::class.java.name)
        LogUtils4.info("hos_manager_Hm_down_recall InstallDialogActivity-> onStop")
        super.onStop()
    }

    /**
     * Passes straight to the superclass, so key handling is left as the base class defines it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(DialogActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(DialogActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(DialogActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    /**
     * Assigns the callback that receives key-change reasons. The dialog is dismissed only when the
     * reason is in SystemKeyNames.SYSTEM_KEYS and a dialog is showing, and dismissing it runs that
     * dialog's dismiss listener.
     */
    override fun registerKeyListener() {
        keyChangedCallback = { reason: String ->
            LogUtils4.info("hos_manager_click: Hm_down_recall InstallDialogActivity-> onKeyChanged reason:$reason")
            if (SystemKeyNames.SYSTEM_KEYS.contains(reason) && dialog != null && dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        }
    }

    /**
     * Android accepts requestWindowFeature only before content is added to the window, so this has
     * to run before any content view is set.
     */
    override fun configureWindow() {
        actionBar?.hide()
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    /**
     * Missing extras fall back to defaults: directInstall becomes DEFAULT_VALUE, and listIndex
     * becomes -1, or null if the intent itself is null. extra becomes an empty string, and
     * transferRecallModel runs only after every field has been written.
     */
    fun parseIntent(intent: Intent?) {
        requestCommand = intent?.getParcelableExtra("cmd")
        dataModel.apply {
            directInstall = intent?.getIntExtra("directInstall", DEFAULT_VALUE) ?: DEFAULT_VALUE
            listIndex = intent?.getIntExtra("listIndex", -1)
            traceId = intent?.getStringExtra("traceId")
            proPurpose = intent?.getStringExtra("proPurpose")
            // getPackageInfo throws when the package is not installed. The catch then removes any
            // stored version code for that id, while mediaAppId itself is still kept.
            mediaAppId = intent?.getStringExtra("hmMediaAppId")?.also {
                try {
                    val versionCode =
                        packageManager.getPackageInfo(it, DEFAULT_VALUE).versionCode.toString()
                    if (!versionCode.isBlank()) {
                        AIDLUtil.setMediaVersionCode(it, versionCode)
                    }
                } catch (e: Exception) {
                    LogUtils4.error(e)
                    AIDLUtil.removeMediaVersionCode(it)
                }
            }
            extra = intent?.getStringExtra("extra") ?: ""
            intent?.getStringExtra("resourceStr")?.let {
                // A malformed JSON string sets resource to null instead of throwing.
                resource = try {
                    MoshiUtils.fromJson(it, Resource::class.java)
                } catch (e: Exception) {
                    null
                }
            }
        }
        RecallModelTransfer.transferRecallModel(dataModel)

        LogUtils4.info(
            "hos_manager_ InstallDialogActivity-> index:${dataModel.listIndex}" +
                    ", Mode:${dataModel.proPurpose}"
        )
    }

    companion object {
        /**
         * Used both as the default for the directInstall extra and as the flags argument to
         * getPackageInfo.
         */
        const val DEFAULT_VALUE = 0

        /**
         * Records network connectivity on dataModel before reporting action "1". Direct installs
         * report to the ad-platform event and others to the dialog event. The download then starts
         * and the activity finishes.
         */
        @JvmStatic
        fun onInstallClick(activity: DialogActivity) {
            activity.dataModel.netStatus = NetworkUtils.isNetworkConnected(activity)
            if (activity.dataModel.directInstall == 1) {
                DialogTrackUtils.reportAdPlatformActionEvent(activity.dataModel, "1")
            } else {
                DialogTrackUtils.reportDialogActionEvent(activity.dataModel, "1")
            }
            RecallDownloadManager.INSTANCE.handleDownloadClick(activity.dataModel)
            activity.finish()
        }
    }

    /**
     * Reports action "0" through the same direct-install split as onInstallClick, then finishes
     * without starting a download or sending a remote result.
     */
    fun onCancelClick() {
        if (dataModel.directInstall == 1) {
            DialogTrackUtils.reportAdPlatformActionEvent(dataModel, "0")
        } else {
            DialogTrackUtils.reportDialogActionEvent(dataModel, "0")
        }
        finish()
    }

}
