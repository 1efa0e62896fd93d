/*
 * Handles the refresh-icon broadcast for the daily news widget. When checkAgreementStatus returns
 * false, the click opens NewsCardEmptyActivity with a refresh URI. Otherwise it calls
 * refreshDailyNews(true), where the providers pass false.
 */
package com.hihonor.servicecardcenter.feature.news.presentation.widget.dailynews

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.hihonor.servicecardcenter.feature.news.presentation.ui.NewsCardEmptyActivity
import com.hihonor.servicecore.utils.LogUtils
import unnamed.AppContext
import unnamed.DailyNewsWidgetManager
import unnamed.HonorWidgetUtils

class WidgetRefreshReceiver : BroadcastReceiver() {
    private val widgetUpdater = DailyNewsWidgetManager.getInstance()

    override fun onReceive(
        context: Context,
        intent: Intent?,
    ) {
        val action = intent?.action ?: ""
        // Any other action, or a null intent, is ignored.
        if (action == "com.news.daily.refresh.ICON_REFRESH_CLICK") {
            LogUtils.i("daily news WidgetRefreshReceiver: get")
            // Without agreement the refresh goes through the empty activity
            if (!HonorWidgetUtils.checkAgreementStatus()) {
                val activityIntent = Intent()
                activityIntent.setClass(context, NewsCardEmptyActivity::class.java)
                activityIntent.data =
                    Uri.parse("news_card://com.hihonor.servicecenter/refresh")
                // NEW_TASK is required because the start comes from the application context rather
                // than an activity; with CLEAR_TASK, any existing task is cleared first.
                activityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                AppContext.getContext().startActivity(activityIntent)
            } else {
                widgetUpdater.refreshDailyNews(true)
            }
        }
    }
}
