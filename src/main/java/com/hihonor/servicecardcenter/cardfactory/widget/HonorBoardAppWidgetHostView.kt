/*
 * Widget host view that drops its padding and remembers the last RemoteViews it was given.
 */
package com.hihonor.servicecardcenter.cardfactory.widget

import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import android.widget.RemoteViews
import com.hihonor.servicecore.utils.Logger

/**
 * 桌面小部件宿主视图
 */
internal class HonorBoardAppWidgetHostView(context: Context) : AppWidgetHostView(context) {

    // 缓存最近一次的RemoteViews
    var remoteViews: RemoteViews? = null

    override fun setAppWidget(appWidgetId: Int, info: AppWidgetProviderInfo) {
        super.setAppWidget(appWidgetId, info)
        // Runs after super, which may apply the platform's default widget padding, so the content
        // fills the whole host.
        setPadding(0, 0, 0, 0)
    }

    override fun updateAppWidget(remoteViews: RemoteViews?) {
        super.updateAppWidget(remoteViews)
        Logger.i(TAG, "updateAppWidget() remoteViews=$remoteViews")
        // Stored after super applies it. A null update also replaces the cache.
        this.remoteViews = remoteViews
    }

    companion object {
        private const val TAG = "HonorBoardAppWidgetHostView"
    }

}
