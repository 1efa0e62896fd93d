package com.hihonor.express.data.network.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * ruleCode has no default, so callers must always supply it.
 */
@JsonAdapterMarker(generateAdapter = true)
data class ExpressSendRequest(
    @JsonField(name = "ruleCode")
    val ruleCode: String
)
