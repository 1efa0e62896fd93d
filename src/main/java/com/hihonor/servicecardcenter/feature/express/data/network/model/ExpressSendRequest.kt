package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * ruleCode has no default, so callers must always supply it.
 */
@JsonClass(generateAdapter = true)
data class ExpressSendRequest(
    @Json(name = "ruleCode")
    val ruleCode: String
)
