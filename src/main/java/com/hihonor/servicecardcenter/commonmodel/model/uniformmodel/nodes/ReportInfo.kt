/*
 * Moshi-mapped record of report identifiers and codes; every field defaults to null, so callers
 * can set just the values they have and absent JSON keys stay null.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ReportInfo(
    @Json(name = "launchId")
    val launchId: String? = null,
    @Json(name = "activityId")
    val activityId: String? = null,
    @Json(name = "requestId")
    val requestId: String? = null,
    @Json(name = "displayExpirationTime")
    val displayExpirationTime: String? = null,
    @Json(name = "apiCode")
    val apiCode: String? = null,
    @Json(name = "spaceCode")
    val spaceCode: String? = null
)
