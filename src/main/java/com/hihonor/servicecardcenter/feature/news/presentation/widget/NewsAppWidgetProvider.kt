/*
 * Base provider for the news widgets: on widget update or options-changed broadcasts it reports a
 * resource request through an injected IPowerKitManager on a background coroutine, then lets
 * AppWidgetProvider dispatch the broadcast to the subclass callbacks.
 */
package com.hihonor.servicecardcenter.feature.news.presentation.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import com.hihonor.servicecardcenter.contracts.push.IPowerKitManager
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instanceOrNull
import unnamed.AppContext

open class NewsAppWidgetProvider : AppWidgetProvider(), DIAware {
    /**
     * The application context must implement DIAware, or this cast throws when powerKitManager is
     * first resolved.
     */
    override val di: DI by lazy { (AppContext.getContext() as DIAware).di }

    /**
     * Null when no binding exists, and the report is then skipped.
     */
    private val powerKitManager: IPowerKitManager? by instanceOrNull()
    override fun onReceive(context: Context?, intent: Intent?) {
        LogUtils.i("onReceive")
        val action = intent?.action
        if (action == AppWidgetManager.ACTION_APPWIDGET_UPDATE ||
            action == AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED
        ) {
            GlobalScope.launch(Dispatchers.IO) {
                LogUtils.i("applyPowerResource ")
                powerKitManager?.report(
                    "com.hihonor.servicecenter",
                    10_000L,
                    "apply space for news"
                )
            }
        }
        // Reached for every action, so the subclass callbacks still run.
        super.onReceive(context, intent)
    }
}
