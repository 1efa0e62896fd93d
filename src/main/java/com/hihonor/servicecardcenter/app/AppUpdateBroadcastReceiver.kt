/*
 * Reacts to package install, removal and change broadcasts. It updates CardFilterUtil state and
 * reposts the package name on LiveEventBus under the same action key. Removal work runs in a
 * coroutine on the main dispatcher, so its posts happen after onReceive returns.
 */
package com.hihonor.servicecardcenter.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.CardFilterUtil

/**
 * app 安装卸载输出广播
 */
class AppUpdateBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (null == intent.action) {
            return
        }
        // Skips a sticky broadcast replayed at registration, so only new package events are
        // handled.
        if (isInitialStickyBroadcast) {
            return
        }
        val action = intent.action
        Logger.d("AppUpdateBroadcastReceiver", "AppUpdateBroadcastReceiver.onReceive with action $action")
        try {
            when (action) {
                Intent.ACTION_PACKAGE_ADDED -> {
                    // The data URI has the form package:<name>, so schemeSpecificPart yields the
                    // bare name, such as com.example.app.
                    val packageName = intent.data?.schemeSpecificPart
                    // This branch also runs during an update, because the platform sends ADDED
                    // after REMOVED when a package is replaced.
                    if (!packageName.isNullOrEmpty()) {
                        // 安装app，清除recall数据
                        CardFilterUtil.removeRecallAppData(packageName)
                        if (packageName == "com.hihonor.quickengine") {
                            CardFilterUtil.quickEngineVersion = 0L
                        }
                        Logger.d("AppUpdateBroadcastReceiver", "app install packageName $packageName")
                        LiveEventBus.get(Intent.ACTION_PACKAGE_ADDED, String::class.java).post(packageName)
                    }
                }
                Intent.ACTION_PACKAGE_REMOVED -> {
                    val packageName = intent.data?.schemeSpecificPart
                    if (packageName.isNullOrEmpty()) {
                        return
                    }
                    // True when the removal is the first half of an update. In that case providers
                    // are kept and only the events are posted.
                    val replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)
                    Logger.d("AppUpdateBroadcastReceiver", "app remove packageName $packageName,replacing = $replacing")
                    CoroutineScope(Dispatchers.Main).launch {
                        if (!replacing) {
                            CardFilterUtil.getScanInstallPathMap(context)
                            CardFilterUtil.removeAppProviders(packageName)
                        }
                        LiveEventBus.get(Intent.ACTION_PACKAGE_REMOVED, String::class.java).post(packageName)
                        // This second event carries the whole Intent, so observers can read extras
                        // such as EXTRA_REPLACING.
                        LiveEventBus.get("action_package_removed_replaced", Intent::class.java).post(intent)
                    }
                }
                // Updates are already handled by the REMOVED and ADDED branches.
                Intent.ACTION_PACKAGE_REPLACED -> {
                }
                Intent.ACTION_PACKAGE_CHANGED -> {
                    val packageName = intent.data?.schemeSpecificPart
                    if (!packageName.isNullOrEmpty() || packageName == "com.huawei.appmarket") {
                        CoroutineScope(Dispatchers.Main).launch {
                            LiveEventBus.get(Intent.ACTION_PACKAGE_CHANGED, String::class.java).post(packageName)
                        }
                    }
                }
                else -> {
                }
            }
        } catch (err: Throwable) {
            // Only errors thrown before a coroutine launches reach here. The launched blocks run
            // later, outside this try.
            Logger.e("AppUpdateBroadcastReceiver", err.message.toString())
        }
    }
}
