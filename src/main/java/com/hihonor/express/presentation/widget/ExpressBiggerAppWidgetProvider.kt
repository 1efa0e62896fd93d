package com.hihonor.express.presentation.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.hihonor.express.presentation.utils.AppWidgetProviderUtil
import unnamed.ExpressTrackerHolder
import unnamed.ExpressWidgetManager
import com.hihonor.servicecore.utils.LogUtils

/**
 * Receiver to refresh the express widget
 *
 */
open class ExpressBiggerAppWidgetProvider : AppWidgetProvider() {

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        manager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        // Only options carrying a true "refresh" flag reload the card data; a null bundle or a
        // plain resize does nothing.
        if (null != newOptions && newOptions.getBoolean("refresh")) {
            LogUtils.i("log_express->onAppWidgetOptionsChanged refresh")
            ExpressTrackerHolder.expressWidgetManager.updateCardData()
        }
    }

    /**
     * Received from the system when the widget is updated
     *
     * @param context Context
     * @param appWidgetManager AppWidgetManager AppWidgetManager
     * @param appWidgetIds IntArray widget id list
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        LogUtils.i("log_express->ExpressBiggerAppWidgetProvider onUpdate")
        // Both steps go through the shared manager, whatever the appWidgetIds are.
        ExpressTrackerHolder.expressWidgetManager.run {
            ExpressWidgetManager.refreshWidgets(this)
            updateCardData()
        }
        AppWidgetProviderUtil.trackEventExpressUpdate()
    }

    /**
     * Receives widget broadcasts from the system
     *
     * @param context Context
     * @param intent Intent
     */
    override fun onReceive(context: Context, intent: Intent?) {
        // The base class turns the broadcast into onUpdate, onAppWidgetOptionsChanged and similar
        // callbacks, so it runs before the push check.
        super.onReceive(context, intent)
        // The action may be null here because intent is nullable.
        AppWidgetProviderUtil.checkIsSupportExpressPush(context, intent?.action)
    }
}
