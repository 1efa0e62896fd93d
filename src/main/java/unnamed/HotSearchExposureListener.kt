package unnamed

/**
 * Exposure callback of the default search page's hot word grid: the first exposure of a word sends
 * the map its adapter bound (HotSearchReportParams: sp_id, tp_id S80, name, position, category
 * hot_search, algo ids); repeats are ignored, as in RankExposureListener.
 */
class HotSearchExposureListener : ExposureBinder<Any> {
    override fun bindExposure(data: Any, type: String?, position: Int, flag: Boolean, extra: String?, value: Int?) {
        if (flag) return
        @Suppress("UNCHECKED_CAST")
        val map = data as? LinkedHashMap<String, String> ?: return
        TrackManagerImpl.instance.trackEvent(0, "880601102", map)
    }
}
