/*
 * Handles a tap on an item's pop-up menu for the mixed-list screen. Menu type "3" calls
 * addToHiboard on a background coroutine and reports two analytics events only when it returns
 * true. Type "2" calls uniformModeAddToDesk on the calling thread and reports the same pair
 * whatever the outcome. Any other type does nothing, reporting is skipped whenever reportParams is
 * null, and the second event of each pair gets the map after activity.normalizeEventMap.
 */
package com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity

import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.kingkong.domain.model.FastAppAction
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AddToDeskUtils
import unnamed.TrackManagerImpl as AnalyticsReporter
import unnamed.MenuPopHelper as ExposureTracker
import java.util.LinkedHashMap

class MixListMenuClickListener(
    private val activity: KKMixListActivity,
) : ExposureTracker.Listener {

    /**
     * override interface
     */
    override fun onMenuClick(
        view: Bitmap?,
        menuType: String,
        fastApp: UniformModel,
        reportParams: LinkedHashMap<String, String>?,
    ) {
        if (menuType == "3") {
            // Dispatchers.IO keeps the call off the main thread, and because the coroutine runs in
            // the activity's lifecycleScope it is cancelled if the activity is destroyed first.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                val result = activity.getFastAppManager().addToHiboard(
                    activity,
                    fastApp,
                    null,
                )
                Logger.d("KKMixListActivity", "onMenuSelected result$result")
                reportParams?.let {
                    if (result) {
                        AnalyticsReporter.instance.trackEvent(
                            0,
                            "880601114",
                            it,
                        )
                        AnalyticsReporter.instance.trackEventNow(
                            0,
                            "880601149",
                            activity.normalizeEventMap(it),
                        )
                    }
                }
            }
        } else if (menuType == "2") {
            Logger.d("KKMixListActivity", "menuType click add to desk")
            AddToDeskUtils.uniformModeAddToDesk(view, fastApp, null)
            reportParams?.let {
                // This writes into the caller's own map, so the caller still sees event_type set
                // to "7" after the call returns.
                it["event_type"] = "7"
                AnalyticsReporter.instance.trackEvent(
                    0,
                    "880601114",
                    it,
                )
                AnalyticsReporter.instance.trackEventNow(
                    0,
                    "880601149",
                    activity.normalizeEventMap(it),
                )
            }
        }
    }
}
