/*
 * Sets permission.value to true only when a stored resource string exists for the event's parsed
 * unique id, and to false when the query gives null or empty.
 */
package unnamed

import com.hihonor.hosmananger.track.domain.model.TrackResource

/**
 * 处理多媒体事件
 */
suspend fun filterMediaEvents(eventData: TrackResource, permission: BooleanHolder) {
    LogUtils4.info("hos_manager_" + "track: filterMediaEvents queryData uniqueId = ${eventData.parseResource()?.baseInfo?.uniqueId}")
    val queryData = HosResourceManager.queryResourceStr(eventData.parseResource()?.baseInfo?.uniqueId)
    permission.value = if (queryData.isNullOrEmpty()) {
        false
    } else {
        true
    }
}
