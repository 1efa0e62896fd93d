/*
 * Serves the biggest Weibo widget size with the same flow as the other two providers, using
 * applyBiggestWidgets and updateBiggestWidget on the controller from WeiboWidgetManager.instance.
 * An update reports the empty-card event once if the shared flag is set, queues the widget apply
 * on the main dispatcher and triggers refreshData. Refresh requests from options changes and
 * time-zone changes reach the controller too.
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

class WeiboBiggestAppWidgetProvider :
    com.hihonor.servicecardcenter.feature.news.presentation.widget.NewsAppWidgetProvider() {
    @JvmField
    val controller = WeiboWidgetManager.instance

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        com.hihonor.servicecore.utils.Logger.d("WeiboBiggestAppWidgetProvider", "onUpdate")
        // Clearing before tracking keeps the event from repeating on later updates until the flag
        // is set again.
        if (NewsCardDeepLinks.showEmptyCard) {
            NewsCardDeepLinks.showEmptyCard = false
            val params = mutableMapOf<String, String?>()
            params["action"] = "call_application"
            params["state"] = "8"
            params["msg"] = "1"
            CardTrackPointUtils.trackEvent(1, "880602106", params)
        }
        // Because the job is queued, refreshData is invoked before applyBiggestWidgets runs; the
        // scope is not kept, so the job cannot be cancelled from here.
        CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
            controller.applyBiggestWidgets(appWidgetIds)
        }
        controller.refreshData()
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        // A null bundle or an absent or false refresh entry skips the refresh, and super is not
        // called.
        val refresh = newOptions?.getBoolean("refresh")
        if (refresh == true) {
            com.hihonor.servicecore.utils.Logger.d(
                "WeiboBiggestAppWidgetProvider",
                "onAppWidgetOptionsChanged refresh"
            )
            controller.refreshData()

        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        Logger.i("WeiboBiggestAppWidgetProvider", "onDeleted()")
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        Logger.i("WeiboBiggestAppWidgetProvider", "onDisabled()")
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        Logger.d("WeiboBiggestAppWidgetProvider", "onReceive")
        val action = intent?.action
        Logger.i("WeiboBiggestAppWidgetProvider", " onReceive action is: $action")
        // Only a time-zone change re-renders through updateBiggestWidget.
        if(action== Intent.ACTION_TIMEZONE_CHANGED){
            controller.updateBiggestWidget()
        }
    }
}
