/*
 * Handles the bigger Weibo widget size and mirrors the normal provider, calling applyBiggerWidgets
 * and updateBiggerWidget on the controller from WeiboWidgetManager.instance. onUpdate checks the
 * shared showEmptyCard flag for tracking, queues the apply on the main dispatcher and requests a
 * data refresh. Options changes and time-zone broadcasts are also forwarded to the controller.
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

class WeiboBiggerAppWidgetProvider : com.hihonor.servicecardcenter.feature.news.presentation.widget.NewsAppWidgetProvider() {
    @JvmField
    val controller = WeiboWidgetManager.instance

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        com.hihonor.servicecore.utils.Logger.d("WeiboBiggerAppWidgetProvider", "onUpdate");
        // Resetting the shared flag first means only the first provider to update after it is set
        // sends the 880602106 event.
        if (NewsCardDeepLinks.showEmptyCard) {
            NewsCardDeepLinks.showEmptyCard = false
            val params = mutableMapOf<String, String?>()
            params["action"] = "call_application"
            params["state"] = "8"
            params["msg"] = "1"
            CardTrackPointUtils.trackEvent(1, "880602106", params)
        }
        // The block is dispatched later on Main, so the refreshData call that follows runs first
        // when onUpdate is already on the main thread.
        CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
            controller.applyBiggerWidgets(appWidgetIds)
        }
        controller.refreshData()
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        // This handler acts only when newOptions holds the boolean refresh set to true; plain size
        // changes do nothing here.
        val refresh = newOptions?.getBoolean("refresh")
        if (refresh == true) {
            com.hihonor.servicecore.utils.Logger.d(
                "WeiboBiggerAppWidgetProvider",
                "onAppWidgetOptionsChanged refresh1111"
            )
            controller.refreshData()

        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        Logger.i("WeiboBiggerAppWidgetProvider", "onDeleted()")
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        Logger.i("WeiboBiggerAppWidgetProvider", "onDisabled()")
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        val action = intent?.action
        Logger.i("WeiboBiggerAppWidgetProvider", " onReceive action is: $action")
        // Any other action, or a null intent, only gets logged after super.onReceive.
        if(action== Intent.ACTION_TIMEZONE_CHANGED){
            controller.updateBiggerWidget()
        }
    }
}
