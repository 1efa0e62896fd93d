package com.hihonor.express.data.network.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * Both fields are required; the adapter throws if either key is missing or null.
 */
@JsonAdapterMarker(generateAdapter = true)
data class ExpressRequest(
    @JsonField(name = "pageNo")
    val pageNo: Int,
    @JsonField(name = "limit")
    val limit: Int
)
