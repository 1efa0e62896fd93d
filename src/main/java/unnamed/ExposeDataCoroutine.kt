/*
 * Reports an exposure for a card's resource. The resource is looked up under the key
 * spaceCode_resourceId.
 */
package unnamed

import com.hihonor.hosmananger.recall.data.bean.Resource
import com.hihonor.hosmananger.track.domain.model.ExposureResource
import com.hihonor.hosmananger.track.domain.model.TrackResource
import com.hihonor.servicecore.utils.toJson

suspend fun exposeData(
    spaceCode: String,
    resourceId: String,
    mediaAppId: String,
    cardInfo: String,
    expTime: Long,
    wrap: WidgetContentInfo
) {
    // The key is spaceCode, an underscore, then resourceId, e.g. "home" and "r1" give "home_r1".
    val key = StringBuilder()
        .append(spaceCode)
        .append("_")
        .append(resourceId)
        .toString()
    val resource: Resource? = HosExpireResourceManager.queryData(key)
    // When nothing is stored under the key, a tracking event is sent with fixed error and event
    // codes instead of an exposure.
    if (resource == null) {
        LogUtils4
            .debug("hos_manager_" + "query resource is null")

        // cardInfo is parsed only in this branch, since only the error event needs its card and
        // service ids.
        val mapInfo = JsonKeyUtils.jsonToLinkedMap(cardInfo)
        val saveMap = linkedMapOf<String, String>().apply {
            put("media_app_id", mediaAppId)
            // A missing card_id or service_id becomes an empty string; any other value arrives
            // as its JSON text.
            put("card_id", mapInfo["card_id"] as String? ?: "")
            put("service_id", mapInfo["service_id"] as String? ?: "")
            put("resource_id", resourceId)
            put("space_code", spaceCode)

            put("error_code", "20029")
            put("event_type", "0")
        }
        HaTrackManager.INSTANCE.trackEvent(
            0,
            "882101110",
            "honor_ad_platform",
            saveMap
        )
    } else {
        // The empty string and "-1" are passed unchanged for every exposure.
        TrackEventReporter.reportExposureEvent(
            mediaAppId,
            "",
            "-1",
            TrackResource(
                resource = resource.toJson(),
                exposure = ExposureResource(
                    time = (System.currentTimeMillis() - expTime).toString(),
                    duration = expTime.toString(),
                    wakeUpId = wrap.wakeUpId,
                    isHaveAdv = wrap.isHaveAdv,
                    loseAdvReason = wrap.loseAdvReason
                )
            )
        )
    }
}
