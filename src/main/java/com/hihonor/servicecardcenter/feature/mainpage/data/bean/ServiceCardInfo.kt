/*
 * Describes one service together with its recent card. It is read by ServiceCardInfoJsonAdapter,
 * where card and serviceId are required and an absent appInfoName falls back to an empty string.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceCardInfo(
    val appInfoName: String? = "",
    @Json(name = "card")
    val card: RecentCard,
    val extras: String?,
    val fingerPrint: String?,
    val serviceBrief: String?,
    val serviceId: String,
    val serviceName: String?
)
