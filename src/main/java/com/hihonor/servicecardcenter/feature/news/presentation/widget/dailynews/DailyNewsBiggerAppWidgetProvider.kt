/*
 * Provider for the bigger daily news widget, following the same pattern as the normal-size one but
 * drawing through updateBiggerWidget and refreshBiggerWidget. onUpdate may send the one-time
 * tracking event, starts the redraw of the given ids on IO and calls refreshDailyNews(false). An
 * options change carrying a true "refresh" flag makes the same call. Time-zone broadcasts are
 * checked only after the inherited onReceive has reported and dispatched.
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

class DailyNewsBiggerAppWidgetProvider : NewsAppWidgetProvider() {
    private val widgetUpdater = DailyNewsWidgetManager.getInstance()


    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        Logger.d(TAG, "onUpdate")

        // Reported only once, then the flag is cleared
        if (NewsCardDeepLinks.showRemoteCard) {
            // Cleared before tracking, so a later onUpdate of any size skips the event.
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
        // A fresh scope is made per call; the update is not awaited and may finish after
        // refreshDailyNews is requested.
        CoroutineScope(dispatcher).launch(dispatcher) {
            widgetUpdater.updateBiggerWidget(appWidgetIds)
        }
        widgetUpdater.refreshDailyNews(false)
    }

    override fun onAppWidgetOptionsChanged(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?) {
        // getBoolean returns false for a missing key, and a null bundle short-circuits to null, so
        // only an explicit true refreshes.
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

        // A null intent gives a null action, which never equals the time-zone action.
        if (intent?.action == Intent.ACTION_TIMEZONE_CHANGED) {
            widgetUpdater.refreshBiggerWidget()
        }
    }

    companion object {
        private const val TAG = "DailyNewsBiggerAppWidgetProvider"
    }
}
