/*
 * Widget provider for the small game card. It refreshes the card when the card is shown or
 * updated, and reports to the power manager on update broadcasts. Dependencies come from the
 * Kodein container held by the global application context, resolved lazily on first access of di.
 * Exposure start refreshes only after the agreement check passes, and exposure stop clears pending
 * analytics entries. Update broadcasts launch an IO report before normal dispatch continues.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.smallgame.presentation.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import com.hihonor.servicecardcenter.widgetexposure.ExposureRealTimeWidgetProvider
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.DITrigger
import org.kodein.di.instanceOrNull
import unnamed.TrackManagerImpl as AnalyticsReporter
import org.kodein.di.AnyDIContext
import unnamed.HonorWidgetUtils
import com.hihonor.servicecardcenter.contracts.push.IPowerKitManager
import unnamed.SmallGameCardManager
import unnamed.AppContext.globalContext

/**

 * SmallGameAppWidgetProvider : widget provider of the small game card.

 */


class SmallGameAppWidgetProvider : ExposureRealTimeWidgetProvider(), DIAware {
    private val diLazy = lazy { (globalContext as DIAware).di }

    /**
     * Null when no IPowerKitManager is bound, and its use goes through a safe call.
     */
    private val powerKitManager: IPowerKitManager? by instanceOrNull()

    override val di: DI
        get() = diLazy.value

    override fun onExposureStarted(
        context: Context,
        appWidgetIds: IntArray?,
        manager: AppWidgetManager?
    ) {
        Logger.i("widget_small_game", "onShow")
        if (HonorWidgetUtils.checkAgreementStatus().not())
            return
        // The refresh is launched on the main dispatcher in a new scope that is not tied to the
        // provider's lifetime.
        CoroutineScope(Dispatchers.Main).launch {
            context?.let { SmallGameCardManager.refreshSmallGameCard(it) }
        }
    }

    override fun onExposureStopped(
        appWidgetIds: IntArray?,
        manager: AppWidgetManager?
    ) {
        Logger.i("widget_small_game", "onHide")
        AnalyticsReporter.instance.clearByTypes(listOf(0))
    }

    override val diContext: DIContext<*>
        get() = AnyDIContext

    override fun onReceive(context: Context, intent: Intent?) {
        val action = intent?.action
        Logger.i("widget_small_game", "onReceive action= $action")
        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE == action) {
            // The report is launched without waiting, so super.onReceive runs before the report
            // completes.
            CoroutineScope(Dispatchers.IO).launch {
                Logger.i("widget_small_game", "applyPowerResource ")
                powerKitManager?.report(
                    globalContext.packageName,
                    10000L,
                    "apply space for news"
                )
            }
        }
        super.onReceive(context, intent)
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        Logger.i("widget_small_game", "onUpdate isSupport = ${isWidgetExposureEnabled()}")
        // Unlike the exposure path, this refresh runs on the calling thread and skips the
        // agreement check.
        context?.let {
            SmallGameCardManager.refreshSmallGameCard(context)
        }
    }

    override val diTrigger: DITrigger?
        get() = null


}
