/*
 * Request body holding an optional clientIdList under the same JSON key, defaulting to null.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueryServiceListRequest(
    @Json(name = "clientIdList")
    val clientIdList: List<String>? = null,
)
