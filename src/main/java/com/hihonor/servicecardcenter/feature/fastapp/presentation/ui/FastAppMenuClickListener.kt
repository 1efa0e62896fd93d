/*
 * Acts on a long-press menu choice once the fast app's bitmap is ready, and picks the action by
 * the menu type string. Type "3" adds the app to the custom list in a coroutine and reports two
 * events only when the add returns 1. Type "2" adds the app to the desk with the bitmap, which may
 * be null, then reports the same two event ids. Any other type does nothing.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui

import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import com.hihonor.servicecardcenter.feature.fastapp.data.database.model.toInterface
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AddToDeskUtils
import unnamed.FastAppClickHelper
import unnamed.FastAppMapper
import unnamed.FastAppRepository
import unnamed.TrackManagerImpl
import unnamed.toEntity

class FastAppMenuClickListener(private val activity: FastAppMoreListActivity) :
    FastAppClickHelper.Callback2 {
    override fun onBitmapReady(
        bitmap: Bitmap?,
        menuType: String,
        fastApp: FastApp,
        exposureMap: java.util.LinkedHashMap<String, String>
    ) {
        if (menuType == "3") {  //添加到最近
            // The coroutine is tied to the activity's lifecycleScope, so it is cancelled if the
            // activity is destroyed first. The Main dispatcher keeps the map edits and the
            // tracking calls on the UI thread.
            activity.lifecycleScope.launch(Dispatchers.Main) {
                // (Adding to "my fast services" is FastAppRepository's add; 1 means added.)
                val addToRecent = FastAppRepository.addToFastAppCustom(activity, fastApp.toEntity().toInterface())
                if (1 == addToRecent) {
                    // The map is changed in place, so the caller's exposureMap also holds the
                    // policy code afterwards.
                    exposureMap["exp_policy_code"] = activity.policyCode
                    Logger.d("FastAppMoreListActivity-->", "add Success exposure")
                    with(TrackManagerImpl.instance) {
                        trackEvent(0, "880601114", exposureMap)
                        trackEventNow(0, "880601149",
                            FastAppMapper.toExposureMap(exposureMap) as java.util.LinkedHashMap<String, String>)
                    }
                }

            }
        } else if (menuType == "2") {
            Logger.d("FastAppMoreListActivity-->", "menuType click add to desk")
            // Unlike type "3", this branch checks no result and always tracks after the desk call.
            AddToDeskUtils.fastAppAddToDesk(
                bitmap, fastApp.toEntity().toInterface(), "2")
            // The map is written in place before both events, so event_type "7" appears in both
            // the raw payload and the mapped payload.
            exposureMap["event_type"] = "7"
            with(TrackManagerImpl.instance) {
                trackEvent(0, "880601114", exposureMap)
                trackEventNow(0, "880601149",
                    FastAppMapper.toExposureMap(exposureMap) as java.util.LinkedHashMap<String, String>)
            }
        }
    }
}
