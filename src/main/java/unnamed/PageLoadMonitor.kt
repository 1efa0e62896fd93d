package unnamed

import com.hihonor.servicecore.utils.Logger

/**
 * Load timing of a page opened from a king-kong entry (region "kingkong_wxgames_loadtime"). One
 * PageLoadInfo is kept; report sends it like StartupStatsRecorder.reportLoadTime and clear resets it.
 */
object PageLoadMonitor {
    private const val REGION = "kingkong_wxgames_loadtime"
    private var pageLoadInfo = PageLoadInfo()

    @JvmStatic
    fun getPageLoadInfo(): PageLoadInfo = pageLoadInfo

    @JvmStatic
    fun onActivityCreated(startTime: Long) {
        pageLoadInfo = PageLoadInfo(region = REGION, startTime = startTime)
    }

    @JvmStatic
    fun recordDataRequestCost(startTime: Long) {
        pageLoadInfo.dataReqCostTime = (System.currentTimeMillis() - startTime).toString()
    }

    @JvmStatic
    fun markPageEnd() {
        if (pageLoadInfo.endTime == 0L) {
            pageLoadInfo.endTime = System.currentTimeMillis()
        }
    }

    /** Sends the timings when both marks are set and the cost is 0 to 4,999 ms. */
    @JvmStatic
    fun report() {
        val info = pageLoadInfo
        if (info.startTime == 0L) {
            return
        }
        val end = if (info.endTime != 0L) info.endTime else System.currentTimeMillis()
        val costTime = end - info.startTime
        if (costTime < 0L || costTime >= 5000L) {
            return
        }
        val params = LinkedHashMap<String, String>()
        params["region"] = info.region
        params["costTime"] = costTime.toString()
        params["fragmentLazyloadTime"] = info.fragmentLazyloadTime
        params["dataReqCostTime"] = info.dataReqCostTime
        params["fragmentOnCreateTime"] = info.fragmentOnCreateTime
        params["fragmentOnResumeTime"] = info.fragmentOnResumeTime
        params["loadUrlTime"] = info.loadUrlTime
        params["id"] = "100000021"
        params["p"] = "servicecenter"
        params["s"] = "servicecenter"
        params["t"] = System.currentTimeMillis().toString()
        TrackManagerImpl.instance.trackEvent(1, "880602105", params)
        Logger.i("StatsOfFragmentLoad", "success, region:$REGION, costTime:$costTime")
    }

    @JvmStatic
    fun clear() {
        pageLoadInfo = PageLoadInfo()
    }
}
