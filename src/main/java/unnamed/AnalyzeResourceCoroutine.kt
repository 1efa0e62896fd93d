/*
 * Looks up a stored resource string for the given key. If one is found, it attaches it to the
 * track resource and logs it. If none is found, it sends a tracking event with the event type,
 * unique id, media app id and extra data instead.
 */
package unnamed

import com.hihonor.hosmananger.track.domain.model.TrackResource

suspend fun analyzeResourceCoroutine(
    resourceKey: String,
    eventType: String?,
    trackResource: TrackResource,
    mediaAppId: String
) {
    val str = HosResourceManager.queryResourceStr(resourceKey)
    if (str.isNullOrEmpty()) {
        val isEventType = eventType.isNullOrEmpty()
        // A null or empty eventType on a PULL_EVENT action is sent as "6". Otherwise a null
        // eventType becomes an empty string, and an empty one stays empty.
        val eventTypeStr = if (isEventType && "PULL_EVENT" == trackResource.actionName) {
            "6"
        } else {
            eventType ?: ""
        }
        val uniqueId = trackResource.uniqueId
        val extra = trackResource.actionData
        val paramsMap = linkedMapOf<String, String>()
        paramsMap["event_type"] = eventTypeStr
        paramsMap["unique_id"] = uniqueId ?: ""
        paramsMap["media_app_id"] = mediaAppId
        paramsMap["extra"] = extra ?: ""
        HaTrackManager.INSTANCE.trackEvent(
            0,
            "882101115",
            "honor_ad_platform",
            paramsMap
        )
    } else {
        trackResource.resource = str
        LogUtils4.warn("hos_manager_" + "track: " + "analyzingResource " + " trackResource.resourceString = " + trackResource.resource)
    }
}
