package com.hihonor.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 字段adCode desc: adCode字段
 * 字段name desc: name字段
 */
@JsonClass(generateAdapter = true)
data class ExpressSourceCitysJson(
    @field:Json(name = "adCode") var adCode: kotlin.String? = null,
    @field:Json(name = "name") var name: kotlin.String? = null
) {
    // Only adCode contributes to the hash.
    override fun hashCode(): Int = 527 + (adCode?.hashCode() ?: 0)
}
