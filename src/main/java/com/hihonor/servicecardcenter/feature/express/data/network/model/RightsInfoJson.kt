package com.hihonor.servicecardcenter.feature.express.data.network.model

import unnamed.Json
import unnamed.JsonClass

/**
 * rightsLink is null when the key is missing, and its elements may themselves be null.
 */
@JsonClass(generateAdapter = true)
class RightsInfoJson {
    @Json(name = "rightsLink")
    var rightsLink: List<CpLinkBean?>? = null
}
