package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpressSourceCitysJson(
    @Json(name = "adCode")
    var adCode: String? = null,
    @Json(name = "name")
    var name: String? = null
) {
    /**
     * Both adCode and name must match. A null adCode matches only another null adCode.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ExpressSourceCitysJson) {
            return this === other || (adCode == other.adCode && name == other.name)
        }
        return false
    }

    // Hash is based on adCode only; equal objects always share the same adCode.
    override fun hashCode(): Int {
        return 31 * 17 + (adCode?.hashCode() ?: 0)
    }
}
