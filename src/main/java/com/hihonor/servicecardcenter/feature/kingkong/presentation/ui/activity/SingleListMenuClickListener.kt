/*
 * Reacts to a menu choice on an item in the single-list screen. For type "3" it launches a
 * coroutine on Dispatchers.IO in the activity's lifecycleScope and calls addToHiboard. If that
 * returns true and reportParams is non-null, it sends one event with the raw map and another with
 * the map passed through activity.buildEventParams. Type "2" adds the item to the desktop right
 * away and sends the same pair after stamping event_type "7". Other types are ignored.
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

class SingleListMenuClickListener(
    private val activity: KKSingleListActivity,
) : ExposureTracker.Listener {

    /**
     * implemented [ExposureTracker.Listener.onMenuClick] method
     */
    override fun onMenuClick(
        view: Bitmap?,
        menuType: String,
        fastApp: UniformModel,
        reportParams: LinkedHashMap<String, String>?,
    ) {
        if (menuType == "3") {
            activity.lifecycleScope.launch(Dispatchers.IO) {
                val result = activity.getFastAppManager().addToHiboard(
                    activity,
                    fastApp,
                    null,
                )
                Logger.d("KKSingleListActivity", "onMenuSelected result$result")
                reportParams?.let {
                    // A false result from addToHiboard skips both events, while the log line above
                    // is written either way.
                    if (result) {
                        AnalyticsReporter.instance.trackEvent(
                            0,
                            "880601114",
                            it,
                        )
                        AnalyticsReporter.instance.trackEventNow(
                            0,
                            "880601149",
                            activity.buildEventParams(it),
                        )
                    }
                }
            }
        } else if (menuType == "2") {
            Logger.d("KKSingleListActivity", "menuType click add to desk")
            AddToDeskUtils.uniformModeAddToDesk(view, fastApp, null)
            reportParams?.let {
                // The map is the caller's own object, so this stamp stays in it after the method
                // returns.
                it["event_type"] = "7"
                AnalyticsReporter.instance.trackEvent(
                    0,
                    "880601114",
                    it,
                )
                AnalyticsReporter.instance.trackEventNow(
                    0,
                    "880601149",
                    activity.buildEventParams(it),
                )
            }
        }
    }
}
