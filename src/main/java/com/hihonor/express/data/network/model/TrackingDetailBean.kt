/*
 * Holds one tracking entry read from JSON: four nullable strings, context, phoneNo, state and
 * time, each null by default.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TrackingDetailBean {
    @Json(name = "context") var context: String? = null
    @Json(name = "phoneNo") var phoneNo: String? = null
    @Json(name = "state") var state: String? = null
    @Json(name = "time") var time: String? = null
}
