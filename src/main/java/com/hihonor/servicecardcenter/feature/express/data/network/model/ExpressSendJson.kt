/*
 * Describes one send-express service entry read from the network: each JSON key maps to a
 * same-named nullable property defaulting to null, and Moshi uses a generated adapter for it.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpressSendJson(
    @Json(name = "serviceId")
    var serviceId: String? = null,
    @Json(name = "categoryCode")
    var categoryCode: String? = null,
    @Json(name = "picIconSmallUrl")
    var picIconSmallUrl: String? = null,
    @Json(name = "serviceName")
    var serviceName: String? = null,
    @Json(name = "brandName")
    var brandName: String? = null,
    @Json(name = "skipUrls")
    var skipUrls: List<ExSendUrlJson>? = null,
    @Json(name = "briefDesc")
    var briefDesc: String? = null
)
