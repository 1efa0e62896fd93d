/*
 * Holds the three nullable strings that Moshi binds to the JSON keys algoId, algoTraceId and
 * serviceId; each stays null when its key is absent.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FastAppRemainList {
    @Json(name = "algoId")
    var algoId: String? = null

    @Json(name = "algoTraceId")
    var algoTraceId: String? = null

    @Json(name = "serviceId")
    var serviceId: String? = null
}
