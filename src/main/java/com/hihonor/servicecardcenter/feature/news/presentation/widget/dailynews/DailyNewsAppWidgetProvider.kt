/*
 * Provider for the normal-size daily news widget, which maps host callbacks onto the
 * DailyNewsWidgetManager instance. onUpdate may send a one-time tracking event, redraws the given
 * widget ids on a background coroutine and calls refreshDailyNews(false). An options change
 * flagged "refresh" makes the same call, and a time-zone change calls refreshNormalWidget. The
 * inherited onReceive runs first, so the power report and callback dispatch happen before the
 * time-zone check.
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

class DailyNewsAppWidgetProvider : NewsAppWidgetProvider() {
    private val widgetUpdater = DailyNewsWidgetManager.getInstance()


    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        Logger.d(TAG, "onUpdate")

        // Reported only once, then the flag is cleared
        if (NewsCardDeepLinks.showRemoteCard) {
            // The flag is shared by all three daily news providers, so only the first onUpdate to
            // see it sends the event.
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
        // Not awaited: refreshDailyNews below is called while the redraw may still be running.
        CoroutineScope(dispatcher).launch(dispatcher) {
            widgetUpdater.updateNormalWidget(appWidgetIds)
        }
        widgetUpdater.refreshDailyNews(false)
    }

    override fun onAppWidgetOptionsChanged(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?) {
        // A null bundle or a missing key reads as false, so any other options change is ignored.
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

        // A null intent or action becomes an empty string and matches nothing.
        val action = intent?.action ?: ""
        if (action == Intent.ACTION_TIMEZONE_CHANGED) {
            widgetUpdater.refreshNormalWidget()
        }
    }

    companion object {
        private const val TAG = "DailyNewsAppWidgetProvider"
    }
}
