/*
 * Holds one service card record mapped from JSON by Moshi, and adapts it into an exposure event
 * source. The adapter is created lazily, keeps a reference to its card and reads the card's fields
 * each time it builds a map. So a map always reflects the current values of the card's nested and
 * top-level properties, and missing values simply drop out.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.hihonor.hos.api.operation.model.FrequencyCtrlInfoModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.LinkedHashMap
import unnamed.ExposureEventSource
import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendRecallAppInfo

@JsonClass(generateAdapter = true)
data class ServiceCard(
    @Json(name = "brief")
    val brief: String?,
    @Json(name = "card")
    val card: Card?,
    @Json(name = "cornerMarkUrl")
    val cornerMarkUrl: String?,
    @Json(name = "cpBrand")
    val cpBrand: String?,
    @Json(name = "picIconSmallUrl")
    val picIconSmallUrl: String?,
    @Json(name = "pstate")
    val pState: String?,
    @Json(name = "serviceId")
    val serviceId: String?,
    @Json(name = "serviceKey")
    val serviceKey: String?,
    @Json(name = "serviceName")
    val serviceName: String?,
    @Json(name = "supportAppRecall")
    val supportAppRecall: Int?,
    @Json(name = "recallAppInfo")
    val recallAppInfo: RecommendRecallAppInfo?
) {
    /**
     * Only the value 1 counts as supported; null or any other number gives false.
     */
    fun isSupportAppRecall() = supportAppRecall == 1

    /**
     * Built on first access and then reused for this card; Kotlin's default lazy is synchronized,
     * so concurrent first reads share one instance.
     */
    val exposureToMapInterface: ExposureEventSource by lazy { ExposureMapInterface(this) }

    class ExposureMapInterface(val service: ServiceCard) : ExposureEventSource {
        /**
         * A var, so a caller can reassign the id after construction.
         */
        override var eventId: String = "880601102"
        /**
         * Supplies no frequency-control entries for this source.
         */
        override fun getResourceFreqCtrlList(): List<FrequencyCtrlInfoModel>? = null

        /**
         * Keys keep insertion order. Each key fed from a nullable field is left out when that
         * field or the card is null, while card_name is always present as an empty string. For
         * example, a card with serviceId "s1" and nothing else set yields card_name, service_id,
         * then the five call-argument keys.
         */
        override fun toMap(eventType: Int, tpId: String, tpName: String, spId: String, spName: String, floor: String): LinkedHashMap<String, String> {
            val map = linkedMapOf<String, String>()
            service.card?.cardId?.let { map.put("card_id", it) }
            map.put("card_name", "")
            // Passed through toInt() so the key always holds an integer string.
            service.card?.type?.let { map.put("card_type", it.toInt().toString()) }
            service.card?.size?.let { map.put("card_size", it) }
            service.serviceId?.let { map.put("service_id", it) }
            service.serviceName?.let { map.put("service_name", it) }
            service.serviceKey?.let { map.put("category_name", it) }
            service.card?.appName?.let { map.put("app_name", it) }
            service.card?.showPackageName?.let { map.put("package_name", it) }
            // Written as the plain number, e.g. 1 becomes "1".
            service.supportAppRecall?.let { map.put("app_scan_install", it.toInt().toString()) }
            // The call arguments are always appended after the card fields.
            map.put("event_type", eventType.toString())
            map.put("tp_id", tpId)
            map.put("tp_name", tpName)
            map.put("sp_id", spId)
            map.put("sp_name", spName)
            return map
        }

        override fun recordExposureEvent() {
        }
    }
}
