/*
 * Moshi-mapped data class for one service card; every JSON field is nullable, so absent keys
 * become null. Only classifyInfo has a default. The class also lazily builds a
 * ServiceCardExposureEventSource bound to itself.
 */
package com.hihonor.servicecardcenter.feature.subject.data.bean

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ClassifyInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ExposureEventSource

@JsonClass(generateAdapter = true)
data class ServiceCard(
    @Json(name = "brief") val brief : String?,
    @Json(name = "card") val card : Card?,
    @Json(name = "cornerMarkUrl") val cornerMarkUrl : String?,
    @Json(name = "cpBrand") val cpBrand : String?,
    @Json(name = "picIconSmallUrl") val picIconSmallUrl : String?,
    @Json(name = "pstate") val pState : String?,
    @Json(name = "serviceId") val serviceId : String?,
    @Json(name = "serviceKey") val serviceKey : String?,
    @Json(name = "serviceName") val serviceName : String?,
    @Json(name = "supportAppRecall") val supportAppRecall : Int?,
    @Json(name = "recallAppInfo") val recallAppInfo: RecommendRecallAppInfo?,
    @field:Json(name = "classifyInfo")
    val classifyInfo: List<ClassifyInfo>? = null
) {
    /**
     * Built on first access and reused afterwards for this instance; it wraps this card, so its
     * map reflects these field values.
     */
    val exposureToMapInterface:ExposureEventSource by lazy { ServiceCardExposureEventSource(this) }
    /**
     * True only when supportAppRecall is exactly 1; null, 0 or any other number gives false.
     */
    fun isSupportAppRecall(): Boolean {
        return supportAppRecall != null && supportAppRecall == 1
    }
}
