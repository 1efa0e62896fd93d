/*
 * Turns an incoming launch intent into a DialogRecallInfo record, asks DownloadInstallClient to
 * open an app-market detail page for the resulting package, and reports the outcome, all inside
 * onCreate before the activity finishes itself. The intent extras are copied into dataModel first.
 * The media app's installed version code is recorded through AIDLUtil, or removed again if the
 * lookup fails. RecallModelTransfer then processes the record before its package name is read. The
 * remaining lifecycle overrides only wrap the super calls with NBS instrumentation.
 */
package com.hihonor.hosmananger.appinstall.activity

import unnamed.LogUtils4
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.Window
import com.hihonor.dlinstall.DownloadInstallClient
import com.hihonor.hosmananger.recall.data.bean.Resource
import com.hihonor.servicecore.utils.MoshiUtils
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.hihonor.hosmananger.BaseActivity
import unnamed.AppContext
import unnamed.AppMarketDownloads
import unnamed.DialogTrackUtils
import unnamed.DialogRecallInfo
import unnamed.RecallModelTransfer
import com.hihonor.hosmananger.aidl.util.AIDLUtil

@NBSInstrumented
class AppMarketDLActivity : BaseActivity() {

    var hasDialog = false

    /**
     * Holds everything reported for this launch; dialogType and ifId are fixed here, and onCreate
     * fills the remaining fields from the intent.
     */
    val dataModel = DialogRecallInfo().apply {
        dialogType = "1"
        ifId = "0"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(AppMarketDLActivity::class.java.name)
        // Set before super.onCreate, so it is already true while the base class runs its own
        // onCreate.
        hasDialog = true
        super.onCreate(savedInstanceState)
        AppContext.init(AppContext.get())
        val intent: Intent? = intent
        // Null when the intent itself is null, and -1 when the extra is absent.
        dataModel.listIndex = intent?.getIntExtra("listIndex", -1)
        dataModel.traceId = intent?.getStringExtra("traceId")
        dataModel.proPurpose = intent?.getStringExtra("proPurpose")
        dataModel.mediaAppId = intent?.getStringExtra("hmMediaAppId")
            ?.also { appId ->
                try {
                    // getPackageInfo throws when the package is not installed, so the catch below
                    // removes any stored version code for that id instead of leaving a stale one.
                    val versionCode = packageManager
                        .getPackageInfo(appId, 0).versionCode.toString()
                    if (!versionCode.isBlank()) {
                        AIDLUtil.setMediaVersionCode(appId, versionCode)
                    }
                } catch (e: Exception) {
                    LogUtils4.error(e)
                    AIDLUtil.removeMediaVersionCode(appId)
                }
            }
        // Unlike the other string extras, a missing extra becomes an empty string rather than
        // null.
        dataModel.extra = intent?.getStringExtra("extra") ?: ""

        // The resource field is only assigned when the extra is present; malformed JSON sets it to
        // null instead of aborting onCreate.
        intent?.getStringExtra("resourceStr")?.let { resourceStr ->
            dataModel.resource = try {
                MoshiUtils.fromJson(resourceStr, Resource::class.java)
            } catch (_: Exception) {
                null
            }
        }

        // Runs after every extra has been copied into dataModel and before pkgName is read from
        // it.
        RecallModelTransfer.transferRecallModel(dataModel)
        LogUtils4.info("hos_manager_" + " AppMarketDLActivity-> appMarketDownApp:" +
                "${dataModel.appMarketDownApp},index:${dataModel.listIndex}")

        var hasShow = false
        try {
            val pkgName = dataModel.pkgName
            if (pkgName.isNullOrEmpty()) {
                LogUtils4.info("hos_manager_" + "AppMarketDLExecutor-> openAppMarketDetailPage pkgName is null or empty")
            } else {
                // hasShow becomes true only when openDetailPage returns exactly true; a false or
                // null return, an empty pkgName or an exception all leave it false.
                hasShow = DownloadInstallClient.openDetailPage(
                    this,
                    AppMarketDownloads.createInstallTask(dataModel.traceId, dataModel.resource, pkgName),
                    1,
                    2
                ) == true
            }
        } catch (e: Exception) {
            LogUtils4.error("hos_manager_" + "AppMarketDLExecutor-> openAppMarketDetailPage error:${e.message}")
        }
        // The result is reported in both cases, so a failed attempt is still tracked, with "1".
        dataModel.dialogResult = if (hasShow) {
            "0"
        } else {
            "1"
        }
        DialogTrackUtils.reportDialogShown(dataModel)
        // The activity closes within onCreate, so it is never left on screen after the attempt.
        finish()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils4.info("hos_manager_" + " AppMarketDLActivity-> onDestroy")
    }

    /**
     * No content view is set here, so the activity shows no layout of its own.
     */
    override fun setContentLayout() {
        actionBar?.hide()
        requestWindowFeature(Window.FEATURE_NO_TITLE)

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(AppMarketDLActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(AppMarketDLActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(AppMarketDLActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(AppMarketDLActivity::class.java.name)
        super.onStop()
    }

    override fun setKeyChangeListener() {
    }
}
