/*
 * Handles a launch that carries widget extras. In a main-thread coroutine it asks for a widget
 * refresh, opens the target named by the extras, waits a second, then records one tracking event
 * and finishes. A non-empty jumpType sends the jump through jumpNativeOrWeb; otherwise the plain
 * url extra is used. Both paths fill the same metaData map, and its package_name, card_name,
 * jump_target and result_code entries become the event.
 */
package com.hihonor.servicecardcenter.feature.news.presentation.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.hihonor.servicecardcenter.activity.ProgressDialogActivity
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ClickThrottle
import unnamed.HiboardUtils
import unnamed.SystemUtils2
import unnamed.TrackManagerImpl

class NewsCardJumpActivity : ProgressDialogActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils2.createScope(Dispatchers.Main).launch {
            // A rejected action returns before the try block, so the finally below never runs and
            // no event is tracked for it.
            if (!ClickThrottle.isValidAction(NewsCardJumpActivity::class.java)) {
                finish()
                return@launch
            }
            LogUtils.d("news_card ->NewsCardJumpActivity create")
            val metaData = linkedMapOf<String, String>()
            try {
                // Missing appWidgetId and PACKAGENAME become empty strings, so the log, the
                // broadcast and metaData never receive null for them.
                val appWidgetId = intent?.getStringExtra("appWidgetId") ?: ""
                val jumpType = intent?.getStringExtra("jumpType")
                val packageName = intent?.getStringExtra("PACKAGENAME") ?: ""
                LogUtils.d("news_card dispatch Jump appWidgetId: %s", appWidgetId)
                val intentRefresh = Intent()
                intentRefresh.action = "com.hihonor.intelligent.action.refresh_widget"
                intentRefresh.putExtra("widgetId", appWidgetId)
                // The refresh broadcast puts the widget id under widgetId and reaches only
                // receivers that hold the named permission. It is sent before the jump, whatever
                // the jump's outcome.
                sendBroadcast(intentRefresh, "com.hihonor.intelligent.permission.READ_PERMANENT_PERMISSION")

                metaData["package_name"] = packageName
                // A non-empty jumpType picks the native-or-web path. A null or empty jumpType
                // falls back to the url extra.
                val isSuccess = if (jumpType?.isNotEmpty() == true) {
                    jumpNativeOrWeb(this@NewsCardJumpActivity, intent, metaData, packageName)
                } else {
                    var jumpSuccess = false
                    val url = intent?.getStringExtra("url")
                    if (url != null) {
                        LogUtils.d("news_card dispatch Jump url: %s;packageName: %s ;appWidgetId: %s", url, packageName, appWidgetId)
                        val jumpIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        // With an empty PACKAGENAME the intent stays unbound, and the system
                        // resolves the url to any handler.
                        if (packageName.isNotEmpty()) {
                            jumpIntent.setPackage(packageName)
                        }
                        // NEW_TASK together with CLEAR_TASK starts the target in a task that is
                        // cleared of any activities it held before.
                        jumpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        jumpIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        metaData["card_name"] = "dailyNews"
                        metaData["jump_target"] = "quickapp"
                        jumpSuccess = HiboardUtils.startActivityWithAnimation(
                            this@NewsCardJumpActivity,
                            jumpIntent,
                            R.anim.scale_enter_anim,
                            R.anim.scale_exit_anim
                        )
                    } else {
                        // A missing url leaves jumpSuccess false, so result_code becomes -1.
                        LogUtils.d("url is null")
                    }
                    jumpSuccess
                }
                // result_code is "0" when the start call reported success and "-1" otherwise.
                metaData["result_code"] = if (isSuccess) {
                    "0"
                } else {
                    "-1"
                }
                // 延迟后再上报并关闭页面
                delay(1000L)
            } catch (exception: Exception) {
                // An exception while reading extras, broadcasting or starting an activity is
                // reported as -1. metaData keeps any keys set before the throw.
                metaData["result_code"] = "-1"
                LogUtils.e("intent get data error: $exception")
            }finally {
                // Runs once per accepted launch, after success, failure or exception, so each of
                // these cases closes the activity here.
                TrackManagerImpl.INSTANCE.trackEvent(0, "880602107", metaData)
                finish()
            }
        }
    }

    /**
     * Returns true without dispatching anything; the work is driven by the coroutine started in
     * onCreate.
     */
    override fun isContentReady(): Boolean {
        return true
    }

    companion object {
        /**
         * Prefers the native url. That url is used only when nativeUrl is non-empty and the
         * package is installed, and its intent is bound to that package. Otherwise webUrl is
         * opened with no package set, and a null webUrl returns false without starting anything.
         * card_name is written first, so it is present on every return; jump_target is set only on
         * a path that starts an activity.
         */
        fun jumpNativeOrWeb(
            activity: NewsCardJumpActivity,
            intent: Intent?,
            metaData: LinkedHashMap<String, String>,
            packageName: String
        ): Boolean {
            val nativeUrl = intent?.getStringExtra("nativeUrl")
            val webUrl = intent?.getStringExtra("webUrl")
            metaData["card_name"] = "weibo"
            if (!nativeUrl.isNullOrEmpty() && HiboardUtils.isPackageInstalled(packageName)) {
                LogUtils.d("jump list native url->%s", nativeUrl)
                val jumpIntent = Intent(Intent.ACTION_VIEW, Uri.parse(nativeUrl))
                jumpIntent.setPackage(packageName)
                jumpIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                jumpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                metaData["jump_target"] = "app"
                return HiboardUtils.startActivityWithAnimation(
                    activity,
                    jumpIntent,
                    R.anim.scale_enter_anim,
                    R.anim.scale_exit_anim
                )
            }
            if (webUrl == null) {
                return false
            }
            LogUtils.d("jump list web url->%s", webUrl)
            val jumpIntent = Intent(Intent.ACTION_VIEW, Uri.parse(webUrl))
            jumpIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            jumpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            metaData["jump_target"] = "web"
            return HiboardUtils.startActivityWithAnimation(
                activity,
                jumpIntent,
                R.anim.scale_enter_anim,
                R.anim.scale_exit_anim
            )
        }
    }
}
