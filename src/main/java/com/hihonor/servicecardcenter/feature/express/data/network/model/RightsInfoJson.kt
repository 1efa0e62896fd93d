/*
 * Holds the "rightsLink" array as a nullable list of nullable CpLinkBean entries.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RightsInfoJson {
    @Json(name = "rightsLink")
    var rightsLink: List<CpLinkBean?>? = null
}
