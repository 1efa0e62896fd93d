/*
 * Drives the normal-size Weibo home-screen widget by passing Android widget callbacks to the
 * controller taken from WeiboWidgetManager.instance. An update may report one tracking event, then
 * queues a main-thread apply of the given widget IDs and asks the controller for fresh data. An
 * options change that carries refresh=true and a time-zone broadcast also reach the controller;
 * the other callbacks only log.
 */
package com.hihonor.servicecardcenter.feature.news.presentation.widget.weibo

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.hihonor.servicecore.utils.Logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.CardTrackPointUtils
import unnamed.NewsCardDeepLinks
import unnamed.WeiboWidgetManager

class WeiboAppWidgetProvider : com.hihonor.servicecardcenter.feature.news.presentation.widget.NewsAppWidgetProvider() {
    @JvmField
    val controller =
        WeiboWidgetManager.instance

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        com.hihonor.servicecore.utils.Logger.d("WeiboAppWidgetProvider", "onUpdate()")

        // The flag lives on NewsCardDeepLinks and is shared by the sibling providers, so clearing
        // it before tracking reports the event once for each time the flag is set.
        if (NewsCardDeepLinks.showEmptyCard) {
            NewsCardDeepLinks.showEmptyCard = false
            val params = mutableMapOf<String, String?>()
            params["action"] = "call_application"
            params["state"] = "8"
            params["msg"] = "1"
            CardTrackPointUtils.trackEvent(1, "880602106", params)
        }
        // launch on Dispatchers.Main queues the block, so when onUpdate runs on the main thread,
        // refreshData below is called before applyNormalWidgets starts; the new scope is not
        // stored, so nothing cancels this job.
        CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
            controller.applyNormalWidgets(appWidgetIds)
        }
        controller.refreshData()
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        // A missing key gives false and a null bundle gives null, so only an explicit true
        // triggers a refresh; super is not called here.
        val refresh = newOptions?.getBoolean("refresh")
        if (refresh == true) {
            com.hihonor.servicecore.utils.Logger.d(
                "WeiboAppWidgetProvider",
                "HiAppWidgetViewFactory refresh onAppWidgetOptionsChanged------$appWidgetId"
            )
            controller.refreshData()
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        Logger.i("WeiboAppWidgetProvider", "onDeleted()")
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        Logger.i("WeiboAppWidgetProvider", "onDisabled()")
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        Logger.d("WeiboAppWidgetProvider", "onEnabled()")
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        val action = intent?.action
        Logger.i("WeiboAppWidgetProvider", " onReceive action is: $action")
        // A null intent leaves action null, which matches nothing.
        if (action == Intent.ACTION_TIMEZONE_CHANGED) {
            controller.updateNormalWidget()
        }
    }
}
