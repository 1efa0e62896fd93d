/*
 * Provider for the biggest daily news widget. It mirrors the other two sizes and differs only in
 * calling updateBiggestWidget on update and refreshBiggestWidget on a time-zone change. Each
 * onUpdate first handles the shared one-time tracking flag, then launches the redraw of the passed
 * ids on the IO dispatcher and calls refreshDailyNews(false) without waiting. Options changes
 * refresh only when flagged.
 */
package com.hihonor.servicecardcenter.feature.news.presentation.widget.dailynews

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.hihonor.servicecardcenter.feature.news.presentation.widget.NewsAppWidgetProvider
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.DailyNewsWidgetManager
import unnamed.NewsCardDeepLinks
import unnamed.TrackManagerImpl

class DailyNewsBiggestAppWidgetProvider : NewsAppWidgetProvider() {
    private val widgetUpdater = DailyNewsWidgetManager.getInstance()


    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        Logger.d(TAG, "onUpdate")

        // Reported only once, then the flag is cleared
        if (NewsCardDeepLinks.showRemoteCard) {
            // Cleared before the event is sent, so whichever size updates first reports it and the
            // rest skip it.
            NewsCardDeepLinks.showRemoteCard = false
            val map = linkedMapOf<String, String>()
            map.put("action", "call_application")
            map.put(
                "state",
                "7"
            )
            map.put("msg", "1")

            TrackManagerImpl.INSTANCE.trackEvent(
                1,
                "880602106",
                map
            )
        }

        val dispatcher = Dispatchers.IO
        // The redraw runs on IO in its own scope, and onUpdate returns without waiting for it.
        CoroutineScope(dispatcher).launch(dispatcher) {
            widgetUpdater.updateBiggestWidget(appWidgetIds)
        }
        widgetUpdater.refreshDailyNews(false)
    }

    override fun onAppWidgetOptionsChanged(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?) {
        // Only a bundle whose "refresh" entry is true triggers the call; any other options change,
        // or a null bundle, does nothing.
        if (newOptions?.getBoolean("refresh") == true) {
            Logger.d(TAG, "onAppWidgetOptionsChanged refresh")
            widgetUpdater.refreshDailyNews(false)
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray?) {
        Logger.d(TAG, "onDeleted")
        super.onDeleted(context, appWidgetIds)
    }

    /**
     * 最后一个widget被移除时触发
     */

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        Logger.d(TAG, "onDisabled")
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        Logger.d(TAG, "onReceive")

        // Checked after super.onReceive, so the power report and base dispatch have already
        // happened for this intent.
        if (intent?.action == Intent.ACTION_TIMEZONE_CHANGED) {
            widgetUpdater.refreshBiggestWidget()
        }
    }

    companion object {
        private const val TAG = "DailyNewsBiggestAppWidgetProvider"
    }
}
