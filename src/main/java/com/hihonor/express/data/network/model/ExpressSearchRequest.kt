/*
 * Holds a required trackingNo string and an optional expressScene, which defaults to "0" when the
 * constructor is not given it.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ExpressSearchRequest(
    @Json(name = "trackingNo")
    val trackingNo: String,
    @Json(name = "expressScene")
    val expressScene:String? = "0"
)
