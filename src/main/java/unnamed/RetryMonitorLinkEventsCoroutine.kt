/*
 * Resends stored monitoring-link events from the receiver's repository, throttled per type through
 * the holder's lastRequestTime and lastMonitorTime. Links that are too old or future-dated are
 * reported and deleted. Up to 50 of the rest are then resent, and a link is deleted once its send
 * returns 0, so failed links stay stored for later calls.
 */
package unnamed

import com.hihonor.servicecore.utils.NetworkUtils
import unnamed.LogUtils4 as AppLogger
import unnamed.HaTrackerImplWithoutUdId as HaTracker
import com.hihonor.hosmananger.track.data.model.MonitoringLinkEntity as MonitoringLinkModel

/**
 * 上报链接失败重试
 */
internal suspend fun MonitorLinkHolder.retryMonitorLinkEvents(type: String) {
    // This returns before the throttle timestamps are set, so an offline call does not use up the
    // two-hour window.
    if (!NetworkUtils.isNetworkConnected(AppContext.getContext())) {
        AppLogger.log("hos_manager_" + ("track: retryMonitorLinkEvents NetworkConnectedIsFalse"))
        return
    }
    // 类型 "1" 和 "2" 各自两小时内最多重试一次
    val currentTime = System.currentTimeMillis()
    if (type == "1") {
        if (currentTime - lastRequestTime < 7200000) {
            return
        }
        // The window is claimed before the database is checked, so a call that finds nothing still
        // blocks the next one. Types other than 1 and 2 are never throttled.
        lastRequestTime = currentTime
    } else if (type == "2"){
        if (currentTime - lastMonitorTime < 7200000) {
            return
        }
        lastMonitorTime = currentTime
    }

    val repository = this.repository
    val monitorLinkDataDao = repository.dao
    if (monitorLinkDataDao.countLinks() == 0) {
        AppLogger.log("hos_manager_" + ("track: retryMonitorLinkEvent size 0 "))
        return
    }
    val list = repository.queryAllMonitorLink()
    val linkInfoList = list?.toMutableList()
    // 超过三天或记录时间晚于当前时间的链接视为过期
    var expiredList = linkInfoList?.filterTo(arrayListOf()) { q: MonitoringLinkModel ->
        val time: Long = System.currentTimeMillis() - q.timeStamp
        // Example: a link stored 4 days ago gives 345600000, which is above 259200000, so it is
        // expired. A negative gap means the timestamp is ahead of the clock.
        time > 259200000L || time < 0L
    }
    AppLogger.log("hos_manager_" + (StringBuilder("track: retryMonitorLinkEvents size ").append(linkInfoList?.size).append(", expiredList: ").append(expiredList?.size).toString()))
    expiredList.let { localList ->
        if (localList != null && linkInfoList != null) {
            val iterator2 = localList.iterator()
            while (iterator2.hasNext()) {
                val item: MonitoringLinkModel = iterator2.next()
                val yas = arrayOf(
                    kotlin.Pair("time", item.timeStamp.toString()), kotlin.Pair("error_type", "3"), kotlin.Pair("event_msg", item.linkUrl)
                )
                val initMap = linkedMapOf(*yas)
                HaTracker.logDelayedEvent(0x01, "882102103", initMap)
            }
            repository.deleteMonitorLinkList(localList)
            linkInfoList.removeAll(localList)
        }
    }
    if (linkInfoList == null || linkInfoList.isEmpty()) {
        return
    }
    var sb = StringBuilder("track: retryMonitorLinkEvents linkInfoList.size: ")
    sb.append(linkInfoList.size)
    AppLogger.log("hos_manager_" + (sb.toString()))
    if (linkInfoList.size >= 50) {
        var initMap = LinkedHashMap<String, String>()
        initMap["monitor_link_count"] = linkInfoList.size.toString()
        HaTrackManager.INSTANCE.trackEvent(0x01, "882104010006", "", initMap)
    }
    linkInfoList.withIndex().forEach { (index, d: MonitoringLinkModel) ->

        if (index > 49) {
            // Inside the inline forEach this leaves the whole function, so at most indexes 0 to 49
            // are sent per call.
            return
        }
        repository.increaseRetryTimes(d.timeStamp)
        var monitorLinkHolder = this@retryMonitorLinkEvents
        // d was read before the increment, so retryTimes + 1 matches the stored count. Every
        // repository call here addresses a link by its timeStamp.
        val result = repository.sendLinkEvent(d.linkUrl, d.netParam, d.retryTimes + 1, type)
        sb = StringBuilder("track:retryMonitorLinkEvents  index：").append(index).append("，timeStamp：")
        sb.append(d.timeStamp)
        sb.append(", result: ")
        sb.append(result)
        sb.append(", linkUrl: ")
        sb.append(d.linkUrl)
        AppLogger.log("hos_manager_" + (sb.toString()))
        if (result == 0) {
            repository.deleteMonitorLink(d.timeStamp)
        }
    }

}
