/*
 * Mutable model of one send-service entry with seven properties, each nullable and defaulting to
 * null, including a list of ExSendUrlJson under skipUrls; Moshi maps each property to the JSON key
 * of the same name.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ExpressSendJson(
    @Json(name = "serviceId")
    var serviceId: String?=null,
    @Json(name = "categoryCode")
    var categoryCode: String?=null,
    @Json(name = "picIconSmallUrl")
    var picIconSmallUrl: String?=null,
    @Json(name = "serviceName")
    var serviceName: String?=null,
    @Json(name = "brandName")
    var brandName: String?=null,
    @Json(name = "skipUrls")
    var skipUrls:List<ExSendUrlJson>?=null,

    @Json(name = "briefDesc")
    var briefDesc:String?=null
)
