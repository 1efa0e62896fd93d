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
 * Provider of the normal-size express widget
 *
 */
open class ExpressNormalAppWidgetProvider : AppWidgetProvider() {
    /**
     * Refreshes the card data when the new options ask for a refresh
     */
    override fun onAppWidgetOptionsChanged(context: Context?, manager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?) {
        // Only options carrying a true "refresh" flag reload the card data; a null bundle or other
        // option changes do nothing.
        if (newOptions != null && newOptions.getBoolean("refresh")) {
            LogUtils.i("log_express->onAppWidgetOptionsChanged refresh")
            ExpressTrackerHolder.expressWidgetManager.updateCardData()
        }
    }

    /**
     * Receives widget broadcasts from the system
     *
     *
     * @param context Context
     * @param intent Intent
     */
    override fun onReceive(context: Context, intent: Intent) {
        // The base class turns the broadcast into the widget callbacks, such as onUpdate, before
        // the extra handling below.
        super.onReceive(context, intent)

        val action = intent.action
        LogUtils.i("log_express->ExpressNormalAppWidgetProvider onReceive action is: $action")
        // Widgets are redrawn when the time zone changes; other actions skip this.
        if (Intent.ACTION_TIMEZONE_CHANGED == action) {
            ExpressWidgetManager.refreshWidgets(ExpressTrackerHolder.expressWidgetManager)
        }
        // Every action is passed on, including a time zone change already handled above.
        AppWidgetProviderUtil.checkIsSupportExpressPush(context, action)
    }

    /**
     * Received from the system when the widget is updated
     *
     * @param context Context
     * @param appWidgetManager AppWidgetManager AppWidgetManager
     * @param appWidgetIds IntArray widget id list
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        LogUtils.d("log_express->ExpressNormalAppWidgetProvider onUpdate")
        // Both steps go through the shared manager, whatever the appWidgetIds are.
        ExpressTrackerHolder.expressWidgetManager.run {
            ExpressWidgetManager.refreshWidgets(this)
            updateCardData()
        }
        AppWidgetProviderUtil.trackEventExpressUpdate()
    }
}
