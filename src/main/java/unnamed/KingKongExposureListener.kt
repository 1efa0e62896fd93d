package unnamed

import com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity.KingKongListDetailActivity

/**
 * Exposure reports of the kingkong list page's service rows: each first exposure of a row sends
 * its event map (the adapter's exposure data, event_type 0) and the immediate event built from it.
 */
class KingKongExposureListener(private val activity: KingKongListDetailActivity) : ExposureBinder<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun bindExposure(data: Any?, type: String?, position: Int, flag: Boolean, extra: String?, value: Int?) {
        // Repeat exposures are ignored; data must be the row's event map.
        if (flag) return
        val map = data as? LinkedHashMap<String, String> ?: return
        TrackManagerImpl.instance.trackEvent(0, "880601102", map)
        TrackManagerImpl.instance.trackEventNow(0, "880601150", KingKongListDetailActivity.buildServiceCardEventParams(activity, map))
    }
}
