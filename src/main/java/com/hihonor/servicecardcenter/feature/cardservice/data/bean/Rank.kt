package com.hihonor.servicecardcenter.feature.cardservice.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key "id" maps to rankId; all five fields may be null.
 */
@JsonClass(generateAdapter = true)
data class Rank(
    @Json(name = "id")
    val rankId: String?,
    @Json(name = "orderId")
    val orderId: String?,
    @Json(name = "rankName")
    val rankName: String?,
    @Json(name = "rankType")
    val rankType: String?,
    @Json(name = "serviceType")
    val serviceType: String?
)
